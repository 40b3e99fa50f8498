package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Looks up the scanned SKU in the store: the start marks the scan as fetching, a failure is
 * reported, the end clears the fetching flag, and each mapped result goes to state and then to the
 * handler.
 */
internal suspend fun getProductDetailsForScannedSku(
    storeId: String,
    scanSkuId: String,
    storeModeLazyHandler: (UpcToStoreModePdpConfig?) -> Any?,
    viewModel: StoreModeViewModel
) = with(viewModel) {
    val source = upcToStoreModePdpUseCase(storeId, scanSkuId)
        .onStart { with(ScannedSkuStartHandler()) { start() } }
        .catch { with(ScannedSkuErrorHandler()) { handle(it) } }
        .onCompletion { ScannedSkuFetchFailureHandler(viewModel)(this, it) }
    ScannedSkuCollectScope(ScannedSkuMappedFlow(source), viewModel) { storeModeLazyHandler(it) }()
}
