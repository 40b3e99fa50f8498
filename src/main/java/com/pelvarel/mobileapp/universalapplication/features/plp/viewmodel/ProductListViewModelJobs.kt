package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.data.search.model.SpellingSuggestion
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

// The jobs ProductListViewModel runs; each hands its work to one of the step classes of this package.

internal fun ProductSearchState.setStoreLocatorIdJob(value: String?) = withStoreLocatorId(this, value)

internal fun ProductSearchState.setSwitchStorePickUpJob(isEnable: Boolean) = withSwitchStorePickUp(this, isEnable)

/** updatedItem is (product index, variant index, variant option), see [VariantSelectionUpdate]. */
@Suppress("UNCHECKED_CAST")
internal fun ProductListViewModel.onUpdateItemJob(updatedItem: Triple<*, *, *>, state: ProductSearchState) {
    val update = VariantSelectionUpdate(updatedItem as Triple<Int, Int, VariantOptionsUi>, this)
    setState { update(this) }
}

internal suspend fun ProductSearchState.resetCurrentPageJob(viewModel: ProductListViewModel) =
    ResetCurrentPageUpdate(viewModel)(this)

internal suspend fun ProductListViewModel.resetStateJob(state: ProductSearchState) = ResetStateAction(this)()

internal suspend fun resetValuesForStoreJob(state: ProductSearchState) = ResetValuesForStoreUpdate()(state)

internal suspend fun ProductSearchState.getPreferredStoreJob(viewModel: ProductListViewModel) =
    PreferredStoreUpdate(viewModel)(this)

/**
 * Asks [LoadMoreProducer] whether another page exists; if so that page is fetched for the current
 * search. One Unit is emitted either way.
 */
internal suspend fun loadMoreJob(viewModel: ProductListViewModel, collector: FlowCollector<Unit>) {
    val producer = LoadMoreProducer(viewModel)
    val (hasMore, page) = callbackFlow { producer(this) }.first()
    if (hasMore) {
        viewModel.fetchProducts(query = null, page = page)
    }
    collector.emit(Unit)
}

/** The search flow's steps: loading on start, error state, loading cleared, then the page applied. */
internal suspend fun FlowCollector<SearchResponse>.fetchProductsOnStart(
    viewModel: ProductListViewModel,
    forceRefresh: Boolean,
    query: String,
) = QueryStateCollector(viewModel, append = !forceRefresh, query = query)(this)

internal suspend fun FlowCollector<SearchResponse>.fetchProductsOnError(
    error: Throwable,
    viewModel: ProductListViewModel,
    pageNumber: Int,
    currentQuery: String,
    sortValue: String?,
    filterValue: String?,
) = FetchErrorHandler(viewModel, pageNumber, currentQuery, filterValue.orEmpty(), sortValue.orEmpty())(this, error)

internal suspend fun FlowCollector<SearchResponse>.fetchProductsOnCompletion(
    viewModel: ProductListViewModel,
    query: String,
) = QueryResetCollector(viewModel, query)(this, null)

internal fun fetchProductCollectBlock(
    initialQuery: String?,
    forceRefresh: Boolean,
    viewModel: ProductListViewModel,
    pageNumber: Int,
    spellingSuggestion: SpellingSuggestion?,
    event: String,
    successHandler: (SearchResponse) -> Unit,
    searchResult: SearchResponse,
) {
    viewModel.setProductList(
        searchResult.productListUi,
        page = pageNumber,
        sort = searchResult.productListUi.sort,
        searchQuery = searchResult.query,
        // A later page is appended to the list already shown; a refresh starts it anew.
        isScroll = !forceRefresh && pageNumber > viewModel.initialState.currentPage,
        enteredTerm = initialQuery.orEmpty(),
        qrcode = spellingSuggestion,
        event = event,
    )
    successHandler(searchResult)
}

internal suspend fun CoroutineScope.fetchProductsJob(
    state: ProductListViewModel,
    query: String?,
    origin: String?,
    sortValue: String,
    pageNumber: Int,
    isImmediately: Boolean,
    storeId: String?,
    spellingSuggestion: SpellingSuggestion?,
    listener: ((String) -> Unit)?,
) = fetchProductsBlock(
    initialQuery = origin,
    searchText = query,
    viewModel = state,
    pageNumber = pageNumber,
    sortValue = sortValue,
    filterValue = storeId,
    forceRefresh = isImmediately,
    spellingSuggestion = spellingSuggestion,
    successHandler = { listener?.invoke(it.query) },
)

internal suspend fun ProductSearchState.setProductListJob(
    result: ProductListUi,
    viewModel: ProductListViewModel,
    enteredTerm: String,
    typeAhead: String,
    event: String,
    searchQuery: String,
    isScroll: Boolean,
    page: Int,
    spellingSuggestion: SpellingSuggestion?,
    sort: String?,
) = applyProductList(
    s = this,
    model = result,
    vm = viewModel,
    searchTerm = enteredTerm,
    query = typeAhead,
    sourcePage = event,
    productsQuery = searchQuery,
    isLoadingMore = isScroll,
    page = page,
    spellingSuggestion = spellingSuggestion,
    freeTextSearch = result.freeTextSearch,
)

internal suspend fun sendSortsAnalyticsJob(viewModel: ProductListViewModel, sorts: List<*>, sortValue: String) =
    viewModel.sendSortsAnalyticsData(sorts.filterIsInstance<Sort>(), sortValue)

internal suspend fun sendAnalyticsDataJob(
    listType: String?,
    searchQuery: String?,
    viewModel: ProductListViewModel,
    catIndex: Int,
    productSearch: com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi,
    prodIndex: Int,
) = viewModel.sendAnalyticsData(listType.orEmpty(), searchQuery, catIndex, productSearch, prodIndex)

internal suspend fun CoroutineScope.screenCallPLPAnalyticJob(tag: String?, viewModel: ProductListViewModel) =
    ScreenCallPlpAnalytic(viewModel, tag.orEmpty())(this)
