@file:JvmName("ProductListScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.lambdas.MainViewModelAction
import app.lambdas.MainViewModelArgumentAction
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.filter.model.FilterData
import com.pelvarel.mobileapp.core.data.search.model.SpellingSuggestion
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.clickableModifier
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.navigation.Filter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** Base for product images when a product carries no image URL of its own. */
private const val PLP_PRODUCT_IMAGE_BASE_URL = "https://images.store.example/is/image/catalog/"

/**
 * The product list destination: fetches the products for [screenParamMain]'s query and sort when
 * either changes, then shows the filter button, the sort header and the product cards.
 */
@Composable
fun productListScreen(
    navigateToProductDetails: (ProductDetailsArg) -> Unit,
    screenParamMain: ProductListScreenParamMain,
    onFetchNewArrivalsPromotions: MainViewModelAction,
    onFetchAemRecommendations: MainViewModelArgumentAction,
    shopLandingContentState: ShopLandingContentState?,
) {
    val productListViewModel = screenParamMain.productListViewModel
    val filterViewModel = screenParamMain.filterViewModel
    val productSearchState by productListViewModel.collectAppStateWithLifecycle()
    val filterState by filterViewModel.collectAppStateWithLifecycle()
    // A new query or sort starts a new first page, unless the list is shown again on coming back
    // from product details. The query the server answers with becomes the filter view model's
    // search query, from which filter requests are built.
    LaunchedEffect(screenParamMain.searchQuery, screenParamMain.sortValue) {
        if (productListViewModel.currentState.isNavigated) {
            productListViewModel.setNavStatus(false)
            return@LaunchedEffect
        }
        productListViewModel.fetchProducts(
            query = screenParamMain.searchQuery,
            origin = screenParamMain.searchQuery,
            sortValue = screenParamMain.sortValue ?: productListViewModel.currentState.sort,
            page = 0,
            isImmediately = true,
            listener = { query ->
                filterViewModel.updateSearchQuery(query)
                // The promotions are asked for once the products of the answer are in the state.
                productListViewModel.fetchPlpPromotions()
            },
        )
    }
    handleFilterChange(productSearchState, filterViewModel)
    val params = ProductListScreenParam(
        productSearchState,
        filterState,
        screenParamMain,
        onFetchNewArrivalsPromotions,
        onFetchAemRecommendations,
    )
    productListContent(params, shopLandingContentState, navigateToProductDetails)
}

/**
 * Shows loading, the error or empty-result message, or the filter row above the sorted product
 * list, following the product list state.
 */
@Composable
fun productListContent(
    params: ProductListScreenParam,
    shopLandingContentState: ShopLandingContentState?,
    navigateToProductDetails: (ProductDetailsArg) -> Unit,
) {
    val state = params.productSearchState
    val main = params.productListScreenParamMain
    // With no results, recommendations are loaded for the searched term.
    LaunchedEffect(state.isProductListEmpty, state.searchTerm) {
        if (state.isProductListEmpty) {
            params.onFetchAemRecommendations(state.searchTerm ?: main.searchQuery.orEmpty())
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        state.spellingSuggestion?.let { suggestion ->
            spellingSuggestionView(suggestion) { query ->
                main.productListViewModel.fetchProducts(
                    query = query,
                    origin = query,
                    page = 0,
                    isImmediately = true,
                    spellingSuggestion = suggestion,
                )
            }
        }
        when {
            state.isLoading && state.products.isEmpty() -> ProgressIndicator()
            state.isError || state.isNetworkError ->
                ErrorMessage(getComposeLocalizedString(R.string.text_plp_error_message))
            state.isProductListEmpty -> NoProductsMessage(getComposeLocalizedString(R.string.no_results))
            else -> {
                productFilterView(params)
                productBodyView(state, params, PaddingValues(), shopLandingContentState, navigateToProductDetails)
            }
        }
    }
}

/**
 * The sort header and the product cards. Cards open product details; the list asks for the next
 * page near its end, and a colour choice updates the card's variant.
 */
@Composable
fun productBodyView(
    productSearchState: ProductSearchState,
    params: ProductListScreenParam,
    contentPadding: PaddingValues,
    shopLandingContentState: ShopLandingContentState?,
    navigateToProductDetails: (ProductDetailsArg) -> Unit,
) {
    val main = params.productListScreenParamMain
    val productListViewModel = main.productListViewModel
    val context = LocalContext.current
    val isAccessibilityEnabled = remember(context) {
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true
    }
    val nestedScrollConnection = remember { object : NestedScrollConnection {} }
    val scope = rememberCoroutineScope()
    val listParams = ProductListScreenParams(
        productSearchState = productSearchState,
        canPaginate = productSearchState.canPaginate,
        // The view model asks for the next page only while pages remain.
        onLoadMore = { scope.launch { productListViewModel.loadMore().collect() } },
        onSortResults = { sort ->
            productListViewModel.fetchProducts(
                query = productSearchState.searchQuery,
                sortValue = sort.code ?: productSearchState.sort,
                page = 0,
                isImmediately = true,
            )
        },
        onUpdateProductCard = { productListViewModel.onUpdateItem(it) },
        sendDataToAnalytics = { product, index, total, query ->
            productListViewModel.sendAnalyticsData(product, index, total, query)
        },
        onSetNavStatus = { productListViewModel.setNavStatus(true) },
    )
    Column(modifier = Modifier.padding(contentPadding)) {
        ProductSortHeader(
            params = listParams,
            productImageUrl = PLP_PRODUCT_IMAGE_BASE_URL,
            sheetContent = main.sheetContent,
            nestedScrollConnection = nestedScrollConnection,
            navigateToProductDetails = navigateToProductDetails,
            canPaginate = productSearchState.canPaginate,
            isAccessibilityEnabled = isAccessibilityEnabled,
            sendDataToAnalytics = { _, _ ->
                productListViewModel.sendSortsAnalyticsData(productSearchState.sort, productSearchState.sorts)
            },
        )
    }
}

/**
 * The filter button with the count of applied filters; it opens the filter destination.
 */
@Composable
fun productFilterView(params: ProductListScreenParam) {
    val main = params.productListScreenParamMain
    // One per applied filter (breadcrumb); 0 before filter data is loaded.
    val count = params.filterStates.filterData?.breadCrumbs?.size ?: 0
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = FLTheme.dimens.filterRowStartPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GlobalFilterIcon(
            navController = main.navController,
            count = count,
            onClick = { main.navController.navigate(Filter) },
        )
    }
}

/**
 * Hands the facets of each loaded result to the filter view model, so the filter destination
 * offers the facets of the current products, and lowers the filter's fetch request once the
 * products it asked for arrived.
 */
@Composable
fun handleFilterChange(productSearchState: ProductSearchState, filterViewModel: FilterViewModel) {
    LaunchedEffect(productSearchState.filters, productSearchState.breadcrumb) {
        if (productSearchState.filters.isNotEmpty()) {
            filterViewModel.initFilters(
                FilterData(productSearchState.filters, productSearchState.currentQuery, productSearchState.breadcrumb)
            )
        }
        if (!productSearchState.isLoading) {
            filterViewModel.fetchRequested.value = false
        }
    }
}

/**
 * The corrected term the server suggests; tapping it searches for the suggestion.
 */
@Composable
fun spellingSuggestionView(suggestion: SpellingSuggestion, onSuggestionSelected: (String) -> Unit) {
    val term = suggestion.suggestion ?: return
    val description = getComposeLocalizedString(R.string.accessibility_suggestion_available)
    Text(
        text = term,
        color = FLTheme.colors.textPrimary,
        modifier = Modifier
            .padding(FLTheme.dimens.messagePadding)
            .semantics { contentDescription = "$description $term" }
            .testTag("spelling_suggestion")
            .clickableModifier { onSuggestionSelected(suggestion.query ?: term) },
    )
}
