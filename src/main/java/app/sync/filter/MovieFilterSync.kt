/*
 * Rebuilds the sync task's movies list from a freshly loaded result, keeping only movies that pass
 * the saved genre, country, quality and minimum-rating filters. A blank genre, country or quality
 * preference lets every movie through that test, while the rating test always runs, with "0" as
 * the default minimum. If any movie survives, DatabaseSync first ensures the channel stored under
 * channel_id exists and then syncs the kept movies to it. The shared syncState flag is cleared
 * only in that case, so an empty result leaves it unchanged.
 */
package app.sync.filter

import android.content.SharedPreferences
import java.util.Locale
import kotlin.jvm.internal.Ref
import ru.welbero.kinotrend.model.Movies

// Applies the saved genre, country, quality and rating filters and pushes the matching movies to the channel.
class MovieFilterSync(
    private val syncContext: SynchronizeDatabaseTask,
    private val preferences: SharedPreferences,
    private val syncState: Ref.BooleanRef
) : (List<Movies>) -> Unit {
    override fun invoke(result: List<Movies>) {
        // Clearing first makes each invocation replace the previous result instead of appending to
        // it.
        syncContext.movies.clear()

        for (movie in result) {
            var genreMatch = true
            if (preferences.getString(
                    "filter_genre",
                    ""
                )!!.trim().isNotEmpty()
            ) {
                // Each comma-separated genre is trimmed and its first letter capitalised, then
                // tested as a substring of the saved filter string. For example, "drama, comedy"
                // becomes "Drama" and "Comedy", and the movie passes if the saved string contains
                // either one.
                genreMatch =
                    if (movie.genre.contains(",")) {
                        run {
                            val parts = movie.genre.split(",")
                            var foundMatch = false
                            for (part in parts) {
                                if (preferences.getString("filter_genre", "")!!
                                        .contains(part.trim().replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.getDefault()) else it.toString() })
                                ) {
                                    foundMatch = true
                                }
                            }
                            foundMatch
                        }
                    } else {
                        preferences.getString(
                            "filter_genre",
                            ""
                        )!!.contains(movie.genre.replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.getDefault()) else it.toString() })
                    }
            }
            var countryMatch = true
            if (preferences.getString(
                    "filter_country",
                    ""
                )!!.trim().isNotEmpty()
            ) {
                // Unlike genres, country parts are not capitalised, so their letter case must
                // match the saved string exactly.
                countryMatch =
                    if (movie.country.contains(",")) {
                        run {
                            val parts = movie.country.split(",")
                            var foundMatch = false
                            for (part in parts) {
                                if (preferences.getString("filter_country", "")!!
                                        .contains(part.trim())
                                ) {
                                    foundMatch = true
                                }
                            }
                            foundMatch
                        }
                    } else {
                        preferences.getString(
                            "filter_country",
                            ""
                        )!!.contains(movie.country)
                    }
            }
            var qualityMatch = true
            if (preferences.getString(
                    "filter_quality",
                    ""
                )!!.trim().isNotEmpty()
            ) {
                // A torrent type T matches when "[T]" occurs in the saved quality string. A movie
                // with no torrents therefore fails whenever this filter is set.
                var foundMatch = false
                if (movie.torrents.isNotEmpty()) {
                    for (torrent in movie.torrents) {
                        if (preferences.getString("filter_quality", "")!!
                                .contains("[" + torrent.getType().trim() + "]")
                        ) {
                            foundMatch = true
                        }
                    }
                }
                qualityMatch = foundMatch
            }
            // Both values are trimmed and parsed as Float; with filter_r "7.5", a rating of "7.8"
            // is kept and "7.4" is dropped.
            if (genreMatch && countryMatch && qualityMatch && preferences.getString("filter_r", "0")!!.trim()
                    .toFloat() <= movie.rating.trim()
                    .toFloat()
            ) {
                syncContext.movies.add(movie)
            }
        }
        if (syncContext.movies.isNotEmpty()) {
            // The channel is ensured before the movies are synced to it, and both calls parse the
            // same channel_id preference.
            DatabaseSync.ensureChannel(
                syncContext.service,
                preferences.getString("channel_id", "null")!!.toLong()
            )
            DatabaseSync.syncMovies(
                syncContext.service,
                preferences.getString("channel_id", "null")!!.toLong(),
                syncContext.movies
            )
            syncState.element = false
        }
    }
}
