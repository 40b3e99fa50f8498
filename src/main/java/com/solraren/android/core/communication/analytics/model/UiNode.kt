package com.solraren.android.core.communication.analytics.model

import android.graphics.Rect
import android.view.View
import com.solraren.android.core.communication.analytics.exposuremetrics.scroll.ScrollWatcher
import com.solraren.android.core.utils.Debouncer

internal interface UiNode {
    /**
     * Scroller for current UI node if [UiNode.isScrollable] is true.
     */
    val scroller: UiNodeScroller?

    /**
     * Interactive UI node has listener for touches.
     */
    val isInteractive: Boolean

    /**
     * Scrollable UI node (lazyList, scrollView etc..).
     */
    val isScrollable: Boolean

    /**
     * Exposure score watcher.
     */
    val scrollWatcher: ScrollWatcher?

    /**
     * Ignored node is a node that is marked to be excluded from collected data.
     */
    val isIgnored: Boolean

    /**
     * Bounds occupied by view on the screen surface.
     */
    val bounds: Rect

    /**
     * Name of view.
     */
    val name: String

    /**
     * Time in milliseconds, provided by [SystemClock#uptimeMillis], at which
     * an underlying representative of this node was created.
     */
    val creationTime: Long

    /**
     * Parent of current ui node.
     */
    val parent: UiNode?

    /**
     *
     * Lazy index of view.
     */
    val index: Int?

    /**
     * True if this view is marked as [Visibility.VISIBLE].
     */
    val isVisible: Boolean

    /**
     * True if this view is attached to window.
     */
    val isOnScreen: Boolean

    /**
     * Text value of view.
     */
    val text: String?

    /**
     * Current position of ui node within parent.
     */
    val position: Int

    /**
     * Order matters: findNodesByLevel queues children in this order, and the vertical scroller
     * takes the last child's position as the final item.
     */
    val children: List<UiNode>

    /**
     * Whether this node wants to be considered "focused".
     */
    val isFocused: Boolean?

    /**
     * Whether this node wants to be considered "enabled".
     */
    val isEnabled: Boolean

    /**
     * findNodesByLevel uses this to drop the already-queued child from its siblings, so any
     * sibling sharing that key is dropped too.
     */
    val identityKey: Any


    /**
     * Index of the child to visit first when searching with siblings.
     */
    val parentIndex: Int?

    /**
     * The node's element path ("Class#id:eq(i)" segments joined by ">"), when it has one.
     */
    val pathDescription: String?

    /**
     * True when the node is marked hidden from collected data.
     */
    val isHidden: Boolean

    /**
     * The wrapped Android view; null for a node that wraps none.
     */
    val view: View?

    /**
     * True for a transparent view with no content of its own.
     */
    fun isInvisibleLayer(): Boolean

    fun isComposeNode(): Boolean

    /**
     * The identity hash of the wrapped object.
     */
    fun getIdentityHash(): Long

    /**
     * What a screenshot of this node is taken from (the view itself for a view).
     */
    fun getScreenshot(): Any

    /**
     * Index within a paging parent (ViewPager, ViewPager2), null under any other parent.
     */
    val indexFromParent: Int?

    /**
     * Current page of a paging node, null for any other node.
     */
    val currentPageIndex: Int?

    /**
     * Index among the parent's children.
     */
    val childIndex: Int

    val isExcludedFromExposure: Boolean

    /**
     * A scroller for a node that can scroll vertically, null otherwise.
     */
    fun createScroller(): UiNodeScroller?

    /**
     * The watcher already attached to this node, or null when none is.
     */
    fun createScrollWatcher(): ScrollWatcher?

    /**
     * Attaches a new exposure watcher reporting through [debouncer]; null for a node that cannot scroll.
     */
    fun attachScrollWatcher(debouncer: Debouncer): ScrollWatcher?

    /**
     * Context for [UiNode] creation.
     */
    interface Context {
        fun isSkipChildren(): Boolean

        fun shouldCapture(): Boolean

        /**
         * Nullable: callers must handle views that produce no node.
         */
        fun createNode(view: View): UiNode?
    }
}
