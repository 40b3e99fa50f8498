/*
 * Given an Android Context, builds a DataCaptureView bound to the shared DataCaptureContext and
 * returns it at once, while scanner setup continues in a coroutine. The listener stored in
 * listenerState is registered on the context first. The view then gets a torch control, scan-area
 * margins and a minimal logo. Last, ScannerSetupEffect is launched on the scope with the view and
 * the five remaining states. Those states are declared as MutableState<Any> and narrowed to
 * camera, batch, listener, overlay and brush types only when they are passed along.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.pointWithUnit
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.LogoStyle
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.source.Camera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BarcodeScanHandler(
        val dataCaptureContext: DataCaptureContext,
        val scope: CoroutineScope,
        val listenerState: MutableState<Any>,
        val scanCountState: MutableState<Any>,
        val lastBarcodeState: MutableState<Any>,
        val isScanningState: MutableState<Any>,
        val pendingBatchState: MutableState<Any>,
        val scanSessionState: MutableState<Any>
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // A non-Context argument throws ClassCastException here, before any listener is added or
        // any view is built.
        val context = p1 as Context
        // The listener is added on every invoke, before the view exists. listenerState must hold a
        // DataCaptureContextListener, or this cast throws.
        dataCaptureContext.addListener(
                listenerState.value as DataCaptureContextListener
        )
        val view =
                DataCaptureView(
                        context,
                        dataCaptureContext
                )
        // The torch switch is anchored to the top-right corner and offset from it by 2 and 27
        // density-independent pixels.
        view.addControl(TorchSwitchControl(context), Anchor.TOP_RIGHT, pointWithUnit(2f, 27f, MeasureUnit.DIP))
        view.scanAreaMargins = computeScanMargins(context)
        view.logoStyle = LogoStyle.MINIMAL
        // The view is returned without waiting for this job, so ScannerSetupEffect may still be
        // running after the caller has the view. It also receives the view itself.
        scope.launch {
            // The casts to generic MutableState types are unchecked, so a wrongly typed value only
            // fails later, when ScannerSetupEffect reads it.
            ScannerSetupEffect(
                    dataCaptureContext,
                    scanCountState as MutableState<Camera?>,
                    lastBarcodeState as MutableState<BarcodeBatch?>,
                    view,
                    isScanningState as MutableState<BarcodeBatchListener>,
                    pendingBatchState as MutableState<BarcodeBatchBasicOverlay?>,
                    scanSessionState as MutableState<Brush?>
            )
        }
        return view
    }
}
