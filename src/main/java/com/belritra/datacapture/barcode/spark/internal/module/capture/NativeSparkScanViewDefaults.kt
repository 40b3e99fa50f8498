package com.belritra.datacapture.barcode.spark.internal.module.capture

import android.graphics.Color
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush

/**
 * The SparkScan view's defaults: the trigger button, toasts and the preview's size and close
 * controls show; the other buttons and controls stay hidden until the app turns them on.
 */
object NativeSparkScanViewDefaults {
    private val successColor = NativeColor(1f, 1f, 1f, 1f)
    private val errorColor = NativeColor(1f, 0f, 0f, 1f)

    @JvmStatic fun defaultScanningBehaviorButtonVisible(): Boolean = false
    @JvmStatic fun defaultBarcodeCountButtonVisible(): Boolean = false
    @JvmStatic fun defaultBarcodeFindButtonVisible(): Boolean = false
    @JvmStatic fun defaultLabelCaptureButtonVisible(): Boolean = false
    @JvmStatic fun defaultTargetModeButtonVisible(): Boolean = false
    @JvmStatic fun defaultCameraSwitchButtonVisible(): Boolean = false
    @JvmStatic fun defaultTriggerButtonVisible(): Boolean = true
    @JvmStatic fun defaultToastEnabled(): Boolean = true
    @JvmStatic fun defaultZoomSwitchControlVisible(): Boolean = false
    @JvmStatic fun defaultPreviewSizeControlVisible(): Boolean = true
    @JvmStatic fun defaultTorchControlVisible(): Boolean = false
    @JvmStatic fun defaultPreviewCloseControlVisible(): Boolean = true
    @JvmStatic fun defaultVisualFeedbackSuccessColor(): NativeColor = successColor
    @JvmStatic fun defaultVisualFeedbackErrorColor(): NativeColor = errorColor

    @JvmStatic
    fun defaultFeedbackSuccessBrush(): NativeBrush = NativeBrush(Color.TRANSPARENT, Color.WHITE, 2f)

    @JvmStatic
    fun defaultFeedbackErrorBrush(): NativeBrush = NativeBrush(Color.TRANSPARENT, Color.RED, 2f)
}
