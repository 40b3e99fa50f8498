/*
 * Reports failures of the SKU product fetch to analytics, tagged as a barcode-scan error and sent
 * with the view model's user event parameters.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FetchProductDetailsErrorHandler(
    private val viewModel: StoreModeViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<List<UpcToStoreModePdpConfig>>, e: Throwable) {
        // The throwable becomes a failure before it is tracked. Nothing is emitted to the
        // collector, so the flow ends and the state stays unchanged.
        val error = e.toFailure()
        trackErrorEvent(
            error,
            "Store Mode: Barcode Scan",
            viewModel.userEventParams
        )
    }
}
