package lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.LocalDeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.model.RecommendationCategory
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.search.navigation.navigateToPlp
import com.pelvarel.mobileapp.universalapplication.features.search.ui.ConfirmProductAvailabilityMessage
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SearchScreen
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs

/**
 * Body of the Search destination (variant 0, the only one registered). The landing state may be
 * null, and MainViewModel's own state stands in then. A search that finds products opens the
 * product list with the filters cleared; a keyword redirect goes to the deep link router first and
 * to the web view when it declines; a search that finds nothing loads the no-search
 * recommendations.
 */
class SearchContent(
    private val navController: NavHostController,
    private val shopLandingContentState: ShopLandingContentState?,
    private val mainViewModel: MainViewModel,
    private val filterViewModel: FilterViewModel,
    private val variant: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val mainState by mainViewModel.collectAppStateWithLifecycle()
        val deepLinkRouter = LocalDeepLinkRouter.current
        SearchScreen(
            navController = navController,
            contentState = shopLandingContentState ?: mainState,
            searchViewModel = hiltViewModel(),
            popularSearchViewModel = hiltViewModel(),
            onLoadNoSearchRecommendations = remember(mainViewModel) {
                { _: String -> mainViewModel.loadRecommendations(RecommendationCategory.NO_SEARCH_RECOMMENDATIONS) }
            },
            onBack = remember(navController) { { navController.popBackStack(); Unit } },
            onResult = remember(navController, filterViewModel, deepLinkRouter) {
                { message: ConfirmProductAvailabilityMessage ->
                    when (message) {
                        is ConfirmProductAvailabilityMessage.Available -> {
                            filterViewModel.clearAllFiltersWithoutNewRequest()
                            navController.navigateToPlp(message.searchTerm)
                        }
                        is ConfirmProductAvailabilityMessage.KeywordRedirect -> {
                            if (deepLinkRouter?.tryNavigateDeepLink(message.url) != true) {
                                navController.navigateToWebView(WebViewDataArgs(WebViewData(url = message.url)), null)
                            }
                        }
                        // The search state already shows the unavailable-product content.
                        is ConfirmProductAvailabilityMessage.Unavailable -> Unit
                    }
                }
            },
        )
    }
}
