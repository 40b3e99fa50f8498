package com.belritra.datacapture.barcode.spark.internal.module.capture

import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.TorchState

/**
 * Shows the SparkScan toasts and answers the view state the toast choice depends on.
 */
abstract class NativeSparkScanToastPresenterDelegate {
    abstract fun showToast(toast: NativeSparkScanToastType)

    abstract fun getTorchState(): TorchState

    abstract fun isCameraZoomedIn(): Boolean

    abstract fun isLongPressing(): Boolean

    abstract fun isPersistentPreview(): Boolean

    abstract fun getCameraPosition(): CameraPosition
}
