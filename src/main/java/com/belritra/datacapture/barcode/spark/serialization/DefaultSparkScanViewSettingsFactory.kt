/*
 * Builds a new SparkScanViewSettings on each call and fills all seven of its lateinit properties
 * from the companion defaults, so readers and equals or hashCode never meet an uninitialized
 * property. Every result shares the same default scanning mode and toast settings instances.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings

class DefaultSparkScanViewSettingsFactory : () -> SparkScanViewSettings {
    override fun invoke() = SparkScanViewSettings().apply {
        pauseTimeout = SparkScanViewSettings.DEFAULT_PAUSE_TIMEOUT
        torchState = SparkScanViewSettings.DEFAULT_TORCH_STATE
        scanningMode = SparkScanViewSettings.DEFAULT_SCANNING_MODE
        toastSettings = SparkScanViewSettings.DEFAULT_TOAST_SETTINGS
        timeout = SparkScanViewSettings.DEFAULT_TIMEOUT
        cameraPosition = SparkScanViewSettings.DEFAULT_CAMERA_POSITION
        miniPreviewSize = SparkScanViewSettings.DEFAULT_MINI_PREVIEW_SIZE
    }
}
