/*
 * Handles scanner output. On each session update with newly tracked barcodes, it takes the first
 * barcode's data and records it in scannedBarcode. It then pauses the torch, asks the view model
 * for the product and hides the tracking highlight. The state holders are shared with the screen,
 * which clears scannedBarcode to allow the next scan and uses wasTorchOn to restore the torch.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension.trackScreenAnalytics
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.TorchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StoreModeBarcodeListener(
    val viewModel: StoreModeViewModel,
    val coroutineScope: CoroutineScope,
    val scannedBarcode: MutableState<String?>,
    val wasTorchOn: MutableState<Boolean>,
    val cameraState: State<Camera?>,
    val shouldTrackScanResults: MutableState<Boolean>,
    val pdpViewModel: StoreModePdpViewModel,
    val overlayState: MutableState<BarcodeBatchBasicOverlay?>,
) : BarcodeBatchListener {

    override fun onSessionUpdated(barcodeBatch: BarcodeBatch?, session: BarcodeBatchSession, data: FrameData) {
        if (session.addedTrackedBarcodes.isNotEmpty()) {
            val utf8String = session.addedTrackedBarcodes.first().barcode.data
                .takeIf { it != null } ?: return
            // scannedBarcode acts as a latch: only the first barcode after a reset is handled.
            // While it is set, every later update returns here without calling session.reset().
            if (scannedBarcode.value == null) {
                scannedBarcode.value = utf8String
            } else {
                return
            }
            val currentCamera = cameraState.value
            // Clears a stale flag. If the torch is already off although the flag says it was on,
            // it will not be turned back on later.
            if (wasTorchOn.value && currentCamera?.desiredTorchState == TorchState.OFF) {
                wasTorchOn.value = false
            }
            val cameraRef = cameraState.value
            // Turns a lit torch off and remembers that it was on, so updateScanOverlay can switch
            // it back on.
            if (cameraRef != null && cameraRef.desiredTorchState == TorchState.ON) {
                cameraRef.desiredTorchState = TorchState.OFF
                wasTorchOn.value = true
            }
            // The handler sets the flag that the screen's results-analytics LaunchedEffect is
            // keyed on. It also launches SessionUpdatePdpEffect to compute size availability for
            // the returned config.
            viewModel.getProductDetailsForScannedSku(scanSkuId = utf8String, storeModeLazyHandler = { config ->
                shouldTrackScanResults.value = true
                coroutineScope.launch {
                    SessionUpdatePdpEffect(config, pdpViewModel)
                }
            })
            coroutineScope.launch {
                HideTrackedBarcodesEffect(overlayState)
            }
            session.reset()
        }
    }

    override fun onObservationStarted(barcodeBatch: BarcodeBatch) {
        viewModel.trackScreenAnalytics(screenName = "Store Mode: Barcode Scan Started")
    }

    override fun onObservationStopped(barcodeBatch: BarcodeBatch) {}
}
