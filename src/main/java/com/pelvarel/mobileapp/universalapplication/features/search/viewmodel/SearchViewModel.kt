package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository
import com.pelvarel.mobileapp.core.domain.plp.model.FacetList
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts
import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi
import com.pelvarel.mobileapp.universalapplication.features.search.events.SearchAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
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
 * State holder for the search screen: the typed query, recent searches, product search results and
 * their analytics.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    initialState: SearchState,
    private val recentSearchRepository: RecentSearchRepository,
    private val searchUseCase: SearchUseCase,
    private val pelvaRelUrlLink: AppUrls,
    private val userEventParams: UserEventParams,
    private val plpSearchedProducts: PlpSearchedProducts,
    private val searchApi: SearchApi,
) : StateManager<SearchState>(initialState) {

    // Minimum query length before a search is run.
    val minQueryLength = 3
    val queryState: MutableState<String> = mutableStateOf("")
    val queryFlow = MutableStateFlow("")

    val recentSearchQueries = MutableStateFlow(listOf<String>())

    fun onSearchQueryChanged(query: String) {
        // Stored before the length check so short queries are kept too; getRecentSearchQueries and
        // typeahead analytics read this value.
        queryFlow.value = query
        // Below three characters, for example "ab", no search runs and state is reset; "abc"
        // searches.
        if (query.length < minQueryLength) {
            setState { onSearchQueryChangedState() }
            return
        }
        // The event reads queryFlow.value when the coroutine runs, not this call's query, so fast
        // typing can record a later term.
        sendSearchTypeAheadAnalyticsData()
        getSearchResult(query)
    }

    private fun sendSearchTypeAheadAnalyticsData() {
        viewModelScope.launch {
            val model = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                ScreenViewAnalytics.ACCOUNT_SCREEN,
                this::class.java.simpleName,
            )
            userEventParams.analyticsManager.trackEvent(
                SearchTypeAheadViewEvent(
                    data = TypeAheadAnalyticsData(
                        searchQuery = queryFlow.value,
                        userEventParams.commonAnalytics.getMapCommon(model)
                    )
                )
            )
        }
    }

    private fun getSearchResult(query: String) {
        viewModelScope.launch {
            // A query of three or more spaces passes the length check but is blank, so it is
            // skipped here. Other queries are trimmed, so " nike " searches "nike".
            if (query.isBlank()) {
                return@launch
            }
            // Each call starts a new collector that is not cancelled by later calls, so slower
            // earlier searches can still update state and send analytics. Results with products or
            // facets count as a hit; only when both are empty is the null-search path taken.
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
     * Cold flow: every collection runs a new search. It emits at most one pair; on failure nothing
     * is emitted and the error goes into state instead.
     */
    fun getProductList(query: String): Flow<Pair<ProductListUi, String>> = flow {
        setState { withLoading(true) }
        try {
            // Only the first emission of the search is used.
            val response = searchApi.search(query = query).first()
            setState {
                withSearchTerm(
                    response.productListUi.keywordRedirectUrl,
                    response.productListUi.productSearch.isNotEmpty(),
                    searchTerm = response.query
                )
            }

            // The term paired with the results is the one in the response, which is not
            // necessarily the string that was sent.
            emit(Pair(response.productListUi, response.query))
        } catch (ex: Exception) {
            handleError(query, ex.toFailure())
        } finally {
            // Runs on success, failure and cancellation, so loading is always cleared once the
            // flow ends.
            setState { withLoading(false) }
        }
    }

    private fun handleError(query: String, failure: Failure) {
        setState { withError(query, failure) }
    }

    private suspend fun sendSearchPLPAnalyticsData(productListUi: ProductListUi, searchTerm: String) {
        val model = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
            "Search Submit",
            this::class.java.simpleName,
        )
        userEventParams.analyticsManager.trackEvent(
            event = SearchPLPPageSwipeEvent(
                PlpAnalyticsData(
                    eventPages = "Search Submit",
                    searchTerm = searchTerm,
                    productsList = productListUi.productSearch,
                    commonParams = userEventParams.commonAnalytics.getMapCommon(model)
                )
            )
        )

    }

  /**
   * Order here: fetch category modules, track the search-start view, store the searched products,
   * then track the null page. All of these reuse the model built for the search screen.
   */
  fun sendSearchNullAnalyticsData(productListUi: ProductListUi, typeHeadTerm: String) {
        // The facet code fills both categoryCode and code.
        val facetList: List<FacetList> = productListUi.facetList.map {
            FacetList(
                name = it.name,
                categoryCode = it.code,
                code = it.code
            )
        }
        viewModelScope.launch {
            val response = searchApi.getCategoryModules(
                query = typeHeadTerm,
                token = null
            ).first()
            val model = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                ScreenViewAnalytics.SEARCH_SCREEN,
                this::class.java.simpleName,
            )
            userEventParams.analyticsManager.trackEvent(
                SearchStartViewEvent(
                    data = SearchStartViewAnalyticsData(
                        response.data,
                        userEventParams.commonAnalytics.getMapCommon(model)
                    )
                )
            )
            plpSearchedProducts.setSearchedProducts(
                search = typeHeadTerm,
                productSearch = productListUi.productSearch,
                facetList = facetList
            )
            userEventParams.analyticsManager.trackEvent(
                event = SearchNullPageViewEvent(
                    PlpAnalyticsData(
                        eventPages = "Search Null",
                        productsList = productListUi.productSearch,
                        searchTerm = typeHeadTerm,
                        analyticsData = response.data,
                        recommendedProductId = response.recommendedProductId ?: "",
                        recommendedProductPosition = response.recommendedProductPosition,
                        commonParams = userEventParams.commonAnalytics.getMapCommon(model)
                    )
                )
            )
        }

    }

    fun getRecentSearchQueries() {
        // Each call adds another collector that keeps running until the view model's scope ends.
        // The list is replaced wholesale on each emission.
        viewModelScope.launch(Dispatchers.Default) {
            recentSearchRepository.getRecentSearchQueries()
                .collect { recentSearches ->
                    recentSearchQueries.value = recentSearches
                }
        }
        // The recent-searches state is applied at once, before the first list arrives. It is only
        // applied while the query is under the minimum length.
        if (queryFlow.value.length < minQueryLength) {
            setState { recentSearchQueriesState() }
        }

    }

    fun clearRecentSearch() {
        // The clear event is tracked before the repository is cleared, both on the IO dispatcher.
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
        viewModelScope.launch(ioDispatcher) {
            // The query is stored as given, with no trimming or length check here.
            recentSearchRepository.insertRecentSearch(query)
        }
    }

    fun sendProductClickedAnalytics(recommendedPosition: Int, sku: String) {
        viewModelScope.launch {
            userEventParams.analyticsManager.trackEvent(
                TrackLinkEvent(
                    analyticsData = LinkTrackerAnalyticsData(
                        data = userEventParams.analyticsManager.createAnalyticsDataModel(
                            linkPosition = pelvaRelUrlLink.landingPageTopBrands + "-" + "1",
                            linkName = sku,
                            linkCategory = "RecommendedProductClicked",
                            recommendedProductPosition = recommendedPosition
                        ),
                        commonParams = userEventParams.commonAnalytics.getMapCommon(
                            userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                                ScreenViewAnalytics.LANDING_SCREEN,
                                this::class.java.simpleName
                            )
                        )
                    )
                )
            )
        }
    }

    fun screenSearchStartAnalytic() {
        viewModelScope.launch {
            userEventParams.analyticsManager.trackEvent(
                SearchStartViewEvent(
                    data = SearchStartViewAnalyticsData(
                        analyticsData = null,
                        commonParams = userEventParams.commonAnalytics.getMapCommon(
                            userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                                ScreenViewAnalytics.SEARCH_TYPEAHEAD_SCREEN,
                                this::class.java.simpleName
                            )
                            
                        )
                    )
                )
            )
        }
    }

    fun sendSuggestionProductSearchedAnalytics(
        isRecentSearches: Boolean = false,
        isTopSearches: Boolean = false,
        queryTerm: String
    ) {
        viewModelScope.launch {
            val model = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                ScreenViewAnalytics.SEARCH_SUGGESTION_PRODUCT_CLICKED,
                this::class.java.simpleName,
            )
            userEventParams.analyticsManager.trackEvent(
                event = SearchSuggestionProductClickEvent(
                    PlpAnalyticsData(
                        eventPages = ScreenViewAnalytics.SEARCH_SUGGESTION_PRODUCT_CLICKED,
                        variant = if (isRecentSearches)
                            AnalyticConstant.Authentication.RECENT_SEARCH else
                            if (isTopSearches)
                                AnalyticConstant.Authentication.TOP_TRENDING else
                                AnalyticConstant.Authentication.TOP_PRODUCT,
                        searchTerm = queryTerm,
                        commonParams = userEventParams.commonAnalytics.getMapCommon(
                            model
                        )
                    )
                )
            )
        }
    }
}
