/*
 * Builds the camera and barcode batch for a new DataCaptureView and stores them in the screen's
 * state holders. The camera becomes the context's frame source, and the batch tracks only two
 * symbologies and reports to the shared listener. The overlay draws on the given view, and its
 * starting brush is kept in brushState so a later transparent brush can be undone.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.MutableState
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSettings
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush

internal fun ScannerSetupEffect(
    dataCaptureContext: DataCaptureContext,
    cameraState: MutableState<Camera?>,
    batchState: MutableState<BarcodeBatch?>,
    dataCaptureView: DataCaptureView,
    barcodeBatchListener: MutableState<BarcodeBatchListener>,
    overlayState: MutableState<BarcodeBatchBasicOverlay?>,
    brushState: MutableState<Brush?>,
) {
    val cameraSettings = CameraSettings().apply {
        focusGestureStrategy = FocusGestureStrategy.MANUAL_UNTIL_CAPTURE
    }
    // Prefers the world-facing camera and falls back to the user-facing one. If neither exists,
    // the context gets no frame source and cameraState is set to null.
    val camera = Camera.getCamera(CameraPosition.WORLD_FACING, cameraSettings)
        ?: Camera.getCamera(CameraPosition.USER_FACING, cameraSettings)
    if (camera != null) {
        dataCaptureContext.setFrameSource(camera)
    }
    cameraState.value = camera

    val symbologies = hashSetOf(
        Symbology.CODE128,
        Symbology.INTERLEAVED_TWO_OF_FIVE,
    )
    val batchSettings = BarcodeBatchSettings()
    // Only CODE128 and interleaved two-of-five are enabled, so other barcode types are not
    // reported to the listener.
    batchSettings.enableSymbologies(symbologies)
    val batch = BarcodeBatch.forDataCaptureContext(dataCaptureContext, batchSettings)
    batchState.value = batch

    batchState.value?.let { barcodeBatch ->
        barcodeBatch.addListener(barcodeBatchListener.value)
        val overlay = BarcodeBatchBasicOverlay.newInstance(barcodeBatch, dataCaptureView)
        overlayState.value = overlay
        // The guides are hidden. The brush is read only after the overlay exists, and that stored
        // value is what updateScanOverlay puts back later.
        overlayState.value?.shouldShowScanAreaGuides = false
        brushState.value = overlayState.value?.brush
    }
}
