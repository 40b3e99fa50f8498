/*
 * Re-arms the scanner when the screen's navigation entry changes while a product card from an
 * earlier scan is still shown. It clears the product in the view model and clears the
 * scannedBarcode latch, so the listener accepts the next barcode. It then calls updateScanOverlay
 * to restart tracking, restore the brush and relight the torch if it was on.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.scanAnotherProduct
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.ui.style.Brush

internal fun ScanStartEffect(
    backStackEntry: NavBackStackEntry?,
    viewModel: StoreModeViewModel,
    uiState: State<StoreModeState>,
    scannedBarcode: MutableState<String?>,
    batchState: MutableState<BarcodeBatch?>,
    cameraState: MutableState<Camera?>,
    overlayState: MutableState<BarcodeBatchBasicOverlay?>,
    brushState: MutableState<Brush?>,
    wasTorchOn: MutableState<Boolean>,
) {
    // A null entry, or a state without a store-mode product, leaves the scanner untouched.
    if (backStackEntry != null) {
        if (uiState.value.productData?.storeModeProduct != null) {
            viewModel.scanAnotherProduct()
            scannedBarcode.value = null
            updateScanOverlay(
                batchState.value,
                cameraState.value,
                overlayState.value,
                brushState.value,
                wasTorchOn.value,
            )
        }
    }
}
