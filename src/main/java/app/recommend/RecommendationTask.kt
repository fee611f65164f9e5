/*
 * Posts up to twenty recommendation notifications for the given movies and is run as a function
 * value. For each movie it loads the poster bitmap through Glide and derives the genres, running
 * time and text. It then fills the host's ContentRecommendation builder and posts the result
 * through the host's notification manager. The host supplies the context, image size, builder and
 * priority counter, and the same builder is refilled for every movie.
 */
package app.recommend

import androidx.recommendation.app.ContentRecommendation
import com.bumptech.glide.Glide
import ru.welbero.kinotrend.App
import ru.welbero.kinotrend.model.Movies
import ru.welbero.kinotrend.service.UpdateRecommendationsService
import ru.welbero.numocarto.R
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class RecommendationTask(private val host: RecommendationHost, private val movies: List<Movies>) : ()->Unit {
    override fun invoke() {
        try {
            val maxRecommendations = Math.min(movies.size, 20)
            for (i in 0 until maxRecommendations) {
                val movie = movies[i]
                val built = host.owner.application.run {
                    val requestBuilder = Glide.with(this).asBitmap()
                    requestBuilder.load(movie.posterURL)
                    // get() blocks this thread until the bitmap is loaded at the host's size, or
                    // throws if loading fails.
                    val target = requestBuilder.submit(host.width, host.height)
                    target.get()
                }
                // With no comma the array holds one empty string. With commas, "drama,comedy"
                // splits into two entries that are not trimmed.
                var genres = arrayOf("")
                if (movie.genre.contains(",")) {
                    genres = movie.genre.split(",").toTypedArray()
                }
                val length = movie.filmLength.let {
                    if (it.isNotEmpty() && it.isNotBlank()) {
                        val timeparts = it.split(":")
                        // For example, "1:45" gives (60+45)*60 = 6300 s, which is 6,300,000 ms. A
                        // value without a colon throws here.
                        val seconds = ((timeparts[0].toInt() * 60 + timeparts[1].toInt()) * 60).toLong()
                        TimeUnit.SECONDS.toMillis(seconds)
                    } else {
                        0L
                    }
                }.let {
                    // Devices that report this feature get the value divided by 1000, so 6,300,000
                    // becomes 6300.
                    if (App.getContext().packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
                        it / 1000
                    } else {
                        it
                    }
                }
                var description = ArrayList<String>()
                description.add(movie.genre)
                description.add(movie.country)
                val builder = host.builder
                builder.setIdTag("Video" + movie.filmID)
                builder.setTitle(movie.nameRU)
                // Joins genre and country with a dot separator and capitalizes the first
                // character, so "drama" and "USA" read "Drama · USA".
                builder.setText(description.joinToString(" \u00b7 ")
                        .replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.getDefault()) else it.toString() })
                builder.setBackgroundImageUri(movie.bigPosterURL)
                builder.setGenres(genres)
                val intent = UpdateRecommendationsService.createDetailsIntent(host.owner, movie)
                builder.setContentIntentData(ContentRecommendation.INTENT_TYPE_ACTIVITY, intent, 0, null)
                builder.setContentImage(built ?: throw NullPointerException())
                builder.setColor(host.owner.resources.getColor(R.color.colorAccent))
                // A negative length is refused with IllegalArgumentException.
                builder.setRunningTime(length)
                builder.setGroup("trending")
                builder.setContentTypes(arrayOf(ContentRecommendation.CONTENT_TYPE_MOVIE, ContentRecommendation.CONTENT_TYPE_VIDEO))
                val notification = builder.build().getNotificationObject(host.owner.applicationContext)
                // Earlier movies get higher priority: 20, 19, 18... The counter is shared by the
                // host, so it keeps rising across the films of a run.
                notification.priority = 20 - host.counter.element
                ++host.counter.element
                // The film id is used as the notification id, so posting the same film again
                // replaces its earlier notification.
                host.owner.mNotifManager.notify(movie.filmID, notification)
            }
        }
        catch (e: Exception) {
            // Any failure, such as a null bitmap or a bad length, ends the whole loop, so the
            // movies after it are not posted.
            e.printStackTrace()
        }
    }
}
