package app.recommend

import android.graphics.Bitmap
import i.b.a.a.a
import ru.welbero.kinotrend.App
import ru.welbero.kinotrend.model.Movies
import ru.welbero.kinotrend.service.UpdateRecommendationsService
import ru.welbero.numocarto.R
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Posts one recommendation notification per movie, at most 20, taken from the front of the list.
 * Any exception stops the loop, so movies after the failing one get no notification.
 */
internal class RecommendationTask(private val service: RecommendationHost, private val movies: List<Movies>) : ()->Unit {
    override fun invoke() {
        try {
            val maxRecommendations = Math.min(movies.size, 20)
            for (i in 0 until maxRecommendations) {
                val movie = movies[i]
                val built = service.owner.application.run {
                    val requestManager = k.b.a.c.d(this)
                    val requestBuilder = requestManager.g()
                    requestBuilder.y(movie.posterURL)
                    val width = service.width
                    val height = service.height
                    val target = k.b.a.q.d<Bitmap>(width, height)
                    requestBuilder.w(target, target, requestBuilder, k.b.a.s.e.b)
                    // Blocks the calling thread until the poster is loaded at the service's width
                    // and height, so this must not run on the main thread.
                    target.get()
                } as Bitmap?
                var bgImageUrl = arrayOf("")
                // A genre without a comma stays a one-element array holding an empty string.
                if (movie.genre.contains(",")) {
                    bgImageUrl = movie.genre.split(",").toTypedArray()
                }
                val length = movie.filmLength.let {
                    if (it.isNotEmpty() && it.isNotBlank()) {
                        val timeparts = it.split(":")
                        // Expects "h:mm"; "1:30" gives (1*60+30)*60 = 5400 seconds, 5400000 ms. A
                        // value without a colon throws and ends the whole loop.
                        val min = ((timeparts[0].toInt() * 60 + timeparts[1].toInt()) * 60).toLong()
                        TimeUnit.SECONDS.toMillis(min)
                    } else {
                        0L
                    }
                }.let {
                    // On devices reporting the Fire TV feature the length is divided by 1000, so
                    // there it is in seconds.
                    if (App.getContext().packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
                        it / 1000
                    } else {
                        it
                    }
                }
                var description = ArrayList<String>()
                description.add(movie.genre)
                description.add(movie.country)
                val notification = service.builder
                notification.a = "Video" + movie.filmID
                notification.b = movie.nameRU ?: throw NullPointerException()
                notification.c = description.joinToString(" \u00b7 ")
                        .replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.getDefault()) else it.toString() }
                notification.f = movie.bigPosterURL
                notification.k = bgImageUrl
                val intent = UpdateRecommendationsService.createDetailsIntent(service.owner, movie)
                val intentData = a.b()
                notification.i = intentData
                intentData.a = 1
                intentData.b = intent
                intentData.c = 0
                intentData.d = null
                notification.d = built ?: throw NullPointerException()
                notification.g = service.owner.resources.getColor(R.color.colorAccent)
                // Guards the non-negative length required before it is stored.
                if (length < 0L) {
                    throw IllegalArgumentException()
                }
                notification.l = length
                notification.h = "trending"
                notification.j = arrayOf("android.contentType.movie", "android.contentType.video")
                val nbuilder = a(notification).a(service.owner.applicationContext)
                // Earlier movies get higher priority: 20, 19, 18... The counter is shared on the
                // service and keeps rising across runs.
                nbuilder.priority = 20 - service.counter.b
                ++service.counter.b
                // The film id is the notification id, so posting the same movie again replaces its
                // notification.
                service.owner.mNotifManager.notify(movie.filmID, nbuilder)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
