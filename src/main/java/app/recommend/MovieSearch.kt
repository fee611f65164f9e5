/*
 * Searches the movie list for entries whose Russian or original title contains a query, and turns
 * each match into a Movie in list order. search fills a shared reference on a separate thread and
 * joins it, so the call blocks until loading ends. It then matches case-insensitively and builds
 * each result from fixed media settings plus the entry's own fields.
 */
package app.recommend

import ru.welbero.kinotrend.model.Movies
import ru.welbero.kinotrend.model.movie.Movie
import ru.welbero.kinotrend.model.movie.MovieBuilder
import app.repo.LoadConfigAction
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.collections.ArrayList
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

class MovieSearch {
    fun search(query: String): ArrayList<Movie> {
        val movies = ArrayList<Movie>()
        // The list starts empty, so if the loader leaves it unset the search returns no results.
        val list = Ref.ObjectRef<List<Movies>>().apply { element = emptyList() }
        // load the list on a worker thread and wait for it
        thread(block = LoadConfigAction(list)).join()
        // The query is normalized once: one escaped letter is replaced by another and the result
        // is lowercased with the default locale. An empty query matches every entry, since
        // contains("") is true.
        val qry = query.replace("\u0451", "\u0435").lowercase(Locale.getDefault())
        list.element.forEach { item ->
            if (item.nameRU.lowercase(Locale.getDefault()).contains(qry) ||
                item.nameOriginal.lowercase(Locale.getDefault()).contains(qry)) {
                val length = item.filmLength.trim()
                var duration = 0L
                // Only lengths with a colon are parsed as hours and minutes. For example, "1:45"
                // gives 105 minutes, which is 6,300,000 ms, and any length without a colon keeps a
                // duration of 0.
                if (length.contains(":")) {
                    var arr = length.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    duration = TimeUnit.MINUTES.toMillis((arr[0].toInt() * 60 + arr[1].toInt()).toLong())
                }
                val locale = Locale.getDefault().language.lowercase(Locale.getDefault())
                var name = item.nameOriginal
                // Russian or Ukrainian ("uk") locales, or a blank original title, show the Russian title.
                if (locale.contains("ru") || locale.contains("uk") || name.isNullOrBlank()) {
                    name = item.nameRU
                }
                val movie = MovieBuilder()
                    .setId(item.filmID)
                    .setTitle(name)
                    .setDescription(item.genre)
                    .setCardImage(item.posterURL)
                    .setBackgroundImage(item.bigPosterURL)
                    .setVideoUrl(item.trailerYoutube)
                    .setContentType("video/mp4")
                    .setWidth(460)
                    .setHeight(720)
                    .setAudioChannelConfig("2.0")
                    .setPurchasePrice("$0")
                    .setRentalPrice("$0")
                    .setRatingStyle(5)
                    .setRatingScore(item.ratingFloat)
                    .setDuration(duration)
                    .setProductionYear(item.year)
                    .createMovie()
                movies.add(movie)
            }
        }
        return movies
    }
}
