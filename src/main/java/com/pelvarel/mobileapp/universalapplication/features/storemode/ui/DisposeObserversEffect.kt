/*
 * Tears the scanner down when the screen leaves composition, and also holds the shared torch
 * helper. dispose() switches the torch off, detaches the batch listener and then the context
 * listener, and last removes every mode from the context.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.DisposableEffectResult
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.TorchState

internal fun DisposeObserversEffect(
    barcodeBatch: BarcodeBatch?,
    camera: Camera?,
    barcodeBatchListener: BarcodeBatchListener,
    dataCaptureContext: DataCaptureContext,
    dataCaptureContextListener: DataCaptureContextListener,
): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {
        // The torch is switched off only when a batch exists; with a null batch the camera is left
        // as it is.
        if (barcodeBatch != null) {
            setTorchState(torchState = false, camera = camera)
        }
        barcodeBatch?.removeListener(barcodeBatchListener)
        dataCaptureContext.removeListener(dataCaptureContextListener)
        dataCaptureContext.removeAllModes()
    }
}

fun setTorchState(torchState: Boolean, camera: Camera?) {
    // Writes desiredTorchState only when it is the opposite of the request. For example,
    // setTorchState(true, camera) with the torch OFF sets it ON, but with the torch already ON it
    // does nothing. A null camera is ignored.
    if (camera != null && camera.desiredTorchState == if (torchState) TorchState.OFF else TorchState.ON) {
        camera.desiredTorchState = if (torchState) TorchState.ON else TorchState.OFF
    }
}
