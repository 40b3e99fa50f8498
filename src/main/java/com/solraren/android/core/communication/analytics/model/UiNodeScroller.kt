/*
 * Pages through a scrollable node: startScrolling resets state, each scrollToNextPage returns the
 * next exposed Page, and endScrolling restores the starting state.
 */
package com.solraren.android.core.communication.analytics.model

import android.graphics.Rect

internal interface UiNodeScroller {
    suspend fun scrollToNextPage(): Page

    suspend fun endScrolling()

    fun startScrolling()

    /**
     * Returns rect of scrollable area
     */
    val scrollRect: Rect

    /**
     * progressCount counts items fully shown so far out of progressTotal; rect is the area shown.
     */
    data class Page(
        val isFirst: Boolean,
        val isLast: Boolean,
        val rect: Rect,
        val progressCount: Int,
        val progressTotal: Int
    )
}
