/*
 * Comparator for Movies by rating, built on Kotlin's compareValues with its arguments swapped.
 */
package app.repo;

import java.util.Comparator;

import ru.welbero.kinotrend.model.Movies;

public final class RatingComparator<T> implements Comparator<T> {
    // Descending by rating.
    @Override
    public final int compare(T first, T second) {
        // Ratings 8 and 6 compare as compareValues(6, 8) < 0, so the 8 comes first; compareValues
        // treats null as smallest, so unrated movies land last.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Movies) second).getRating(), ((Movies) first).getRating());
    }
}
