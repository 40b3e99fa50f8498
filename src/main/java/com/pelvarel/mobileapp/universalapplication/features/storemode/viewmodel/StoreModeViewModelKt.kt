/*
 * Extension functions that let the UI reset parts of StoreModeViewModel state, each through one
 * setState call with a state helper.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withProductData
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withBarcodeScanError
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withOverlayToast

fun StoreModeViewModel.showOverlayToast() {
    setState { withOverlayToast(false) }
}

fun StoreModeViewModel.scanAnotherProduct() {
    // Passing null to withProductData clears the held product data.
    setState { withProductData(null) }
}

fun StoreModeViewModel.dismissErrorDialog() {
    setState { withBarcodeScanError(false) }
}
