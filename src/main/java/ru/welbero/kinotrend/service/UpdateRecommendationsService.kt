/*
 * Posts movie recommendations on Android TV. For each handled intent it checks for the leanback
 * feature, reads card sizes from dimension resources, and fetches movies through RepositoryHolder.
 * The movies and a RecommendationHost are then handed to a RecommendationTask on a new thread. The
 * companion builds the intent that opens a movie's details screen.
 */
package ru.welbero.kinotrend.service

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.repo.RepositoryHolder
import app.image.SettingsStore
import app.recommend.RecommendationHost
import app.recommend.RecommendationTask
import kotlin.concurrent.thread
import ru.welbero.kinotrend.App
import ru.welbero.kinotrend.model.Movies
import ru.welbero.kinotrend.ui.TorrentDetailsActivity
import ru.welbero.kinotrend.ui.tv.VideoDetailsActivity
import ru.welbero.numocarto.R

/** IntentService that posts movie recommendations on Android TV. */
class UpdateRecommendationsService : IntentService(UpdateRecommendationsService::class.java.simpleName) {
    lateinit var mNotifManager: NotificationManager

    override fun onCreate() {
        super.onCreate()
        // This is set in onCreate, which runs before any onHandleIntent call, so the lateinit
        // field is ready when handling starts.
        mNotifManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onHandleIntent(intent: Intent?) {
        val isTV = App.getContext().packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        if (!isTV) return

        // Card sizes are read from dimension resources as pixels and passed to the host.
        val cardWidth = resources.getDimensionPixelSize(R.dimen.card_width)
        val cardHeight = resources.getDimensionPixelSize(R.dimen.card_height)
        val host = RecommendationHost(this, cardWidth, cardHeight)

        // The posting work runs on a separate thread started from the fetch callback rather than
        // on the service's worker thread.
        RepositoryHolder.instance.fetchMovies { movies: List<Movies> ->
            thread(block = RecommendationTask(host, movies))
        }
    }

    companion object {
    fun createDetailsIntent(context: Context, movie: Movies): Intent {
        // The stored torrent_first setting, false when unset, picks the torrent details screen
        // over the video one.
        val torrentFirst = SettingsStore.get("torrent_first", false) as Boolean
        val intent: Intent = if (torrentFirst) {
            Intent(context, TorrentDetailsActivity::class.java)
        }else {
            Intent(context, VideoDetailsActivity::class.java)
        }

        // A per-movie data URI makes intents for different movies unequal under
        // Intent.filterEquals, which ignores extras.
        intent.data =
            Uri.parse("content://ru.welbero.numocarto/video/${movie.filmID}")
        intent.putExtra("id", movie.filmID)
        return intent
    }
    }

}
