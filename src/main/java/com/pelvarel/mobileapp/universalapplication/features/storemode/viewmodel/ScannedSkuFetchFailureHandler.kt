/*
 * Ends the fetching state for a scanned product by setting the view model's flag to false whenever
 * the scanned SKU flow completes.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.data.storemode.model.UpcToStoreModePdpConfiguration
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withFetchingScannedProduct
import kotlinx.coroutines.flow.FlowCollector

internal class ScannedSkuFetchFailureHandler(
    private val viewModel: StoreModeViewModel
) {
    // Runs when the scanned SKU flow completes, with or without an error.
    suspend operator fun invoke(
        collector: FlowCollector<UpcToStoreModePdpConfiguration>,
        e: Throwable?
    ) {
        // The flag is reset even when an error is passed in, so it does not stay set after a
        // failed fetch.
        viewModel.setState { withFetchingScannedProduct(fetchingScannedProduct = false) }
    }
}
