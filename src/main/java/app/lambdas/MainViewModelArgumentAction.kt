package app.lambdas

import androidx.compose.runtime.DisposableEffectScope
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.model.RecommendationCategory

/**
 * One Function1 whose meaning is chosen by caseIndex. Cases 0 and 1 ignore the search term and
 * always load the no-search recommendations.
 */
class MainViewModelArgumentAction(
    val model: MainViewModel,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val searchTerm = p1 as String
                model.loadRecommendations(RecommendationCategory.NO_SEARCH_RECOMMENDATIONS)
                Unit
            }

            1 -> {
                val searchTerm = p1 as String
                model.loadRecommendations(RecommendationCategory.NO_SEARCH_RECOMMENDATIONS)
                Unit
            }

            // 2 and 3 are the checkout PayPal callback's updatePaypalState and updatePaypalCancelled.
            2 -> {
                val isSuccess = p1 as Boolean
                model.setPaypalState(isSuccess)
            }

            3 -> {
                val isCancelled = p1 as Boolean
                model.setPaypalCancelled(isCancelled)
            }

            else -> {
                // This case requires a DisposableEffectScope: the shop subcategories screen's
                // effect of an older MainViewModel generation, which cleared the model's function
                // list on leaving. This MainViewModel keeps no such list (the screen no longer
                // registers the effect), so there is nothing to clear.
                (p1 as DisposableEffectScope).onDispose { }
            }
        }
    }
}
