package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.storemode.model.UpcToStoreModePdpConfiguration
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withFetchingScannedProduct
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.toAemProductsUi
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class StoreModeViewModel {

    private inner class BagProductsLoader {
        suspend fun load() {
            bagServicesUseCase.getUpdatedBag()
                .onStart { onBagStart() }
                // Errors while loading the bag are ignored
                .catch { }
                .collect(BagProductsCollector())
        }
    }

    private fun onBagStart() {
    }

    private inner class BagProductsCollector : FlowCollector<UpdateBagResponse> {
        override suspend fun emit(value: UpdateBagResponse) {
            setState { with(BagProductsReducer(value)) { reduce() } }
        }
    }

    private class BagProductsReducer(private val response: UpdateBagResponse) {
        fun StoreModeState.reduce(): StoreModeState {
            // A null cart gives an empty list, and items without a sku are left out.
            val ids = response.cartItems?.mapNotNull { it.sku } ?: emptyList()
            return copy(productsInBag = ids)
        }
    }

    private fun FlowCollector<List<UpcToStoreModePdpConfig>>.onInStoreProductsStart() {
    }

    private suspend fun FlowCollector<List<UpcToStoreModePdpConfig>>.onInStoreProductsError(error: Throwable) {
        error.toFailure().trackErrorEvent(userEventParams = userEventParams)
    }

    private suspend fun FlowCollector<List<UpcToStoreModePdpConfig>>.onInStoreProductsEnd(error: Throwable?) {
    }

    private inner class InStoreProductsCollector : FlowCollector<List<UpcToStoreModePdpConfig>> {
        override suspend fun emit(value: List<UpcToStoreModePdpConfig>) {
            value?.let { products -> setState { with(InStoreProductsReducer(products)) { reduce() } } }
        }
    }

    private class InStoreProductsReducer(private val products: List<UpcToStoreModePdpConfig>) {
        fun StoreModeState.reduce(): StoreModeState {
            val converted = products.map { it.toAemProductsUi() }
            val existing = newArrivals
            // Equal items are dropped, keeping the first occurrence, so existing arrivals keep
            // their order and repeats from the new batch are skipped.
            val merged = (existing + converted).toSet().toMutableList()
            // The page advances only when the list held fewer than 10 items before this merge, so
            // 4 existing gives currentPage + 1 and 12 existing leaves it unchanged.
            val newPage = if (10 > existing.size) currentPage + 1 else currentPage
            return copy(newArrivals = merged, currentPage = newPage)
        }
    }

    private inner class ScannedSkuStartHandler {
        fun FlowCollector<UpcToStoreModePdpConfiguration>.start() {
            setState { with(ScannedSkuLoadingReducer()) { reduce() } }
        }
    }

    private class ScannedSkuLoadingReducer {
        /**
         * Starting a scan clears save-for-later and marks the scanned product as fetching.
         */
        fun StoreModeState.reduce(): StoreModeState = withEmptySaveForLater().withFetchingScannedProduct(true)
    }

    private inner class ScannedSkuErrorHandler {
        suspend fun FlowCollector<UpcToStoreModePdpConfiguration>.handle(error: Throwable) {
            // A failed scan still sends scan analytics, with both values null.
            sendScanResultAnalyticsData(null, null)
            handleError(error.toFailure())
            error.toFailure().trackErrorEvent("Store Mode: Barcode Scan", userEventParams)
        }
    }
}
