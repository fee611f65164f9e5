package ru.welbero.kinotrend.service

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.repo.RepositoryHolder
import app.image.SettingsStore
import common.tv.recommendations.support.notification.RecommendationBuilder
import kotlin.concurrent.thread
import ru.welbero.kinotrend.App
import ru.welbero.kinotrend.model.Movies
import ru.welbero.kinotrend.ui.TorrentDetailsActivity
import ru.welbero.kinotrend.ui.tv.VideoDetailsActivity
import ru.welbero.numocarto.R

/** IntentService that posts movie recommendations on Android TV. */
class UpdateRecommendationsService : IntentService(UpdateRecommendationsService::class.java.simpleName) {
    lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Posts nothing on non-TV devices. Notifications are built on a separate thread once the movie
     * fetch calls back.
     */
    override fun onHandleIntent(intent: Intent?) {
        val isTV = App.a().packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        if (!isTV) return
        val builder = RecommendationBuilder()
        builder.smallIcon = R.mipmap.ic_launcher

        val resources = resources
        val cardWidth = resources.getDimensionPixelSize(R.dimen.card_width)
        val cardHeight = resources.getDimensionPixelSize(R.dimen.card_height)

        var count = 0
        val repo = RepositoryHolder.instance
        // One builder is reused for every card, so each field is set on every pass so no value
        // from an earlier movie carries over.
        repo.fetchMovies { recsVideo: List<Movies> ->
            thread {
                repeat(recsVideo.size) { i ->
                    builder.setBadgeIcon(R.drawable.ic_movie_white)
                    // The count id increases across items, but notify is keyed by i, so a later
                    // run with the same index replaces the earlier card.
                    builder.setId(count++)
                    // Earlier items rank higher: with 5 movies, priorities run 5, 4, 3, 2, 1.
                    builder.setPriority(recsVideo.size.minus(i))
                    builder.setProgress(i, recsVideo.size, 0, 100)
                    builder.setTitle(recsVideo[i]?.title)
                    builder.setText(recsVideo[i]?.description)
                    builder.setIntent(createDetailsIntent(recsVideo[i]))
                    notificationManager.notify(i, builder.build())
                }

            }
        }
    }

    /**
     * The torrent_first setting picks the target screen. The film id is placed both in the data
     * URI and in the "id" extra.
     */
    private fun createDetailsIntent(recommendation: Movies): Intent {
        val torrent_first = SettingsStore.restore("torrent_first", false) as Boolean
        val intent: Intent = if (torrent_first) {
            Intent(this, TorrentDetailsActivity::class.java)
        }else {
            Intent(this, VideoDetailsActivity::class.java)
        }

        intent.data =
            Uri.parse("content://ru.welbero.numocarto/video/${recommendation.filmID}")
        intent.putExtra("id", recommendation.filmID)
        return intent
    }

}
