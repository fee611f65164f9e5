/*
 * Comparator that orders TorrentQual items by quality, lowest first, with a null quality ahead of
 * any value as compareValues does; other element types fail the cast.
 */
package app.repo;

import java.util.Comparator;

import ru.welbero.kinotrend.model.TorrentQual;

public final class TorrentQualityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TorrentQual) first).getQuality(), ((TorrentQual) second).getQuality());
    }
}
