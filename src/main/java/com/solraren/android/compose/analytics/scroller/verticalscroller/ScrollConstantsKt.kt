package com.solraren.android.compose.analytics.scroller.verticalscroller

// polling interval while waiting for a scroll operation to settle
internal const val DELAY = 60L

/**
 * we cannot rely on absolute equality between the target offset and the current scroll value
 * offset since the scrolling operation isn't "set the scroll offset to [value]" but rather
 * "scroll by [value] amount", therefore this will always contain inaccuracies.
 */
internal const val SCROLL_THRESHOLD = 1f
