/*
 * Folds each page of store-mode search results into StoreModePlpViewModel state and reports it to
 * analytics. For every emitted ProductListUi it first publishes the facets to the filter state,
 * then chooses one of three outcomes: reset the state, store an empty page and ask for the next
 * one, or store the page. When the page has products, it builds analytics items from the view
 * model's product list and launches two coroutines in viewModelScope that it does not wait for:
 * one sends PLP view analytics and one sends Monetate events.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.monetate.model.ContextEvents
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateEvent
import com.pelvarel.mobileapp.core.data.monetate.utils.MonetateEventFactory
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.core.domain.plp.model.FacetList
import com.pelvarel.mobileapp.core.domain.plp.model.OriginalPriceAnalytic
import com.pelvarel.mobileapp.core.domain.plp.model.PriceAnalytic
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductSearchImage
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUiAnalytic
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * One instance serves one request; pageIndex, refresh and loggedIn are the values that request was
 * made with and stay fixed for every page it emits.
 */
internal class FetchStoreProductsCollector(
    private val viewModel: StoreModePlpViewModel,
    private val pageIndex: Int,
    private val refresh: Boolean,
    private val loggedIn: Boolean,
) : FlowCollector<ProductListUi> {

    override suspend fun emit(value: ProductListUi) {
        handleProductList(value)
    }

    private suspend fun handleProductList(productSearch: ProductListUi) {
        // Price, product type and the four shoe-size facet codes are dropped before the filter
        // state sees the list, so those facets are never offered as filters here.
        val facets = productSearch.facetList.filterNot {
            it.code in setOf(
                "price", "womensShoesSize", "productType",
                "girlsShoesSize", "boysShoesSize", "mensShoesSize"
            )
        }
        viewModel.storeModeFilterState.emitFilters(facets)

        val products = productSearch.productSearch

        // A search that reports no pages or no results at all clears the state, whatever the page
        // holds.
        if (productSearch.totalPages == 0 || productSearch.totalResults == 0)
            viewModel.setState { reset() }
        else if (
            products.isEmpty() &&
            pageIndex == productSearch.totalPages - 1 &&
            viewModel.currentState.products.isEmpty()
        )
            // The last page came back empty and nothing has been loaded yet, for example pageIndex
            // 4 with totalPages 5 and an empty current list, so the state is cleared rather than
            // left showing stale data.
            viewModel.setState { reset() }
        else if (products.isEmpty() &&
            pageIndex < productSearch.totalPages - 1 &&
            productSearch.totalResults > 0
        ) {
            // Empty page while more pages remain: request the next one
            viewModel.setState { withProductList(productSearch, pageIndex, true) }
            if (viewModel.pristineFlow.value && !refresh && products.isNotEmpty() && viewModel.hasSelectedCategories(loggedIn) == false) {
                viewModel.showFilterSheet()
                viewModel.pristineFlow.value = false
            }
            // loadMore runs after the empty page has been stored, so the next request continues
            // from the new page index.
            viewModel.loadMore()
        } else {
            // Apply this page to the product list
            viewModel.setState { withProductList(productSearch, pageIndex, refresh) }
            // The filter sheet opens at most once: only for a first, non-refresh page that has
            // products while no categories are selected. Setting pristineFlow to false stops later
            // pages from opening it again.
            if (viewModel.pristineFlow.value && !refresh && products.isNotEmpty() && viewModel.hasSelectedCategories(loggedIn) == false) {
                viewModel.showFilterSheet()
                viewModel.pristineFlow.value = false
            }
        }

        if (products.isNotEmpty()) {
            // The items come from the view model's current product list, not only from this page,
            // so the analytics describe everything shown.
            val newProducts = viewModel.currentState.products.map { ProductUi ->
                val reviewParsed = if (ProductUi.reviewRatings.reviews == null &&
                    ProductUi.reviewRatings.rating == null
                ) {
                    // A product with neither review count nor rating is reported as 0 reviews with
                    // a 0.0 rating, not as nulls.
                    ReviewRating(0, 0.0)
                } else {
                    ProductUi.reviewRatings
                }
                ProductSearchImage(
                    isNewProduct = ProductUi.isNewProduct,
                    isSaleProduct = ProductUi.isSaleProduct,
                    launchProduct = ProductUi.launchProduct,
                    name = ProductUi.name,
                    sku = ProductUi.sku,
                    mapEnable = ProductUi.mapEnable,
                    originalPrice = ProductUi.originalPrice.run {
                        OriginalPriceAnalytic(
                            formattedValue,
                            value,
                        )
                    },
                    price = ProductUi.price.run {
                        PriceAnalytic(
                            formattedValue,
                            value,
                        )
                    },
                    reviewRatings = reviewParsed,
                    variantOptions = ProductUi.variantOptionsUi.map {
                        VariantOptionsUiAnalytic(
                            sku = it.sku,
                        )
                    }.ifEmpty {
                        // A product without variant options is reported as its own single variant,
                        // keyed by its sku.
                        listOf(VariantOptionsUiAnalytic(ProductUi.sku))
                    },
                    imageSku = ProductUi.imageSku,
                )
            }

            // Only facets whose code matches FilterType.SIZE are kept, and their child nodes are
            // flattened into name and code pairs. Two size facets with three nodes each give six
            // entries.
            val sizeFacets = viewModel.currentState.facetList.filter {
                it.code == FilterType.SIZE.code
            }.flatMap {
                it.nodes.map { subNode ->
                    FacetList(
                        name = subNode.name,
                        code = subNode.code,
                    )
                }
            }
            // The currency is read here, before launching, so the coroutine receives a fixed
            // value.
            val currency = viewModel.countryRepository.getCurrency()
            viewModel.viewModelScope.launch {
                viewModel.sendPlpViewAnalytics(currency, sizeFacets, newProducts)
            }

            // Monetate only receives this page's skus, while the view analytics above cover the
            // whole list.
            val skus = products.map { it.sku }
            val pageView = MonetateEventFactory.createPageView("store_mode", listOf("Store Mode: PLP"))
            val language = MonetateEventFactory.createLanguageContext()
            val request = MonetateEventFactory.createDecisionRequest(3)
            val thumbnails = ContextEvents.ProductThumbnailViewPlp(skus)
            ContextEvents.CustomVariable("channel", "app")
            // The events are sent as one list in this order: page view, language context, decision
            // request, thumbnails.
            val events = listOf<MonetateEvent>(pageView, language, request, thumbnails)
            viewModel.viewModelScope.launch {
                viewModel.trackStoreModePlpEvent(events)
            }
        }
    }
}
