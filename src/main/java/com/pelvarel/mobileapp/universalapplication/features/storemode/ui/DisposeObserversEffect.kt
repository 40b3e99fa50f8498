package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.DisposableEffectResult
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.source.Camera

internal fun DisposeObserversEffect(
    barcodeBatch: BarcodeBatch?,
    camera: Camera?,
    barcodeBatchListener: BarcodeBatchListener,
    dataCaptureContext: DataCaptureContext,
    dataCaptureContextListener: DataCaptureContextListener,
): DisposableEffectResult = object : DisposableEffectResult {
    // The torch is turned off only if a batch was created. The listeners are removed before
    // removeAllModes detaches the batch from the context.
    override fun dispose() {
        if (barcodeBatch != null) {
            setTorchState(torchState = false, camera = camera)
        }
        barcodeBatch?.removeListener(barcodeBatchListener)
        dataCaptureContext.removeListener(dataCaptureContextListener)
        dataCaptureContext.removeAllModes()
    }
}
