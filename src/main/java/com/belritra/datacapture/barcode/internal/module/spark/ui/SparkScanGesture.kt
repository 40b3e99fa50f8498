package com.belritra.datacapture.barcode.internal.module.spark.ui

/**
 * The gestures the trigger button and the mini preview tell apart. The handlers match on the
 * ordinal, so the order of the entries is fixed.
 */
enum class SparkScanGesture {
    TAP,
    DOUBLE_TAP,
    LONG_PRESS,
    PRESS,
    RELEASE,
    CANCEL,
    SWIPE_UP,
    SWIPE_DOWN,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    DRAG,
}
