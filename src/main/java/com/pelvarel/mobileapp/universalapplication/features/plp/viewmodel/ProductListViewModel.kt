/*
 * Backs a product list and search screen, holding a ProductSearchState through StateManager and
 * handing most work to Job helper functions. A helper runs in one of three ways: inside setState,
 * where the current state is the receiver and the lambda returns the new state; inside withState,
 * which only reads the current state; or in a viewModelScope coroutine for network and analytics
 * work. The three text fields are Compose state that the UI reads directly. Promotion responses
 * are merged into the loaded products by SKU, and clearing the view model resets store values, the
 * shared searched-products collection and the state.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.core.common.promotions.model.SecondaryMessageResponse
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.SpellingSuggestion
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.state.withQuery
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.ShopNavGraphRouteHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class ProductListViewModel @Inject constructor(
    initialState: ProductSearchState,
    val dependencies: ProductListViewModelDependencies
) : StateManager<ProductSearchState>(initialState) {

    /**
     * Field-injected, so it is set only after construction and reading it before injection throws.
     */
    @Inject
    lateinit var monetateRepository: MonetateRepositoryImpl

    /**
     * Compose mutable state, so writes recompose any reader; all three start empty.
     */
    val queryText = mutableStateOf("")
    val typeAheadText = mutableStateOf("")
    val enteredTermText = mutableStateOf("")

    fun setStoreLocatorId(value: String?) = setState { setStoreLocatorIdJob(value = value) }
    /**
     * Any non-null value, including an empty string, turns store pickup on; only null turns it
     * off.
     */
    fun setSwitchStorePickUp(value: String?) {
        if (value != null) {
            setState { setSwitchStorePickUpJob(true) }
        } else {
            setState { setSwitchStorePickUpJob(false) }
        }
    }

    /**
     * The item is an untyped Triple and is passed to the job with the current state unchanged.
     */
    fun onUpdateItem(updatedItem: Triple<*, *, *>) =
        withState { onUpdateItemJob(updatedItem, this) }

    /**
     * Only the failure field changes; the rest of the state is copied as is.
     */
    fun handleError(failure: Failure) = setState { copy(fullScreenFailure = failure) }

    /** Marks that the list opened product details, so coming back keeps the loaded pages. */
    fun setNavStatus(isNavigated: Boolean) = setState { copy(isNavigated = isNavigated) }

    /**
     * The job gets the view model itself as well as the state receiver.
     */
    fun resetCurrentPage() = setState { resetCurrentPageJob(this@ProductListViewModel) }
    fun resetState() = withState { resetStateJob(this) }

    /**
     * Builds a new list on each call, keeping filter order. Each size filter is replaced by its
     * child nodes, recoded with the size code and a count of 50, and any other filter is kept as
     * is. Example: [Color, Size{S, M}] gives [Color, S', M']. Empty filters give an empty list.
     */
    fun getSizeFacets(): ArrayList<Facet> {
        val sizeFacets = ArrayList<Facet>()
        for (filter in currentState.filters) {
            if (filter.name == FilterType.SIZE.filterName) {
                val codeFilterList = filter.nodes.map {
                    it.copy(code = FilterType.SIZE.code, count = 50)
                }
                sizeFacets.addAll(codeFilterList)
            } else {
                sizeFacets.add(filter)
            }
        }
        return sizeFacets
    }

    fun disableLoadingState() {
        // The outer state is captured first so the query read is the one current at call time. A
        // null query becomes an empty string, and both flags are passed as false.
        withState { val state = this
            setState {
                withQuery(false, state.currentQuery.query.value.orEmpty(), false)
            }
        }
    }

    /**
     * Order matters: store values are reset through setState, then the searched-products
     * collection held by dependencies is emptied, then the rest of the state is reset.
     */
    override fun onCleared() {
        super.onCleared()
        setState { resetValuesForStoreJob(this) }
        dependencies.plpSearchedProducts.clear()
        resetState()
    }

    /**
     * The sort, page and store defaults are read from currentState at call time, not when the view
     * model is built. The listener is nullable and defaults to a no-op lambda.
     */
    fun fetchProducts(
        query: String?,
        origin: String? = null,
        sortValue: String = currentState.sort,
        page: Int = currentState.currentPage,
        isImmediately: Boolean = false,
        storeId: String? = currentState.storeId,
        spellingSuggestion: SpellingSuggestion? = null,
        listener: ((String) -> Unit)? = {}
    ) {
        // invokeOnCompletion runs whether the job finishes, fails or is cancelled, so the loading
        // flags are turned off in every case.
        viewModelScope.launch {
            fetchProductsJob(
                state = this@ProductListViewModel,
                query = query,
                origin = origin,
                sortValue = sortValue,
                pageNumber = page,
                isImmediately = isImmediately,
                storeId = storeId,
                spellingSuggestion = spellingSuggestion,
                listener = listener
            )
        }.invokeOnCompletion { disableLoadingState() }
    }

    fun getPreferredStore() {
        // Without a preferred store, the state is left untouched.
        if (dependencies.commonData.getPreferredStore() != null) {
            setState { getPreferredStoreJob(this@ProductListViewModel) }
        }
    }

    /**
     * A cold flow: nothing loads until it is collected, and each collection runs the job again
     * with the collector, so the job can emit.
     */
    fun loadMore(): Flow<Unit> = flow {
        loadMoreJob(this@ProductListViewModel, this@flow)
    }

    fun fetchSearchConstructorQuery(query: String?, announcementNavigation: ShopNavGraphRouteHandler?) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            fetchSearchConstructorQueryJob(this@ProductListViewModel, query, announcementNavigation)
        }
    }

    // Attaches promotion badges and messages to products and their variants by SKU
    fun fetchPlpPromotions() {
        withState { val state = this
            // With no products, nothing is fetched and no list event is tracked.
            if (state.products.isNotEmpty()) {
                val products = mutableListOf<ProductsUi>()
                // A product is skipped only when all three promotion fields are set. Missing any
                // one puts it back in the request.
                for (product in state.products) {
                    if (product.textBadgeResponse != null && product.secondaryMessageResponse != null && product.imageBadgeResponse != null) {
                        continue
                    }
                    else{
                        products.add(product)
                    }
                }
                // Each product's SKU is followed by its variant SKUs.
                var skuList = mutableListOf<String>()
                for (prod in products) {
                    val productlist = listOf(prod.sku)
                    val variantSkuList = prod.variantOptionsUi.map { it.sku }
                    skuList.addAll(productlist + variantSkuList)
                }
                // distinct keeps the first occurrence. Example: A with variants A1 and A2, plus B
                // with variant A1, gives [A, A1, A2, B].
                skuList = skuList.distinct().toMutableList()
                val promotionsFlow = dependencies.promotionManagerProvider.selectPromotionManager().getPromotions(skuList, PromotionPageType.PLP)
                // collect suspends until the flow completes, so the tracking call below waits for
                // it.
                promotionsFlow.collect { responseList ->
                    if(responseList.isNotEmpty()){
                        val productlist = mutableListOf<ProductsUi>()
                        // Each response is applied to every product in turn. Writes go straight
                        // into state.products by index rather than through setState, so later
                        // responses build on earlier ones.
                        for(response in responseList){
                            val updates = state.products.mapIndexed{index, productsUi ->
                                val newvariantOptionsUi = productsUi.variantOptionsUi.map{variantUi ->
                                    var result = variantUi
                                    // A variant gets the response only when its SKU equals the
                                    // response's product SKU; other variants keep their fields.
                                    if (response is TextBadgeResponse) {
                                         if (variantUi.sku == response.productSku) {
                                            result = result.copy(textBadgeResponse = response)
                                        }
                                    } else if (response is SecondaryMessageResponse) {
                                        if (variantUi.sku == response.productSku) {
                                            result = result.copy(secondaryMessageResponse = response)
                                        }
                                    } else if (response is ImageBadgeResponse) {
                                        if (variantUi.sku == response.productSku) {
                                            result = result.copy(imageBadgeResponse = response)
                                        }
                                    }
                                    result
                                }
                                // Example: a text badge for SKU "X" sets the badge on product X
                                // and on any variant "X" of any product. Products that don't match
                                // are rewritten with only their updated variants.
                                if (response is TextBadgeResponse) {
                                    if (productsUi.sku == response.productSku) {
                                        state.products[index] = productsUi.copy(variantOptionsUi = newvariantOptionsUi, textBadgeResponse = response)
                                    } else {
                                        state.products[index] = productsUi.copy(variantOptionsUi = newvariantOptionsUi)
                                    }
                                } else if (response is SecondaryMessageResponse) {
                                    if (productsUi.sku == response.productSku) {
                                        state.products[index] = productsUi.copy(variantOptionsUi = newvariantOptionsUi, secondaryMessageResponse = response)
                                    } else {
                                        state.products[index] = productsUi.copy(variantOptionsUi = newvariantOptionsUi)
                                    }
                                } else if (response is ImageBadgeResponse) {
                                    if (productsUi.sku == response.productSku) {
                                        state.products[index] = productsUi.copy(variantOptionsUi = newvariantOptionsUi, imageBadgeResponse = response)
                                    } else {
                                        state.products[index] = productsUi.copy(variantOptionsUi = newvariantOptionsUi)
                                    }
                                } else {
                                    state.products[index] = productsUi
                                }
                            }
                            productlist.addAll(state.products)
                        }
                    }
                }
                // Sends only the SKUs requested above, which leaves out fully decorated products,
                // with the fixed list name "search".
                trackProductListEvent(skuList, "search", "")
            }
        }
    }
    fun setProductList(
        result: ProductListUi,
        page: Int = currentState.currentPage,
        sort: String?,
        searchQuery: String,
        isScroll: Boolean = false,
        typeAhead: String = "",
        enteredTerm: String = "",
        qrcode: SpellingSuggestion? = null,
        event: String,
    ) =
        setState {
            // Arguments are passed in the job's own order, which differs from this method's
            // parameter order, so keep them aligned when editing.
            setProductListJob(
                result,
                this@ProductListViewModel,
                enteredTerm,
                typeAhead,
                event,
                searchQuery,
                isScroll,
                page,
                qrcode,
                sort
            )
        }

    fun sendSortsAnalyticsData(sortValue: String, sorts: List<*>) {
        viewModelScope.launch {
            sendSortsAnalyticsJob(this@ProductListViewModel, sorts, sortValue)
        }
    }
    fun sendAnalyticsData(
        productSearch: ProductsUi,
        catIndex: Int,
        prodIndex: Int,
        listType: String?
    ) {
        // The free-text search is read before launching, so the coroutine uses the query current
        // at call time.
        val searchQuery = currentState.freeTextSearch
        viewModelScope.launch {
            sendAnalyticsDataJob(listType, searchQuery, this@ProductListViewModel, catIndex, productSearch, prodIndex)
        }
    }

    fun sendSearchAnalyticsData(searchResult: String, searchQueryResult: String) {
        viewModelScope.launch {
            sendSearchAnalyticsJob(this@ProductListViewModel, searchQueryResult, searchResult)
        }
    }

    fun screenCallPLPAnalytic(tag: String?) {
        viewModelScope.launch {
            // A null tag is passed through to the job as is.
            screenCallPLPAnalyticJob(tag, this@ProductListViewModel)
        }
    }

}
