/*
 * Singleton comparator that orders Torrent objects by ascending quality through integer
 * subtraction; arguments that are not Torrent fail the cast.
 */
package app.receiver;

import java.util.Comparator;

import ru.welbero.kinotrend.model.Torrent;

public final class TorrentComparator<T> implements Comparator {
    public static final TorrentComparator instance = new TorrentComparator();

    @Override
    public int compare(Object first, Object second) {
        // Example: qualities 3 and 5 give -2, so the first sorts earlier.
        return ((Torrent) first).getQuality() - ((Torrent) second).getQuality();
    }
}
