/*
 * Builds a ComposeScroller for a semantics node that has both a vertical scroll axis range and a
 * scroll-by action, and searches a semantics tree depth-first for the first such node. Nodes that
 * also have a scroll-to-index action get a lazy scroller, and the rest get a plain vertical
 * scroller. Both kinds receive the node's root bounds as a Rect.
 */
package com.solraren.android.compose.analytics.scroller

import android.graphics.Rect

import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

import com.solraren.android.compose.analytics.scroller.verticalscroller.VerticalLazyScroller
import com.solraren.android.compose.analytics.scroller.verticalscroller.VerticalScroller
import com.solraren.android.compose.utils.fromSemanticsNode
import com.solraren.android.core.communication.compose.ComposeScroller

internal fun createScroller(node: SemanticsNode): ComposeScroller? {
    val semanticsConfig = node.config
    val scrollAxisRange: ScrollAxisRange? = semanticsConfig.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
    val scrollBy = semanticsConfig.getOrNull(SemanticsActions.ScrollBy)?.action
    // Nodes without vertical scrolling get null here, so findScroller keeps descending into their
    // children.
    return if (scrollAxisRange == null || scrollBy == null) {
        null
    } else {
        val scrollByIndex = semanticsConfig.getOrNull(SemanticsActions.ScrollToIndex)?.action
        // bounds of the node in root coordinates, converted to an android Rect
        val rect = node.boundsInRoot.let {
            // Float edges are truncated toward zero, so a top of 10.7 becomes 10.
            Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt())
        }
        if (scrollByIndex != null) {
            VerticalLazyScroller(
                scrollByIndex = scrollByIndex,
                scrollBy = scrollBy,
                scrollAxisRange = scrollAxisRange,
                rect = rect,
                containerId = node.fromSemanticsNode(),
            )
        } else {
            // Unlike the lazy branch, this container id is the numeric semantics id as text.
            VerticalScroller(
                containerId = node.id.toString(),
                bounds = rect,
                axisRange = scrollAxisRange,
                onScroll = scrollBy,
            )
        }
    }
}

internal fun findScroller(node: SemanticsNode): ComposeScroller? =
    createScroller(node) ?: node.children.forEach {
        // A non-null child result returns from findScroller itself, while null moves on to the
        // next sibling. If no child matches, the let yields null.
        return findScroller(it) ?: return@forEach
    }.let { null }
