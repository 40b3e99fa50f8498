/*
 * Runs the search screen's state and analytics on top of StateManager, with every state change
 * going through setState. Each query change is stored in queryFlow; queries shorter than
 * minQueryLength only mark the search as empty, while longer ones call
 * sendSearchTypeAheadAnalyticsData, start a SearchResultJob whose answer arrives in handleSuccess,
 * and fetch a product list from searchApi. The product-list flow toggles loading, writes the
 * search term and redirect URL into state, then emits the list with its query. A collector sends a
 * "Search Submit" event when products or facets came back, otherwise a "Search Null" event. Recent
 * searches are read from and written to RecentSearchRepository.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.SearchResponse
import com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.SearchNullData
import com.pelvarel.mobileapp.core.domain.plp.model.FacetList
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpViewAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.SearchedProducts
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts
import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi
import com.pelvarel.mobileapp.universalapplication.features.search.events.SearchAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import com.pelvarel.mobileapp.universalapplication.features.search.state.withEmptySearch
import com.pelvarel.mobileapp.universalapplication.features.search.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.search.state.withSearchTerm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Repository writes and the clear-all action run on the injected ioDispatcher; the other launches
 * use viewModelScope's default dispatcher, except recent-search reading, which uses
 * Dispatchers.Default.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    initialState: SearchState,
    val recentSearchRepository: RecentSearchRepository,
    val searchUseCase: SearchUseCase,
    private val pelvaRelUrlLink: AppUrls,
    val userEventParams: UserEventParams,
    private val plpSearchedProducts: PlpSearchedProducts,
    private val searchApi: SearchApi,
) : StateManager<SearchState>(initialState) {

    // Minimum query length before a search is run.
    val minQueryLength = 3
    val queryState: MutableState<String> = mutableStateOf("")
    /**
     * Holds the latest raw query, set on every change including short ones; analytics read it as
     * the typeahead term and getRecentSearchQueries checks its length.
     */
    val queryFlow = MutableStateFlow("")

    /**
     * Query strings of the recent searches, replaced as a whole each time the repository emits.
     */
    val recentSearchQueries = MutableStateFlow(listOf<String>())

    fun onSearchQueryChanged(query: String) {
        queryFlow.value = query
        // The length is checked on the untrimmed text, so "ab" stops here without any request,
        // while "  a" passes and is later trimmed to "a".
        if (query.length < minQueryLength) {
            setState { withEmptySearch(isEmptySearch = true) }
            return
        }
        sendSearchTypeAheadAnalyticsData()
        // The suggestion job and the product search both start for the same query and run
        // independently of each other.
        SearchResultJob(this, query).run(viewModelScope)
        getSearchResult(query)
    }

    /** The typeahead's answer (SearchResultJob): its suggestions and product visuals go into the state. */
    fun handleSuccess(response: SearchResponse) {
        setState { withSearchResponse(this, response, this@SearchViewModel) }
    }

    private fun getSearchResult(query: String) {
        viewModelScope.launch {
            // A whitespace-only query such as "   " passes the length check but stops here with no
            // request or event.
            if (query.isBlank()) {
                return@launch
            }
            // getProductList emits at most one pair, so each call leads to at most one analytics
            // event; launchIn runs the collection in its own coroutine in viewModelScope.
            getProductList(query.trim()).distinctUntilChanged().onEach { pair ->
                if (pair.first.productSearch.isNotEmpty() || pair.first.facetList.isNotEmpty()) {
                    sendSearchPLPAnalyticsData(pair.first, pair.second)
                } else {
                    sendSearchNullAnalyticsData(pair.first, pair.second)
                }
            }.launchIn(viewModelScope)
        }
    }


    /**
     * A cold flow: nothing is requested or set in state until it is collected, and each collection
     * makes a new request.
     */
    fun getProductList(query: String): Flow<Pair<ProductListUi, String>> = flow {
        setState { withLoading(true) }
        // Because emit runs the downstream collector's code, exceptions that appear after emission
        // come from the collector and are rethrown instead of being shown as a search failure.
        var emitted = false
        try {
            // Only the first value of the search flow is used.
            val response = searchApi.search(searchQuery = query).first()
            setState {
                withSearchTerm(
                    response.productListUi.keywordRedirectUrl,
                    response.productListUi.productSearch.isNotEmpty(),
                    searchTerm = response.query
                )
            }

            emitted = true
            emit(Pair(response.productListUi, response.query))
        } catch (ex: Exception) {
            if (emitted) throw ex
            handleError(query, ex.toFailure())
        } finally {
            // Loading is cleared on every exit path, including failure and cancellation.
            setState { withLoading(false) }
        }
    }

    /**
     * Stores the trimmed query passed to getProductList together with the failure, so the screen
     * can show which term failed.
     */
    private fun handleError(query: String, failure: Failure) {
        setState { withSearchTerm(searchTerm = query, failure = failure) }
    }

    private suspend fun sendSearchPLPAnalyticsData(productListUi: ProductListUi, searchTerm: String) {
        val model = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
            "Search Submit",
            this::class.java.simpleName,
        )
        // enteredName and query both hold the term returned by the response, while typeAheadTerm
        // reads queryFlow at send time, which may already hold a later keystroke.
        userEventParams.analyticsManager.trackEvent(
            event = SearchAnalyticsEvents.SearchClicked(
                eventAction = "Search Submit",
                enteredName = searchTerm,
                query = searchTerm,
                typeAheadTerm = queryFlow.value,
                commonAnalytics = userEventParams.commonAnalytics.getMapCommon(model)
            )
        )

    }

  fun sendSearchNullAnalyticsData(productListUi: ProductListUi, typeHeadTerm: String) {
        val facetList: List<FacetList> = productListUi.facetList.map {
            FacetList(
                it.name,
                it.code,
                it.code
            )
        }
        viewModelScope.launch {
            val model = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                "Search",
                this@SearchViewModel::class.java.simpleName,
            )
            // The product list is stored in plpSearchedProducts before the event is tracked, with
            // the response term used as searched term, typeahead and result query alike.
            plpSearchedProducts.setSearchedProducts(
                SearchedProducts(
                    productListUi = productListUi,
                    searchedTerm = typeHeadTerm,
                    typeAhead = typeHeadTerm,
                    event = "Search Null",
                    searchQueryResult = typeHeadTerm
                )
            )
            // The event takes currency from the freshly built analytics model and results, sorts,
            // metadata and queryID from the product list.
            userEventParams.analyticsManager.trackEvent(
                event = PlpViewAnalyticsEvents.SearchNullAnalytic(
                    SearchNullData(
                        currency = model.currency,
                        enteredTerm = typeHeadTerm,
                        facets = facetList,
                        metaData = productListUi.metaData,
                        query = typeHeadTerm,
                        queryID = productListUi.queryID,
                        results = productListUi.pagination,
                        sorts = productListUi.sorts,
                        eventAction = "Search Null"
                    ),
                    userEventParams.commonAnalytics.getMapCommon(model)
                )
            )
        }

    }

    fun getRecentSearchQueries() {
        // The collector lives as long as the repository flow stays open and viewModelScope is
        // active; each call starts another collector.
        viewModelScope.launch(Dispatchers.Default) {
            recentSearchRepository.getRecentSearchQueries()
                .collect { recentSearches ->
                    recentSearchQueries.value = recentSearches.map { it.query }
                }
        }
        // Runs right away without waiting for recent searches to load, so a short or empty query
        // shows the empty-search state together with the recent list.
        if (queryFlow.value.length < minQueryLength) {
            setState { withEmptySearch(isEmptySearch = true) }
        }

    }

    fun clearRecentSearch() {
        // The clear-all event is tracked before the repository is cleared, both in order within
        // one coroutine.
        viewModelScope.launch(ioDispatcher) {
            userEventParams.analyticsManager.trackEvent(
                event = SearchAnalyticsEvents.ClearAllClicked(
                    userEventParams.commonAnalytics.getMapCommon(
                        userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                            "Search Typeahead Action",
                            "Search Typeahead Action"
                        )
                    )
                )
            )
            recentSearchRepository.clearRecentSearches()
        }
    }

    fun insertRecentSearch(query: String) {
        // Saves the query exactly as given, with no trimming or length check here.
        viewModelScope.launch(ioDispatcher) {
            recentSearchRepository.saveSearchQuery(query)
        }
    }

    fun sendProductClickedAnalytics(recommendedPosition: Int, sku: String) {
        viewModelScope.launch {
            // The position is sent exactly as passed in, with no offset applied.
            userEventParams.analyticsManager.trackEvent(
                PlpAnalyticsEvents.PlpClicked(
                    eventAction = "RecommendedProductClicked",
                    listName = "Search",
                    pageType = "Search",
                    position = recommendedPosition,
                    sku = sku,
                    commonAnalytics = userEventParams.commonAnalytics.getMapCommon(
                        userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                            "Search",
                            this@SearchViewModel::class.java.simpleName
                        )
                    )
                )
            )
        }
    }

    fun screenSearchStartAnalytic() {
        viewModelScope.launch {
            trackSearchStart(this@SearchViewModel)
        }
    }
}
