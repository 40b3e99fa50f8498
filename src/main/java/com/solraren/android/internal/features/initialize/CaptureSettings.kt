package com.solraren.android.internal.features.initialize

/**
 * How the session replay captures the screen. In style-only capture the replay records only the views' style
 * changes (ProcessingEventsProvider then keeps just the style events of each pass).
 */
internal class CaptureSettings(private val styleOnlyCapture: Boolean) {
    fun isStyleOnlyCapture(): Boolean = styleOnlyCapture
}
