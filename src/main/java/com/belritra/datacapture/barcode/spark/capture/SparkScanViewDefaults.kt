/*
 * Reads spark scan view defaults from the native layer inside the object's initializer, which runs
 * once, on first access to the object. Only the toast flag is kept, as a property. The other
 * values are read from the native defaults and converted to platform types: brushes, colors and a
 * button bitmap from resources.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.R as R_2
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.extensions.bitmapFromResource
import com.belritra.datacapture.core.internal.sdk.extensions.toColor

object SparkScanViewDefaults {
    /**
     * JvmStatic gives Java callers a static getter. Reading it from either language triggers the
     * initializer, so every native call there runs before the value is returned.
     */
    @JvmStatic
    val defaultToastEnabled: Boolean

    init {
        NativeSparkScanViewDefaults.defaultScanningBehaviorButtonVisible()
        NativeSparkScanViewDefaults.defaultBarcodeCountButtonVisible()
        NativeSparkScanViewDefaults.defaultBarcodeFindButtonVisible()
        NativeSparkScanViewDefaults.defaultLabelCaptureButtonVisible()
        NativeSparkScanViewDefaults.defaultTargetModeButtonVisible()
        NativeSparkScanViewDefaults.defaultCameraSwitchButtonVisible()
        NativeSparkScanViewDefaults.defaultTriggerButtonVisible()
        // Native brushes pass through the core type factory to become platform brush objects.
        CoreNativeTypeFactory.convertBrush(NativeSparkScanViewDefaults.defaultFeedbackSuccessBrush())
        CoreNativeTypeFactory.convertBrush(NativeSparkScanViewDefaults.defaultFeedbackErrorBrush())
        defaultToastEnabled = NativeSparkScanViewDefaults.defaultToastEnabled()
        NativeSparkScanViewDefaults.defaultZoomSwitchControlVisible()
        NativeSparkScanViewDefaults.defaultPreviewSizeControlVisible()
        NativeSparkScanViewDefaults.defaultTorchControlVisible()
        NativeSparkScanViewDefaults.defaultPreviewCloseControlVisible()
        // Native color values become platform colors through the toColor extension.
        NativeSparkScanViewDefaults.defaultVisualFeedbackSuccessColor().toColor()
        NativeSparkScanViewDefaults.defaultVisualFeedbackErrorColor().toColor()
        bitmapFromResource(R_2.drawable.sc_ic_spark_scan_view_button)
    }
}
