package com.pelvarel.mobileapp.universalapplication.features.search.ui

import actions.ExitStoreRecomposeBlock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.ScreenContentLambda3
import com.pelvarel.mobileapp.universalapplication.common.mapper.getShopSubcategoryCallBacks
import com.pelvarel.mobileapp.universalapplication.common.ui.ShowFullScreenError
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.DispatchLambda
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.DispatchingAction
import com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import app.navigation.callbacks.NavigationActionHandler
import app.navigation.callbacks.NavigationPairActionHandler

/**
 * Renders search content in priority order: a full-screen failure, then an unavailable product,
 * loading, an empty search showing recent and popular searches, and finally suggestions with
 * visual products.
 */
class SearchContentRenderer(
    private val landingState: ShopLandingContentState,
    private val onRetry: () -> Unit,
    private val navController: NavController,
    private val productListViewModel: ProductListViewModel,
    private val searchViewModel: SearchViewModel,
    private val recentSearches: List<String>,
    private val onSearch: (String, Any?, Boolean?) -> Unit,
    private val onClear: () -> Unit,
    private val popularSearchState: PopularSearchState,
    private val imageBaseUrl: String,
) {
    @Composable
    operator fun invoke(state: SearchState) {
        val failure = state.fullScreenFailure
        if (failure != null) {
            ShowFullScreenError(failure = failure)
        } else {
            // SearchErrorHandler runs for every state without a full-screen failure, before any
            // branch is chosen.
            SearchErrorHandler(state)
            val searchTerm = state.searchTerm
            // The unavailable message needs a non-empty term. With an empty term, an unavailable
            // state falls through to the loading, empty or results branches.
            if (!state.isProductAvailable && searchTerm.length > 0) {
                UnAvailableProductComponent(searchTerm)
                if (landingState.recommendationsTitle.isMeaningful()) {
                    // Keyed on recommendationProducts, so onRetry runs on first composition and
                    // again whenever that value changes, not on every recomposition.
                    LaunchedEffect(landingState.recommendationProducts) { onRetry() }
                    val callbacks = getShopSubcategoryCallBacks(navController)
                    // Each handler is remembered against what it captures, so it is rebuilt only
                    // when that changes and children receive stable instances between
                    // recompositions.
                    val dispatchingAction = remember(productListViewModel) { DispatchingAction(1, productListViewModel) }
                    val navigationActionHandler = remember(navController) { NavigationActionHandler(navController, 14) }
                    val navigationPairActionHandler = remember(navController) { NavigationPairActionHandler(navController, 1) }
                    AemSearchResults(landingState, callbacks, dispatchingAction, navigationActionHandler, navigationPairActionHandler)
                }
            } else if (state.isLoading) {
                ProgressIndicator()
            } else if (state.isEmptySearch) {
                com.pelvarel.mobileapp.universalapplication.features.search.ui
                    .RecentSearches(
                        recentSearches,
                        remember(searchViewModel, productListViewModel, onSearch) {
                            ScreenContentLambda3(
                                searchViewModel,
                                productListViewModel,
                                onSearch,
                                29,
                            )
                        },
                        remember(searchViewModel) { searchViewModel::insertRecentSearch },
                        onClear,
                        null,
                    )
                PopularSearchComponent(
                    popularSearchState,
                    remember(searchViewModel, productListViewModel, onSearch) {
                        androidx.navigation.e(
                            searchViewModel,
                            productListViewModel,
                            onSearch,
                            19,
                        )
                    },
                    remember(searchViewModel) { searchViewModel::insertRecentSearch },
                )
            } else {
                // Network and general errors draw nothing further here.
                if (state.isNetworkError) return
                if (state.isError) return
                // With no suggestions, content is drawn only if there is a non-empty product list.
                // Otherwise nothing is shown.
                if (state.suggestions.isEmpty()) {
                    val productVisuals = state.productVisuals
                    val products = productVisuals?.products
                    if (productVisuals == null ||
                        products == null ||
                        products.isEmpty()
                    ) {
                        if (state.isSearchListEmpty) {
                            // Resets the view model's query. This write happens each time this
                            // branch composes with isSearchListEmpty set.
                            searchViewModel.queryFlow.value = ""
                            return
                        }
                        return
                    }
                }
                // suggestions can be empty here when visual products exist, so the body may
                // compose with an empty list.
                val suggestions = state.suggestions
                AutoCompleteSuggestionBody(
                    suggestions,
                    imageBaseUrl,
                    remember(onSearch) { SearchActionForwarder(onSearch, 0) },
                    remember(searchViewModel) { searchViewModel::insertRecentSearch },
                    remember(searchViewModel, productListViewModel) {
                        DispatchLambda(
                            15,
                            searchViewModel,
                            productListViewModel,
                        )
                    },
                )
                // Visual products are drawn after the suggestions within the same composition.
                VisualProductsUi(
                    state,
                    "https://images.store.example/is/image/catalog/",
                    remember(navController) { NavigationActionHandler(navController, 15) },
                    remember(searchViewModel) { ExitStoreRecomposeBlock(20, searchViewModel) },
                )
            }
        }
    }
}
