package app.recommend

import androidx.recommendation.app.ContentRecommendation
import kotlin.jvm.internal.Ref
import ru.welbero.kinotrend.service.UpdateRecommendationsService
import ru.welbero.numocarto.R

/**
 * What RecommendationTask posts through: the service, the poster size, one builder reused for
 * every film (with the app's badge icon) and the counter that lowers each next film's priority.
 */
class RecommendationHost(val owner: UpdateRecommendationsService, val width: Int, val height: Int) {
    /**
     * Values set for one film stay on this builder for the next film unless they are set again.
     */
    val builder = ContentRecommendation.Builder().setBadgeIcon(R.drawable.ic_movie_white)
    /**
     * A Ref holder lets the task's code bump one shared count.
     */
    val counter = Ref.IntRef()
}
