package com.belritra.datacapture.barcode.spark.internal.module.capture

/**
 * The toasts the SparkScan view can show, one per state change it reports.
 */
enum class NativeSparkScanToastType {
    TARGET_MODE_ENABLED,
    TARGET_MODE_DISABLED,
    CONTINUOUS_MODE_ENABLED,
    CONTINUOUS_MODE_DISABLED,
    SCAN_PAUSED,
    ZOOMED_IN,
    ZOOMED_OUT,
    TORCH_ON,
    TORCH_OFF,
    USER_FACING_CAMERA_ENABLED,
    WORLD_FACING_CAMERA_ENABLED,
}
