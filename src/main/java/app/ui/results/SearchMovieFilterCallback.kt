/*
 * Lower-cases both titles and the query, and appends a movie to the activity's list when either
 * title contains the query, so an empty query matches every movie. It then sets a new adapter over
 * the list and shows the empty layout if nothing matched.
 */
package app.ui.results

import android.view.View
import app.ui.focus.MovieAdapter
import ru.welbero.kinotrend.model.Movies
import ru.welbero.kinotrend.ui.mobile.SearchMobileActivity

// Keeps the movies whose Russian or original title contains the query, ignoring case.
class SearchMovieFilterCallback(
    private val activity: SearchMobileActivity,
    private val query: String
) : (List<Movies>) -> Unit {
    override fun invoke(movieList: List<Movies>) {
        for (movie in movieList) {
            if (movie.nameRU.toLowerCase()
                    .contains(query.toLowerCase()) || movie.nameOriginal.toLowerCase()
                    .contains(
                        query.toLowerCase()
                    )
            ) {
                activity.movies.add(movie)
            }
        }
        activity.recyclerView!!.setAdapter(MovieAdapter(activity.movies))
        if (activity.movies.isEmpty()) activity.emptyLayout!!.visibility = View.VISIBLE
    }
}
