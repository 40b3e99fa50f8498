package com.pelvarel.mobileapp.universalapplication.features.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.Suggestions
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.components.TopBarSearchComponent
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

/** Base of the product images of the visual product results. */
private const val SEARCH_PRODUCT_IMAGE_BASE_URL = "https://images.store.example/is/image/catalog/"

/**
 * The search destination: a search bar over the search content. A submitted or picked term is
 * confirmed by AvailabilityConfirmLauncher, whose outcome goes to onResult;
 * onLoadNoSearchRecommendations gets the term whose search found nothing.
 */
@Composable
fun SearchScreen(
    navController: NavController,
    contentState: ShopLandingContentState,
    searchViewModel: SearchViewModel,
    popularSearchViewModel: PopularSearchViewModel,
    onLoadNoSearchRecommendations: (String) -> Unit,
    onBack: () -> Unit,
    onResult: (ConfirmProductAvailabilityMessage) -> Unit,
) {
    val productListViewModel: ProductListViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    val query by searchViewModel.queryFlow.collectAsState()
    val state by searchViewModel.collectAppStateWithLifecycle()
    // Rebuilt with the typed query, which the launcher reports with typeahead picks.
    val onSearch: (String, Any?, Boolean?) -> Unit = remember(scope, searchViewModel, query, onResult) {
        val launcher = AvailabilityConfirmLauncher(scope, searchViewModel, query, onResult)
        val search: (String, Any?, Boolean?) -> Unit = { term, source, isRecordingEnabled ->
            launcher(term, source?.toString().orEmpty(), isRecordingEnabled == true)
        }
        search
    }

    LaunchedEffect(Unit) {
        searchViewModel.screenSearchStartAnalytic()
        searchViewModel.getRecentSearchQueries()
        popularSearchViewModel.popularSearch()
    }

    Column(modifier = Modifier.fillMaxSize().background(FLTheme.palette.background)) {
        TopBarSearchComponent(
            query = query,
            onSearch = remember(onSearch) { { term: String -> SearchActionForwarder(onSearch, 1)(term) } },
            onQueryChange = remember(searchViewModel) { { text: String -> searchViewModel.onSearchQueryChanged(text) } },
            onDismiss = onBack,
        )
        SearchContent(
            navController,
            searchViewModel,
            onSearch,
            popularSearchViewModel,
            contentState,
            productListViewModel,
            remember(state.searchTerm, onLoadNoSearchRecommendations) {
                { onLoadNoSearchRecommendations(state.searchTerm) }
            },
        )
    }
}

/**
 * Search content under the bar: recent and popular searches for an empty query, suggestions and
 * visual products while typing, the unavailable-product content with recommendations after a
 * search that found nothing (onRetry loads them).
 */
@Composable
fun SearchContent(
    navController: NavController,
    searchViewModel: SearchViewModel,
    onSearch: (String, Any?, Boolean?) -> Unit,
    popularSearchViewModel: PopularSearchViewModel,
    landingState: ShopLandingContentState,
    productListViewModel: ProductListViewModel,
    onRetry: () -> Unit,
) {
    val state by searchViewModel.collectAppStateWithLifecycle()
    val popularSearchState by popularSearchViewModel.collectAppStateWithLifecycle()
    val recentSearches by searchViewModel.recentSearchQueries.collectAsState()
    SearchContentRenderer(
        landingState = landingState,
        onRetry = onRetry,
        navController = navController,
        productListViewModel = productListViewModel,
        searchViewModel = searchViewModel,
        recentSearches = recentSearches,
        onSearch = onSearch,
        onClear = remember(searchViewModel) { { searchViewModel.clearRecentSearch() } },
        popularSearchState = popularSearchState,
        imageBaseUrl = SEARCH_PRODUCT_IMAGE_BASE_URL,
    )(state)
}

/** Non-full-screen search failures go to the app's error dialog. */
@Composable
fun SearchErrorHandler(state: SearchState) {
    UIErrorHandler(failure = state.failure)
}

/**
 * The recent searches with a clear-all action. A tapped term is saved again as the latest recent
 * search and then searched.
 */
@Composable
fun RecentSearches(
    recentSearches: List<String>,
    onSearch: (String) -> Unit,
    onInsertRecentSearch: (String) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier?,
) {
    // Nothing is drawn, not even the title, without recent searches.
    if (recentSearches.isEmpty()) return
    Column(modifier = modifier ?: Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FLTheme.dimens.spacingLarge, vertical = FLTheme.dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = getComposeLocalizedString(AppResources.string.recent_searches),
                modifier = Modifier.semantics { heading() },
                style = FLTheme.typography.sectionTitle,
                color = FLTheme.palette.textPrimary,
            )
            Spacer(modifier = Modifier.weight(1f))
            TertiaryButton(
                text = getComposeLocalizedString(AppResources.string.btn_text_clear_all),
                modifier = Modifier.withTestTag("recent_searches_clear_all"),
                onClick = onClear,
            )
        }
        recentSearches.forEachIndexed { index, term ->
            Text(
                text = term,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onInsertRecentSearch(term)
                        onSearch(term)
                    }
                    .padding(horizontal = FLTheme.dimens.spacingLarge, vertical = FLTheme.dimens.spacingMedium)
                    .withTestTag("recent_search_$index"),
                style = FLTheme.typography.bodyText,
                color = FLTheme.palette.textPrimary,
            )
        }
    }
}

/**
 * The typeahead suggestions for query, one row each (SearchSuggestionItemsWithQuery). Picking one
 * hides the keyboard, saves it as a recent search and searches it.
 */
@Composable
fun AutoCompleteSuggestionBody(
    suggestions: List<Suggestions>,
    query: String,
    onSearch: (Any?) -> Unit,
    onInsertRecentSearch: (String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val itemContent = SearchSuggestionItemsWithQuery(
        suggestions,
        query,
        { term: Any -> onSearch(term) },
        { term: Any -> onInsertRecentSearch(term as String) },
        { keyboardController?.hide() },
    )
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Called from a lambda: a class implementing a composable function type gets no erased invoke bridge.
        items(
            count = suggestions.size,
            key = null,
            contentType = SearchSuggestionIndexedItems(suggestions),
            itemContent = { index -> itemContent(this, index) },
        )
    }
}
