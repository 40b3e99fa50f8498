package app.lambdas

import androidx.compose.runtime.DisposableEffectScope
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.model.RecommendationCategory
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.onCheckoutLoadingChange
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.onPaymentLoadingChange
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.`ShopSubCategoriesScreenKt$ShopSubCategoriesScreen$lambda$13$lambda$12$$inlined$onDispose$1`

/**
 * One Function1 whose meaning is chosen by caseIndex. Cases 0 and 1 ignore the search term and
 * always load the no-search recommendations.
 */
class ViewModelLambda1(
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

            2 -> {
                val paymentSubmit = p1 as Boolean
                // The result of the loading-change call is returned as is.
                onPaymentLoadingChange(model, paymentSubmit)
            }

            3 -> {
                val onItemCount = p1 as Boolean
                onCheckoutLoadingChange(model, onItemCount)
            }

            else -> {
                // This case requires a DisposableEffectScope. It returns the dispose result built
                // from the model.
                p1 as DisposableEffectScope
                `ShopSubCategoriesScreenKt$ShopSubCategoriesScreen$lambda$13$lambda$12$$inlined$onDispose$1`(model)
            }
        }
    }
}
