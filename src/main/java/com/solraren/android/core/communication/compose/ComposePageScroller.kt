package com.solraren.android.core.communication.compose

import android.graphics.Rect

/**
 * A Compose container scrolled page by page (one page = the container's height), as the
 * vertical scroller implements it.
 */
internal interface ComposePageScroller : ComposeScroller {
    val containerId: String

    /** The container's bounds in root coordinates. */
    fun getBounds(): Rect

    /** Calls [loop] with the index of each page it scrolls to, then restores the starting offset. */
    suspend fun scroll(loop: suspend (Int) -> Unit)

    /** The scroll offset at the time the scroller was made. */
    fun getStartOffset(): Int

    fun getPageCount(): Int
}
