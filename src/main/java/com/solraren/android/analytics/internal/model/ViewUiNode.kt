/*
 * Wraps an Android View as a UiNode so the analytics layer can walk a mixed View and Compose
 * hierarchy, read each node's geometry, state and text, and attach scroll helpers. A node holds
 * only its view and a shared ViewUiNodeContext, and parent and children build fresh nodes on every
 * read. The context carries the Compose bridge, the path resolver, a reusable location buffer and
 * the skip-children switch, so every node built from one context shares them. Scrolling comes two
 * ways: createScroller returns a driver for scrollable containers, while attachScrollWatcher hooks
 * a debounced watcher onto the view and stores it in a view tag.
 */
package com.solraren.android.analytics.internal.model

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.solraren.android.R as R_2
import com.solraren.android.analytics.internal.exposuremetrics.scroll.RecyclerScrollWatcher
import com.solraren.android.analytics.internal.exposuremetrics.scroll.ScrollWatcherController
import com.solraren.android.analytics.internal.exposuremetrics.scroll.ViewTreeScrollWatcher
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodescroller.RecyclerViewScroller
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodescroller.ScrollViewScroller
import com.solraren.android.analytics.internal.features.pathfilter.PathFilter
import com.solraren.android.analytics.internal.uigestureinterceptor.view.path.ViewPathResolver
import com.solraren.android.core.communication.analytics.exposuremetrics.scroll.ScrollWatcher
import com.solraren.android.core.communication.analytics.model.UiNode
import com.solraren.android.core.communication.analytics.model.UiNodeScroller
import com.solraren.android.core.communication.compose.ComposeInterface
import com.solraren.android.core.utils.Debouncer
import com.solraren.android.core.utils.ViewUtils
import com.solraren.android.core.utils.matchesClassName
import java.lang.reflect.Method

internal class ViewUiNode(private val context: ViewUiNodeContext, override val view: View) : UiNode {

    /**
     * Computed once per node; a view whose parent is not a ViewGroup, such as a window's root
     * view, gets 0.
     */
    private val indexInParent: Int by lazy {
        view.parent.let { parent ->
            if (parent is ViewGroup) {
                context.pathBuilder.getChildIndex(view, parent)
            } else {
                0
            }
        }
    }

    /**
     * Resolved on first read and cached, so a node keeps the path its view had at that moment.
     */
    override val pathDescription: String by lazy {
        context.pathBuilder.resolvePath(view)
    }

    /**
     * true for views holding Compose content and for transparent empty views; null otherwise,
     * never false.
     */
    private val excludedFlag: Boolean? by lazy {
        if (context.composeInterface?.hasComposeContent(view) == true ||
            ViewUtils.isTransparentEmptyView(view)
        ) {
            true
        } else {
            null
        }
    }

    /**
     * Depends only on the view's type, not on whether its content can currently scroll, unlike
     * createScroller; NavigationMenuView and ViewPager2's inner list are left out.
     */
    private val scrollableFlag: Boolean by lazy {
        (view is RecyclerView || view is ScrollView || view is NestedScrollView) &&
            !matchesClassName(view, "NavigationMenuView") &&
            !isViewPager2(view)
    }

    override fun createScrollWatcher(): ScrollWatcher? {
        return ScrollWatcherController.ScrollWatcherLookup.getWatcherFromView(view)
    }

    override fun isInvisibleLayer(): Boolean {
        return ViewUtils.isTransparentEmptyView(view)
    }

    override fun isComposeNode(): Boolean {
        return false
    }

    override val parent: UiNode?
        get() = with(view) {
            when {
                // The window's root ends the upward walk, matched on the class string rather than
                // a class reference.
                javaClass.toString().contains("DecorView") -> null
                else -> {
                    // The Compose bridge is asked first, so a view hosted inside Compose gets a
                    // Compose parent; otherwise the Android parent is wrapped if it is a View. A
                    // new node is built on each read, so lazy values are not carried over.
                    this@ViewUiNode.context.composeInterface?.getParentNode(this, this@ViewUiNode.context)
                        ?: (parent as? View)?.let {
                            ViewUiNode(this@ViewUiNode.context, it)
                        }
                }
            }
        }

    override fun getIdentityHash(): Long {
        // Two nodes wrapping the same view give the same hash.
        return System.identityHashCode(view).toLong()
    }

    override val name: String
        get() {
            context.testHooks
            return view.javaClass.simpleName
        }

    override val children: List<UiNode>
        get() = context.composeInterface.let {
            // A Compose host lists its Compose root and then its View children; other ViewGroups
            // list all children; leaf views have none.
            if (it?.isComposeView(view) == true) {
                buildComposeChildren(it)
            } else if (view is ViewGroup) {
                getChildren(view)
            } else {
                emptyList()
            }
        }

    private fun getChildren(parentGroup: ViewGroup): List<UiNode> {
        // Unlike buildComposeChildren, no child is filtered out here.
        return List(parentGroup.childCount) {
            val childView = parentGroup.getChildAt(it)
            ViewUiNode(context, childView)
        }
    }

    private fun buildComposeChildren(composeInterface: ComposeInterface): List<UiNode> {
        val children = mutableListOf<UiNode>()
        // The Compose root is added first, so it comes before any View children.
        composeInterface.getRootNode(view, context)?.apply {
            children.add(this)
        }
        // Only parse view children if compose does not skip them.
        if (!context.skipChildren && view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val childView = view.getChildAt(index)
                // Zero-sized leaf views are left out.
                if (childView.width != 0 || childView.height != 0 || childView is ViewGroup) {
                    children.add(ViewUiNode(context, childView))
                }
            }
        }
        return children
    }

    override val bounds: Rect get() {
        val rect = Rect()
        // One buffer is reused by every node of the context; getLocationOnScreen overwrites it and
        // the values go straight into the rect. A view at (10, 20) sized 100 by 50 gives Rect(10,
        // 20, 110, 70).
        val xy = context.locationBuffer
        view.getLocationOnScreen(xy)
        rect.left = xy[0]
        rect.top = xy[1]
        rect.right = rect.left + view.width
        rect.bottom = rect.top + view.height

        return rect
    }

    override fun getScreenshot(): Any {
        return view
    }

    override val isVisible: Boolean
        get() = view.visibility == View.VISIBLE

    /**
     * Both are needed: a clickable view with no click listener is not interactive.
     */
    override val isInteractive: Boolean
        get() = view.isClickable && view.hasOnClickListeners()

    override val indexFromParent: Int?
        get() = (view.parent as? ViewGroup)?.let {
            if (it is ViewPager || isViewPager2(it)) {
                context.pathBuilder.getChildIndex(view, it)
            } else {
                null
            }
        }

    /**
     * excludedFlag is never false, so null maps to false here.
     */
    override val isHidden: Boolean get() = excludedFlag ?: false

    override val isScrollable: Boolean
        get() = scrollableFlag

    override val currentPageIndex: Int?
        get() = when {
            view is ViewPager -> {
                view.currentItem
            }
            isViewPager2(view) -> {
                // A null method or any exception thrown by invoke gives null instead of failing.
                runCatching {
                    currentItemMethod?.invoke(view.parent) as? Int
                }.getOrNull()
            }
            else -> {
                null
            }
        }

    override val childIndex: Int
        get() = indexInParent

    override val isExcludedFromExposure: Boolean
        get() = view.getTag(R_2.id.solraren_exclude_from_exposure_metric) != null

    override fun createScroller(): UiNodeScroller? {
        // A ScrollView or NestedScrollView whose content fits and cannot scroll either way gets no
        // scroller.
        if ((view is ScrollView || view is NestedScrollView) && (view.canScrollVertically(1) || view.canScrollVertically(-1))) {
            return ScrollViewScroller(view)
        }
        // Same exclusions as scrollableFlag; the scroller wraps this node, not the raw view.
        if (view is RecyclerView && (view.canScrollVertically(1) || view.canScrollVertically(-1)) && !isViewPager2(view) && !matchesClassName(view, "NavigationMenuView")) {
            return RecyclerViewScroller(this)
        }

        return null
    }

    /**
     * A new scroller is built on each read, reflecting whether the view can scroll right now.
     */
    override val scroller: UiNodeScroller? get() = createScroller()

    override val scrollWatcher: ScrollWatcher? get() = createScrollWatcher()

    // No view mark other than the exposure exclusion tag exists, so that tag marks an ignored view.
    override val isIgnored: Boolean get() = isExcludedFromExposure

    // When this node was created: a View does not record its own creation time.
    override val creationTime: Long = SystemClock.uptimeMillis()

    override val index: Int? get() = indexInParent

    /**
     * Attachment to a window, not whether the view lies within the screen's bounds.
     */
    override val isOnScreen: Boolean get() = view.isAttachedToWindow

    override val text: String? get() = (view as? TextView)?.text?.toString()

    // A RecyclerView item's adapter position; the index among its parent's children otherwise.
    override val position: Int
        get() = (view.parent as? RecyclerView)?.getChildAdapterPosition(view)?.takeIf { it != RecyclerView.NO_POSITION }
            ?: indexInParent

    override val isFocused: Boolean? get() = view.isFocused

    override val isEnabled: Boolean get() = view.isEnabled

    override val identityKey: Any get() = view

    override val parentIndex: Int? get() = currentPageIndex

    // The inner list of a ViewPager2 is a RecyclerView whose class name starts with ViewPager2's name.
    private fun isViewPager2(view: View?): Boolean {
        return when (view) {
            is RecyclerView -> {
                // A prefix match also covers nested classes whose names begin with ViewPager2's
                // full name.
                view.javaClass.name.startsWith(context.testHooks.VIEW_PAGER_2_VIEW_NAME)
            }
            else -> {
                false
            }
        }
    }

    override fun attachScrollWatcher(debouncer: Debouncer): ScrollWatcher? {
        // Only views that passed scrollableFlag get a watcher; others return null and no tag is
        // set.
        return if (scrollableFlag) {
            when (view) {
                is RecyclerView -> {
                    // A RecyclerView gets its own watcher type; ScrollView and NestedScrollView
                    // fall to the view-tree branch.
                    RecyclerScrollWatcher(view, debouncer)
                }
                else -> {
                    ViewTreeScrollWatcher(view, debouncer).also {
                        // Registration is posted, so the listener is added on a later pass of the
                        // view's message queue, not during this call.
                        view.post { view.viewTreeObserver.addOnScrollChangedListener(it) }
                    }
                }
            }.also { watcher ->
                view.setTag(R_2.id.solraren_scollwatcher, watcher)
            }
        } else {
            null
        }
    }

    @VisibleForTesting
    class ViewUiNodeTestHooks {
        val VIEW_PAGER_2_VIEW_NAME: String = "androidx.viewpager2.widget.ViewPager2"
    }

    /**
     * Shared by all nodes built from it; parent, children and createNode all pass the same
     * instance on.
     */
    class ViewUiNodeContext(
        val composeInterface: ComposeInterface?,
        val skipChildren: Boolean
    ) : UiNode.Context {
        val pathBuilder = ViewPathResolver(PathFilter())

        @VisibleForTesting
        val testHooks = ViewUiNodeTestHooks()

        /**
         * Holds x then y from getLocationOnScreen.
         */
        val locationBuffer = IntArray(2)

        // Every view handed to this context is captured.
        override fun shouldCapture(): Boolean = true

        override fun isSkipChildren(): Boolean {
            return skipChildren
        }

        /**
         * Nodes built here share this context's resolver, buffer and Compose bridge.
         */
        override fun createNode(view: View): UiNode {
            return ViewUiNode(this, view)
        }
    }

    companion object {
        // ViewPager2.getCurrentItem looked up by reflection; null when the lookup fails.
        @VisibleForTesting
        val currentItemMethod: Method? = kotlin.runCatching {
            ViewPager2::class.java.getMethod("getCurrentItem")
        }.getOrNull()
    }
}
