package com.solraren.android.analytics.internal.model.data

import com.solraren.android.api.model.CustomVar

/**
 * One screen view: its name and custom vars, when it happened, and its number in the screen view
 * count (set when it is tracked).
 */
internal class ScreenViewEvent(
    val screenName: String,
    val customVars: Array<CustomVar>,
    val timestamp: Long = System.currentTimeMillis(),
) {
    var screenNumber: Int = 0
}
