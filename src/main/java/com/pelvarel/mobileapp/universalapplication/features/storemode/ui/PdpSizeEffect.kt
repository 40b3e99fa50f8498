/*
 * Sends scan-result analytics for the current product and its in-store availability, then clears
 * sizeAvailabilityCalculated if it is set. It reads pdpUiState.value at call time, so it reports
 * whatever the product state holds when the screen's effect runs.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.State
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel

internal fun PdpSizeEffect(
    viewModel: StoreModeViewModel,
    pdpViewModel: StoreModePdpViewModel,
    pdpUiState: State<StoreModePdpState>,
) {
    viewModel.sendScanResultAnalyticsData(
        product = pdpUiState.value.productDetails,
        inStore = pdpUiState.value.isPreferredSizeAvailableInStore,
    )
    if (pdpUiState.value.sizeAvailabilityCalculated) {
        pdpViewModel.resetSizeAvailabilityCalculated()
    }
}
