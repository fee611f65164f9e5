/*
 * Runs the same genre, country, quality and rating filter as the database sync over the loaded
 * movies and appends the matches to the fragment's movies list, which is not cleared here. It then
 * shows that list through a new MovieAdapter, hides the loading layout and reveals the empty
 * layout when the list is empty. The fragment's preferences, recycler view and layouts must
 * already be set, because each is dereferenced with a non-null assertion.
 */
package app.ui.results

import android.view.View
import app.ui.focus.MovieAdapter
import java.util.Locale
import ru.welbero.kinotrend.model.Movies
import ru.welbero.kinotrend.ui.mobile.MainActivityFragment

// Applies the saved filters to the loaded movies and shows the result in the fragment's list.
class MainMovieFilterCallback(
    private val fragment: MainActivityFragment
) : (List<Movies>) -> Unit {
    override fun invoke(movieList: List<Movies>) {
        for (movie in movieList) {
            var genreMatch = true
            if (fragment.preferences!!.getString(
                    "filter_genre",
                    ""
                )!!.trim().isNotEmpty()
            ) {
                // Genre parts are trimmed and their first letter capitalised before the substring
                // test against the saved genre string; a movie passes if any part is found.
                genreMatch =
                    if (movie.genre.contains(",")) {
                        run {
                            val parts = movie.genre.split(",")
                            var foundMatch = false
                            for (part in parts) {
                                if (fragment.preferences!!.getString("filter_genre", "")!!
                                        .contains(part.trim().replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.getDefault()) else it.toString() })
                                ) {
                                    foundMatch = true
                                }
                            }
                            foundMatch
                        }
                    } else {
                        fragment.preferences!!.getString(
                            "filter_genre",
                            ""
                        )!!.contains(movie.genre.replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.getDefault()) else it.toString() })
                    }
            }
            var countryMatch = true
            if (fragment.preferences!!.getString(
                    "filter_country",
                    ""
                )!!.trim().isNotEmpty()
            ) {
                // Country parts are only trimmed, so their letter case must match the saved
                // country string.
                countryMatch =
                    if (movie.country.contains(",")) {
                        run {
                            val parts = movie.country.split(",")
                            var foundMatch = false
                            for (part in parts) {
                                if (fragment.preferences!!.getString("filter_country", "")!!
                                        .contains(part.trim())
                                ) {
                                    foundMatch = true
                                }
                            }
                            foundMatch
                        }
                    } else {
                        fragment.preferences!!.getString(
                            "filter_country",
                            ""
                        )!!.contains(movie.country)
                    }
            }
            var qualityMatch = true
            if (fragment.preferences!!.getString(
                    "filter_quality",
                    ""
                )!!.trim().isNotEmpty()
            ) {
                // The saved quality string holds bracketed types; a movie passes if any torrent's
                // trimmed type, wrapped in brackets, appears in it, and a movie with no torrents
                // fails.
                var foundMatch = false
                if (movie.torrents.isNotEmpty()) {
                    for (torrent in movie.torrents) {
                        if (fragment.preferences!!.getString("filter_quality", "")!!
                                .contains("[" + torrent.getType().trim() + "]")
                        ) {
                            foundMatch = true
                        }
                    }
                }
                qualityMatch = foundMatch
            }
            // The minimum rating defaults to "0" and is compared as a Float against the movie's
            // trimmed rating.
            if (genreMatch && countryMatch && qualityMatch && fragment.preferences!!.getString("filter_r", "0")!!.trim()
                    .toFloat() <= movie.rating.trim()
                    .toFloat()
            ) fragment.movies.add(movie)
        }
        // A new adapter is built over the whole list, so anything the list already held before
        // this call is shown as well.
        fragment.recyclerView!!.setAdapter(MovieAdapter(fragment.movies))
        fragment.loadingLayout!!.visibility = View.GONE
        // The empty layout is only ever made visible here, never hidden.
        if (fragment.movies.isEmpty()) fragment.emptyLayout!!.visibility = View.VISIBLE
    }
}
