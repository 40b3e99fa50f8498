/*
 * Subclasses the native Spark scan toast presenter delegate. It overrides the showToast entry
 * point, which takes a NativeSparkScanToastType, and five state queries: torch state, camera zoom,
 * long press, persistent preview and camera position.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.toast

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanToastPresenterDelegate
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanToastType
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.TorchState

internal class ScanToastPresenterDelegate :
    NativeSparkScanToastPresenterDelegate() {

    override fun showToast(toast: NativeSparkScanToastType) = TODO()

    override fun getTorchState(): TorchState = TODO()

    override fun isCameraZoomedIn(): Boolean = TODO()

    override fun isLongPressing(): Boolean = TODO()

    override fun isPersistentPreview(): Boolean = TODO()

    override fun getCameraPosition(): CameraPosition = TODO()
}
