/*
 * Chooses what the search screen shows from one SearchState, checking cases in a fixed order:
 * full-screen failure, unavailable product with recommendations, loading, the empty-query view
 * with recent and popular searches, and finally autocomplete suggestions plus product visuals.
 * Click handlers are wrapped in remember keyed on what they capture, so they are rebuilt only when
 * those change. Recent, popular and suggestion clicks all go through onSearch with a different
 * source label.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.universalapplication.common.mapper.getShopSubcategoryCallBacks
import com.pelvarel.mobileapp.universalapplication.common.ui.ShowFullScreenError
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.sendSuggestionProductSearchedAnalytics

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
            // Rendered for every non-failure state, before the branch that picks the main content.
            SearchErrorHandler(state)
            val searchTerm = state.searchTerm
            // An unavailable product with an empty term is not handled here and falls through to
            // the loading and empty-search checks.
            if (!state.isProductAvailable && searchTerm.length > 0) {
                UnAvailableProductComponent(searchTerm)
                if (landingState.recommendationsTitle.isMeaningful()) {
                    // Runs onRetry on first composition of this branch and again whenever the
                    // recommendation products object changes.
                    LaunchedEffect(landingState.recommendationProducts) { onRetry() }
                    val callbacks = getShopSubcategoryCallBacks(navController)
                    // Products arrive untyped and are cast to AEMProductsUi; only sku and name are
                    // passed on to product details.
                    val navigationActionHandler = remember(navController) {
                        { product: Any ->
                            val aemProduct = product as AEMProductsUi
                            navController.navigateToProductDetails(ProductDetailsArg(sku = aemProduct.sku, title = aemProduct.name))
                        }
                    }
                    AemSearchResults(landingState, callbacks, navigationActionHandler)
                }
            } else if (state.isLoading) {
                ProgressIndicator()
            } else if (state.isEmptySearch) {
                // Recent search clicks send analytics flagged (true, false) first, then search
                // with the label recent search.
                com.pelvarel.mobileapp.universalapplication.features.search.ui
                    .RecentSearches(
                        recentSearches,
                        remember(searchViewModel, onSearch) {
                            { term: String ->
                                searchViewModel.sendSuggestionProductSearchedAnalytics(true, false, term)
                                onSearch(term, "recent search", true)
                            }
                        },
                        remember(searchViewModel) { searchViewModel::insertRecentSearch },
                        onClear,
                        null,
                    )
                // Popular terms use the opposite analytics flags (false, true) and the label
                // popular search.
                PopularSearchComponent(
                    popularSearchState,
                    remember(searchViewModel, onSearch) {
                        { term: String ->
                            searchViewModel.sendSuggestionProductSearchedAnalytics(false, true, term)
                            onSearch(term, "popular search", true)
                        }
                    },
                    remember(searchViewModel) { searchViewModel::insertRecentSearch },
                )
            } else {
                // Network and general errors draw nothing beyond what SearchErrorHandler rendered
                // above.
                if (state.isNetworkError) return
                if (state.isError) return
                // Content is skipped only when there are no suggestions and no products, whether
                // productVisuals is null, its list is null, or the list is empty; suggestions
                // alone, or products alone, still reach the rendering below.
                if (state.suggestions.isEmpty()) {
                    val productVisuals = state.productVisuals
                    val products = productVisuals?.products
                    if (productVisuals == null ||
                        products == null ||
                        products.isEmpty()
                    ) {
                        if (state.isSearchListEmpty) {
                            // Clears the query held in the view model when the search list is
                            // marked empty; without isSearchListEmpty the query is left as it is.
                            searchViewModel.queryFlow.value = ""
                            return
                        }
                        return
                    }
                }
                val suggestions = state.suggestions
                // Suggestion clicks use SearchActionForwarder mode 0, which searches with the
                // label typeahead; the current query is read from queryFlow rather than from
                // state.searchTerm.
                AutoCompleteSuggestionBody(
                    suggestions,
                    searchViewModel.queryFlow.value,
                    remember(onSearch) { SearchActionForwarder(onSearch, 0) },
                    remember(searchViewModel) { searchViewModel::insertRecentSearch },
                )
                // Product taps navigate with a fresh ProductDetailsArg built from sku and title;
                // the second callback reports position and sku to analytics.
                state.VisualProductsUi(
                    imageBaseUrl,
                    remember(navController) {
                        { args: ProductDetailsArg ->
                            navController.navigateToProductDetails(ProductDetailsArg(sku = args.sku, title = args.title))
                        }
                    },
                    remember(searchViewModel) { { position: Int, sku: String -> searchViewModel.sendProductClickedAnalytics(position, sku) } },
                )
            }
        }
    }
}
