/*
 * Runs the new-arrivals search for the current store, and for each search result it updates view
 * state and then requests store-mode PDP data for that result's SKUs. The state is reset through
 * withEmptySaveForLater before the search starts. Search errors are reported through
 * trackErrorEvent and not rethrown, so the flow simply ends. Both levels use collectLatest, so a
 * newer search emission cancels any PDP lookup still running for the previous one.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withEmptySaveForLater
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun fetchNewArrivals(viewModel: StoreModeViewModel): Unit = with(viewModel) {
    val storeId = storeModeInfo.storeConfig?.storeId.orEmpty()
    // Falls back to 20 SKUs when there is no store config or when it has no limit set.
    val maxSkus = storeModeInfo.storeConfig?.maxSkusPerStoreModePdpRequest ?: 20

    val searchQuery = ProductSearchCoreUseCase.SearchQuery(0, "shoes", "newArrivals", maxSkus, storeId)

    // Products
    productSearchCoreUseCase.buildFlow(searchQuery)
        .onStart { setState { withEmptySaveForLater() } }
        .catch { cause ->
            cause.toFailure()
            trackErrorEvent(
                failure = cause.toFailure(),
                commonProperties = userEventParams
            )
        }
        .onCompletion {}
        .collectLatest { productListCore ->
            // Product search results
            setState {
                copy(
                    productListUi = productListCore,
                    totalPageSize = productListCore.totalPages
                )
            }

            // The store config is read again for the in-store lookup
            val inStoreId = storeModeInfo.storeConfig?.storeId.orEmpty()
            // UPCs for the in-store lookup are taken from each product's sku field.
            val upcList = productListCore.productSearch.map { it.sku }
            val inStoreMaxSkus = storeModeInfo.storeConfig?.maxSkusPerStoreModePdpRequest ?: 20

            // Store mode pdp
            skuToStoreModePdpUseCase.getPdpData(inStoreMaxSkus, inStoreId, upcList)
                .onStart { }
                .catch { cause -> onInStoreProductsError(cause) }
                .onCompletion { }
                .collectLatest { InStoreProductsCollector().emit(it) }
        }
}
