/*
 * Wraps one Compose LayoutNode as a UiNode and answers tree, geometry, semantics, styling and
 * scroll queries by reading the node's unmerged semantics configuration, its modifier list and its
 * modifier node chain, going through ComposeInternals reflection helpers when composeAtLeast1100
 * is set. getChildren and getParent build new wrappers on each call, or context-created nodes for
 * interop views and host views. Costly per-node values such as the semantics node, name, sibling
 * and view index, selector and background color sit in lazy properties and are computed at most
 * once per wrapper. Scroll watchers made by startScrollWatcher go into a companion WeakHashMap
 * shared by every instance, and getScrollWatcher reads them back from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.utils

import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ModifierInfo
import androidx.compose.ui.layout.a
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.solraren.android.compose.ComposeUiNode
import com.solraren.android.compose.analytics.exposuremetrics.scroll.BaseComposeScrollWatcher
import com.solraren.android.compose.analytics.exposuremetrics.scroll.LazyColumnScrollWatcher
import com.solraren.android.compose.analytics.exposuremetrics.scroll.LazyVerticalGridScrollWatcher
import com.solraren.android.compose.analytics.exposuremetrics.scroll.VerticalScrollComposeScrollWatcher
import com.solraren.android.compose.analytics.gestures.ComposeGestureRecognition
import com.solraren.android.compose.analytics.gestures.LocalCsqIgnore
import com.solraren.android.compose.analytics.tag.InternalCsqTag
import com.solraren.android.compose.analytics.tag.localCsqTag
import com.solraren.android.compose.analytics.uinodescroller.VerticalLazyUiNodeScroller
import com.solraren.android.compose.analytics.uinodescroller.VerticalScrollNodeUiNodeScroller
import com.solraren.android.compose.sessionreplay.ModifierInfoData
import com.solraren.android.compose.sessionreplay.masking.ComposeMasking
import com.solraren.android.compose.sessionreplay.masking.maskingLocal
import com.solraren.android.core.communication.analytics.exposuremetrics.scroll.ScrollWatcher
import com.solraren.android.core.communication.analytics.model.UiNode
import com.solraren.android.core.communication.analytics.model.UiNodeScroller
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.utils.Debouncer
import com.solraren.android.core.utils.toHexColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.math.roundToInt
import kotlin.jvm.internal.Ref

/**
 * Several lazy properties below read properties declared after them, such as semanticsNode and
 * inModalBottomSheet, so none of them may be read while the constructor runs, because the later
 * ones would not yet be assigned.
 */
internal class ComposeUiNodeImpl(
    private val layoutNode: LayoutNode,
    private val context: UiNode.Context,
) : ComposeUiNode {
    /**
     * Position of this node among the parent's children as getChildren returns them, that is
     * sorted by top edge. It is 0 when there is no parent and -1 when this node is not found among
     * them, for example when the parent is an interop node.
     */
    private val siblingIndex = lazy {
        getParent()?.getChildren()?.indexOfFirst { it.getLayoutNodeRef() == layoutNode } ?: 0
    }

    /**
     * Role takes precedence over text checks: a node with a Role and Text is named "Sem.Role."
     * plus the role's string form, an editable field without a role gives "Sem.EditableText", and
     * a node with no semantics or no matching key is plain "Sem".
     */
    private val nodeName = lazy {
        val semanticsNode = this.semanticsNode.value

        val role = semanticsNode?.let { it.config.getOrNull(SemanticsProperties.Role) }

        when {
            semanticsNode != null && role != null -> "Sem.Role.$role"
            semanticsNode != null && semanticsNode.config.contains(SemanticsProperties.EditableText) -> "Sem.EditableText"
            semanticsNode != null && semanticsNode.config.contains(SemanticsProperties.Text) -> "Sem.Text"
            else -> "Sem"
        }
    }

    /**
     * Uses the coordinates of the first entry returned by G() when there is one, and otherwise
     * falls back to layoutNode.H.b.
     */
    override fun getTransform(): Rect {
        return (layoutNode.G().firstOrNull()?.b ?: layoutNode.H.b).a()
    }

    /**
     * Retrieves the current page index for a composable in a pager, horizontal collection or vertical collection.
     *
     * @return The current page index, or null if the current composable is not in a pager.
     */
    override fun getCurrentPage(): Int? {
        // Only nodes that pass one of the collection checks are searched, so a pager that fails
        // both semantics tests yields null even when its state is a PagerState.
        if (isHorizontalCollection() || isVerticalCollection()) {
            // Takes the first inspectable modifier whose name is one of scrollableKeys, and
            // returns null when there is none.
            val firstW = layoutNode
                .G()
                .mapNotNull { it.a as? InspectableValue }
                .firstOrNull {
                    it.e() in scrollableKeys
                } ?: return null

            // Among that modifier's inspectable elements, the one named "state" holds the scroll
            // state object.
            val bState = firstW
                .d()
                ?.firstOrNull {
                    it.name == "state"
                } ?: return null

            // A state that is not a PagerState, such as a LazyListState, gives null instead of a
            // page.
            return (bState.value as? PagerState)?.e()
        }
        return null
    }

    /**
     * Checks if the composable represents a pager horizontal collection that can be scrolled horizontally.
     *
     * @return `true` if the composable is a horizontal scrollable collection, `false` otherwise.
     */
    fun isHorizontalCollection(): Boolean {
        val semanticsNode = this.semanticsNode.value ?: return false
        val config = semanticsNode.config
        val collectionInfo = config.getOrNull(SemanticsProperties.CollectionInfo)
        val horizontalRange = config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
        val hasScrollByAction = config.contains(SemanticsActions.ScrollBy)

        // CollectionInfo is smart-cast to non-null once rowCount == 1 holds, so a 1-row by
        // 5-column collection with a horizontal range and ScrollBy returns true, while a 2-row
        // grid returns false.
        return horizontalRange != null &&
            hasScrollByAction &&
            collectionInfo?.rowCount == 1 &&
            collectionInfo.columnCount > 0
    }

    /**
     * Checks if the composable represents a pager vertical collection that can be scrolled vertically.
     *
     * @return `true` if the composable is a vertical scrollable collection, `false` otherwise.
     */
    fun isVerticalCollection(): Boolean {
        val semanticsNode = this.semanticsNode.value ?: return false
        val config = semanticsNode.config
        val collectionInfo = config.getOrNull(SemanticsProperties.CollectionInfo)
        val verticalRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
        val hasScrollByAction = config.contains(SemanticsActions.ScrollBy)

        // Mirror of the horizontal check: exactly one column and at least one row, for example 1
        // column by 8 rows.
        return verticalRange != null &&
            hasScrollByAction &&
            collectionInfo?.columnCount == 1 &&
            collectionInfo.rowCount > 0
    }

    /**
     * Returns the first non-null answer in this order: the DisableMaskingProperty from semantics,
     * then the maskingLocal value read through D.a, then true for editable text. takeIf maps a
     * false editable check to null, so a plain node with none of these gives null rather than
     * false.
     */
    override fun isClickable(): Boolean? {
        return semanticsNode.value?.config?.getOrNull(ComposeMasking.DisableMaskingProperty)
            ?: layoutNode.D.a(maskingLocal)
            ?: semanticsNode.value?.config?.contains(SemanticsProperties.EditableText)?.takeIf { it }
    }

    /**
     * Only vertical scrolling is handled: a node needs both a VerticalScrollAxisRange and a
     * ScrollBy action, otherwise null is returned.
     */
    override fun createScroller(): UiNodeScroller? {
        val semNode = semanticsNode.value ?: return null

        val range = semNode.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
        val scrollBy = semNode.config.getOrNull(SemanticsActions.ScrollBy)?.action

        if (range != null && scrollBy != null) {
            // When ScrollToIndex is also present the lazy-list scroller is chosen, otherwise the
            // ScrollBy-only scroller is used.
            val scrollToNode = semNode.config.getOrNull(SemanticsActions.ScrollToIndex)?.action
            return if (scrollToNode != null) {
                VerticalLazyUiNodeScroller(this, scrollToNode, scrollBy, range)
            } else {
                VerticalScrollNodeUiNodeScroller(this, scrollBy, range)
            }
        }

        return null
    }

    override fun isScrollContainer(): Boolean {
        return getModifiersSummary().isScrollable
    }

    /**
     * Falls back to 0 when there is no ComposeUiNode parent or the sibling index is -1, so an
     * unmatched node never reaches adjustIndexForScroll.
     */
    private val viewIndex = lazy {
        val parent = getParent()
        val index = siblingIndex.value
        if (parent != null && index >= 0 && parent is ComposeUiNode) {
            adjustIndexForScroll(parent, index)
        } else {
            0
        }
    }

    override fun getViewIndex(): Int {
        return viewIndex.value
    }

    /**
     * Combines name and view index, for example "Sem.Text:eq(2)" for the third text node by view
     * index.
     */
    private val selector = lazy { "${nodeName.value}:eq(${viewIndex.value})" }

    override fun getSelector(): String {
        return selector.value
    }

    /**
     * mergingEnabled = false keeps only this node's own semantics config, without properties
     * merged in from descendants.
     */
    private val semanticsNode = lazy {
        // Building the semantics node can throw, in that case the node has none
        runCatching {
            SemanticsNode(layoutNode, mergingEnabled = false)
        }.getOrNull()
    }

    override fun getSemanticsNode(): SemanticsNode? {
        return semanticsNode.value
    }

    private val rootNode: LayoutNode = layoutNode

    override fun getLayoutNode(): LayoutNode {
        return rootNode
    }

    /**
     * System.identityHashCode is not guaranteed to be unique, so two different nodes may share
     * this value.
     */
    override fun getIdentityHash(): Long {
        return System.identityHashCode(rootNode.b).toLong()
    }

    override fun getLayoutNodeRef(): Any {
        return layoutNode
    }

    override val view: View?
        get() = layoutNode.q?.getInteropView()

    /** Traverse the modifier nodes from head to tail to detect the background color */
    private val backgroundColor = lazy<Int?> {
        // Starts as Color.j, which stays the result when no qualifying background node is found in
        // the chain.
        val androidColor = Ref.ObjectRef<Color?>().apply { element = Color.j }
        val backgroundNode = Ref.ObjectRef<Modifier.Node?>()

        // Nodes recognised as inside a modal bottom sheet skip the chain walk and always report
        // Color.j.
        if (inModalBottomSheet.value) {
            return@lazy Color.j.toArgb()
        }

        val composeAtLeast1100 = ComposeInternals.composeAtLeast1100
        val chain = if (composeAtLeast1100) {
            ComposeInternals.LayoutNode.nodesGetter.invoke(layoutNode) as NodeChain
        } else {
            layoutNode.nodes
        }

        // Only the first node of the background node class with alpha above zero and a non-null
        // color is kept; later matches are ignored because backgroundNode is already set. The kept
        // color takes the node's alpha, so a red node with alpha 0.5 yields red at half alpha.
        val function1: (Modifier.Node) -> Unit = { node ->
            if (backgroundNode.element == null && node.javaClass == backgroundNodeGetter.backgroundNodeClass) {
                val bColor = backgroundNodeGetter.backgroundColorInvoker.invoke(node) as? Color
                val nodeAlpha = backgroundNodeGetter.alphaInvoker.invoke(node) as Float
                if (nodeAlpha > 0.0f && bColor != null) {
                    backgroundNode.element = node
                    androidColor.element = bColor.copy(alpha = nodeAlpha)
                }
            }
        }

        // Newer Compose versions walk the chain through the reflected head-to-tail method; older
        // ones follow head and child links directly, and both visit the same head-to-tail order.
        if (composeAtLeast1100) {
            ComposeInternals.NodeChain.headToTailMethod.invoke(chain, function1)
        } else {
            var node: Modifier.Node? = chain.head
            while (node != null) {
                function1.invoke(node)
                node = node.child
            }
        }

        androidColor.element?.toArgb()
    }

    override fun getColor(): Int? {
        return backgroundColor.value
    }

    override fun getChildren(): List<UiNode> {
        val layoutNodes = if (ComposeInternals.composeAtLeast1100) {
            @Suppress("UNCHECKED_CAST")
            ComposeInternals.LayoutNode.childrenGetter.invoke(layoutNode) as List<LayoutNode>
        } else {
            layoutNode.children
        }
        // Nodes failing the o() and b() checks are dropped before wrapping.
        return layoutNodes.filter {
            it.o() && it.b()
        }.map {
            val view = it.q?.getInteropView()
            // A child hosting an Android view becomes a context-created view node only when
            // interop is enabled; otherwise it is wrapped as a Compose node like any other.
            if (context.isInteropEnabled() && view != null) {
                context.createUiNode(view)
            } else {
                ComposeUiNodeImpl(
                    layoutNode = it,
                    context = context,
                )
            }
        }.sortedBy { it.getBounds().top }
    }

    /**
     * Collects every modifier node from head to tail by following child links until null, reading
     * head and child through reflection on newer Compose versions.
     */
    override fun getChildNodes(): ArrayList<Modifier.Node> {
        val composeAtLeast1100 = ComposeInternals.composeAtLeast1100
        val chain = if (composeAtLeast1100) {
            ComposeInternals.LayoutNode.nodesGetter.invoke(layoutNode) as NodeChain
        } else {
            layoutNode.nodes
        }
        val nodes = ArrayList<Modifier.Node>()
        var node: Modifier.Node? = if (composeAtLeast1100) {
            ComposeInternals.NodeChain.headGetter.invoke(chain) as Modifier.Node
        } else {
            chain.head
        }
        while (node != null) {
            nodes.add(node)
            node = if (ComposeInternals.composeAtLeast1100) {
                ComposeInternals.Modifier.Node.childGetter.invoke(node) as Modifier.Node?
            } else {
                node.child
            }
        }
        return nodes
    }

    /**
     * Returns only a watcher stored by a previous startScrollWatcher call for this same
     * LayoutNode, otherwise null.
     */
    override fun getScrollWatcher(): ScrollWatcher? = scrollWatchers[layoutNode]

    override fun getPosition(): Rect {
        return layoutNode.H.b.a()
    }

    override fun getParent(): UiNode? {
        val composeAtLeast1100 = ComposeInternals.composeAtLeast1100
        val parentLayoutNode = if (composeAtLeast1100) {
            ComposeInternals.LayoutNode.parentGetter.invoke(layoutNode) as LayoutNode?
        } else {
            layoutNode.parent
        }
        // A Compose parent wins; only a root node, which has no parent, falls back to its owner.
        if (parentLayoutNode != null) {
            return fromLayoutNode(parentLayoutNode, context)
        }
        val owner = if (composeAtLeast1100) {
            ComposeInternals.LayoutNode.ownerGetter.invoke(layoutNode) as Owner?
        } else {
            layoutNode.owner
        }
        // An owner that is an Android View becomes the parent through the context, so the tree
        // climbs from Compose back into the view hierarchy; any other owner gives null.
        return when (owner) {
            is View -> context.createUiNode(owner)
            else -> null
        }
    }

    override fun isHidden(): Boolean {
        // A node counts as hidden only if its background hex form starts with "#00" or its bounds
        // are empty, and in addition it has no children or every child is hidden too, checked
        // recursively. A null color does not meet the first test, so such a node with non-empty
        // bounds is not hidden.
        if (backgroundColor.value?.toHexColor()?.startsWith("#00") == true || getBounds().isEmpty) {
            val children = getChildren()
            return children.isEmpty() || children.all { it.isHidden() }
        }
        return false
    }

    /**
     * Returns false for a hidden node and null otherwise; it never returns true.
     */
    override fun getHiddenFlag(): Boolean? {
        if (isHidden()) return false
        return null
    }

    /**
     * True only when the node's own semantics include an OnClick action; a node without semantics
     * gives false.
     */
    override fun isClickable2(): Boolean {
        return semanticsNode.value?.config?.contains(SemanticsActions.OnClick)
            ?: false
    }

    /**
     * Determines if the composable is visible.
     * Checks whether the bounds (position and size) are non-empty, ensuring the composable has some physical presence.
     * If the bounds are empty, it is not considered visible.
     *
     * @return `true` if the composable has non-empty bounds and is visible on the screen, `false` otherwise.
     */
    override fun isVisible(): Boolean {
        return !getBounds().isEmpty
    }

    override fun getBounds(): android.graphics.Rect {
        // Any exception while reading coordinates gives an empty Rect at the origin, which
        // isVisible reports as not visible.
        return runCatching {
            val modifiers = layoutNode.G()
            // Without an offset or draggable anchors modifier, the first modifier's coordinates
            // are used.
            var modifierInfo: ModifierInfo? = modifiers.firstOrNull()
            var previous: ModifierInfo? = null
            // On an offset or draggable anchors modifier, the modifier visited just before it is used
            for (current in modifiers.reversed()) {
                val name = (current.a as? InspectableValue)?.e()
                if (name == "DraggableAnchorsElement" || name == "offset") {
                    modifierInfo = previous
                    break
                }
                previous = current
            }
            val nodeCoords = modifierInfo?.b ?: layoutNode.H.b

            // The top-left corner is rounded to whole pixels and the size is added to it, so a
            // node at (10.4, 20.6) sized 100 by 50 gives Rect(10, 21, 110, 71).
            val position = nodeCoords.M(Offset.Zero)
            val left = position.x.roundToInt()
            val top = position.y.roundToInt()
            val size = nodeCoords.c

            android.graphics.Rect(left, top, size.width + left, size.height + top)
        }.getOrDefault(android.graphics.Rect(0, 0, 0, 0))
    }

    override fun isDetached(): Boolean {
        return false
    }

    /**
     * Determines whether this node is in a modal bottom sheet.
     * A node is considered to be in a modal bottom sheet if it satisfies all of the following conditions:
     * 1. The node itself is a modal bottom sheet layout.
     * 2. Both its parent and grandparent nodes are also modal bottom sheet layouts.
     * 3. Its great-grandparent is not a modal bottom sheet layout.
     * 4. This node has the view index 1, and its parent has the view index 0.
     *
     * @return `true` if the node is in a modal bottom sheet, otherwise `false`.
     */
    private val inModalBottomSheet = lazy {
        // A node matches when the value read through D.a for localCsqTag equals
        // ModalBottomSheetLayout; a null node never matches.
        fun LayoutNode?.isModalBottomSheet(): Boolean {
            return this?.D?.a(localCsqTag) == InternalCsqTag.ModalBottomSheetLayout
        }

        fun LayoutNode.getParentInModalBottomSheet(): LayoutNode? = when (ComposeInternals.composeAtLeast1100) {
            true -> ComposeInternals.LayoutNode.parentGetter.invoke(this) as LayoutNode?
            else -> parent
        }

        if (layoutNode.isModalBottomSheet() &&
            layoutNode.getParentInModalBottomSheet().isModalBottomSheet() &&
            layoutNode.getParentInModalBottomSheet()?.getParentInModalBottomSheet().isModalBottomSheet() &&
            layoutNode.getParentInModalBottomSheet()?.getParentInModalBottomSheet()?.getParentInModalBottomSheet().isModalBottomSheet().not()
        ) {
            // Beyond the tag chain, the node must be the second child (view index 1) of a parent
            // that is itself the first child (view index 0).
            val isBackgroundDim = viewIndex.value == 1 && getParent()?.getViewIndex() == 0
            return@lazy isBackgroundDim
        }

        return@lazy false
    }

    override fun getPagerIndex(): Int? {
        // Only a ComposeUiNodeImpl parent that passes one of the collection checks yields a page
        // index.
        val parent = getParent() as? ComposeUiNodeImpl ?: return null
        val isHorizontal = parent.isHorizontalCollection()
        if (isHorizontal || parent.isVerticalCollection()) {
            val siblings = parent.getChildren()
            val currentPage = parent.getCurrentPage()

            if (siblings.isEmpty() || currentPage == null) return null
            // With a single visible child that child is the current page.
            if (siblings.size == 1) return currentPage

            // siblings come sorted by top edge, so siblings[0] is the topmost child and is treated
            // as the current page. Its rank along the scroll axis is then the reference point for
            // the other children.
            val firstPageView = siblings[0]
            val orderedItemsByBounds = if (isHorizontal) {
                siblings.sortedBy { it.getBounds().left }
            } else {
                siblings.sortedBy { it.getBounds().top }
            }

            val firstPageTranslatedIndex =
                orderedItemsByBounds.indexOfFirst { it.getLayoutNodeRef() == firstPageView.getLayoutNodeRef() }
            val currentNodeIndex =
                orderedItemsByBounds.indexOfFirst { it.getLayoutNodeRef() == layoutNode }

            // Offsets the current page by this node's distance from that reference in axis order.
            // For example, with current page 3, the reference child at index 1 by left edge and
            // this node at index 2, the result is 3 + 2 - 1 = 4.
            return currentPage + currentNodeIndex - firstPageTranslatedIndex
        }
        return null
    }

    override fun getName(): String {
        return nodeName.value
    }

    override fun getModifiersSummary(): ModifiersSummary {
        // Walks the modifier list once in order, so for tag, translation, scroll position and
        // orientation the last matching modifier wins, while alpha is multiplied across all of
        // them.
        val modifiers = layoutNode.G()
        val parentDensity = rootNode.A
        val modifiersInfo = ArrayList<ModifierInfoData>()

        var tx = 0f
        var ty = 0f
        var srx = 0f
        var sry = 0f
        var tag: String? = null
        var scrollableState: ScrollableState? = null
        var isVerticalScroll = false
        var alpha = 1f

        modifiers.forEach { modifierInfo ->
            val modifier = modifierInfo.a
            modifiersInfo.add(ModifierInfoData(modifier.hashCode(), modifierInfo))

            if (modifier is InspectableValue) {
                val name = modifier.e()

                if (name == "layoutId") {
                    // A layoutId whose id is not a String leaves the tag null.
                    tag = modifier.b() as? String
                } else if (name in scrollableKeys) {
                    val elements = modifier.d().associate { it.name to it.value }
                    // Orientation is reset by each scrollable modifier, so a later horizontal one
                    // turns a vertical flag back off.
                    isVerticalScroll = elements["orientation"] == Orientation.Vertical
                    when (val scroller = elements["state"] as? ScrollableState) {
                        is ScrollState -> {
                            // Only a ScrollState supplies a scroll offset, placed on the y or x
                            // axis by orientation; lazy list and grid states are kept as state but
                            // contribute no offset.
                            val scrollValue = scroller.value.toFloat()
                            if (isVerticalScroll) sry = scrollValue
                            else srx = scrollValue
                            scrollableState = scroller
                        }

                        is LazyListState, is LazyGridState -> scrollableState = scroller

                        else -> Unit
                    }
                } else if (name == "offset") {
                    // The offset lambda form of the offset modifier is evaluated with the node's
                    // density; an offset modifier without such a lambda leaves the translation at
                    // zero.
                    val elements = modifier.d().associate { it.name to it.value }
                    @Suppress("UNCHECKED_CAST")
                    val offset = elements["offset"] as? (Density) -> IntOffset
                    if (offset != null) {
                        val value = offset(parentDensity)
                        tx = value.x.toFloat()
                        ty = value.y.toFloat()
                    }
                }
            }

            if (modifier is ModifierNodeElement<*>) {
                // Alpha values multiply, so elements with alpha 0.5 and 0.8 give 0.4. Elements
                // without a readable float alpha field leave it unchanged.
                modifier.getFloatField("alpha")?.let { accAlpha ->
                    alpha *= accAlpha
                }
            }
        }

        return ModifiersSummary(
            tag = tag,
            alpha = alpha,
            scroll = Offset(srx, sry),
            translation = Offset(tx, ty),
            scrollableState = scrollableState,
            isVerticalScrollContainer = isVerticalScroll,
            modifiersInfo,
        )
    }

    override fun drawTo(canvas: Canvas) {
        val composeCanvas = androidx.compose.ui.graphics.Canvas(canvas)

        // The child nodes are taken off while this node is drawn and put back afterwards
        val accessibilityNodes = mutableVectorOf<LayoutNode>()
        // Copies the vector from K() into a local vector and empties the original, so its nodes
        // are left out while this node is drawn.
        accessibilityNodes.addAll(accessibilityNodes.size, layoutNode.K())
        layoutNode.K().clear()
        try {
            // The finally block restores the saved entries even when drawing throws, after
            // clearing anything added to the vector during the draw.
            ComposeInternals.LayoutNode.drawInvoker.invoke(layoutNode, composeCanvas)
        } finally {
            layoutNode.K().clear()
            layoutNode.K().addAll(layoutNode.K().size, accessibilityNodes)
        }
    }

    override fun startScrollWatcher(debouncer: Debouncer): ScrollWatcher? {
        val modifiersSummary = getModifiersSummary()

        // Non-scrollable nodes get no watcher and nothing is stored.
        if (!modifiersSummary.isScrollable) return null

        // The removal callback and the state provider both reach the node only through this weak
        // reference. When the node has already been collected, the callback does nothing.
        val weakNode = WeakReference(layoutNode)

        val removerScrollWatcherCallback: () -> Unit = {
            weakNode.get()?.let {
                val removed = scrollWatchers.remove(it)
                logger.d("scrollWatchers num = ${scrollWatchers.size}, removed $removed")
            }
        }

        val stateProvider = LayoutNodeStateProvider(weakNode)

        // ScrollState gets a vertical watcher on a main-dispatcher scope, and only that watcher
        // has startMonitoring called here; lazy list and grid watchers are created without it, and
        // any other state gives null.
        val scrollWatcher = when (modifiersSummary.scrollableState) {
            is androidx.compose.foundation.ScrollState -> {
                VerticalScrollComposeScrollWatcher(
                    nodeStateProvider = stateProvider,
                    scrollStateDebouncer = debouncer,
                    removerScrollWatcherCallback = removerScrollWatcherCallback,
                    scrollScope = CoroutineScope(Dispatchers.Main),
                ).apply {
                    startMonitoring()
                }
            }

            is LazyListState ->
                LazyColumnScrollWatcher(
                    nodeStateProvider = stateProvider,
                    scrollStateDebouncer = debouncer,
                    removerScrollWatcherCallback = removerScrollWatcherCallback,
                )

            is LazyGridState ->
                LazyVerticalGridScrollWatcher(
                    nodeStateProvider = stateProvider,
                    scrollStateDebouncer = debouncer,
                    removerScrollWatcherCallback = removerScrollWatcherCallback,
                )

            else -> null
        }

        // Storing under the same LayoutNode replaces an earlier watcher for that node in the
        // shared map.
        return scrollWatcher?.also {
            scrollWatchers[layoutNode] = it
            logger.d("scrollWatchers num = ${scrollWatchers.size}, added $it")
        }
    }

    override fun isGestureRecognitionEnabled(): Boolean {
        // The semantics key takes precedence; without it the value read through D.a for
        // LocalCsqIgnore is returned.
        return semanticsNode.value?.config?.getOrNull(ComposeGestureRecognition.GestureRecognitionEnabledKey)
            ?: layoutNode.D.a(
                LocalCsqIgnore,
            )
    }

    /**
     * Holds the layout node only weakly, so the scroll watchers given this provider do not
     * themselves keep the node reachable through it.
     */
    class LayoutNodeStateProvider(
        val reference: WeakReference<LayoutNode>,
    ) : BaseComposeScrollWatcher.NodeStateProvider

    /**
     * Not a sum: each element with a readable zIndex float replaces the running value, so [zIndex
     * 2, none, zIndex 5] gives 5, and no such element gives 0.
     */
    override val zIndex: Float
        get() = layoutNode.G().fold(0f) { zIndexValue, modifierInfo ->
            (modifierInfo.a as? ModifierNodeElement<*>)
                ?.getFloatField("zIndex") ?: zIndexValue
        }

    override val alpha: Float
        get() = getModifiersSummary().alpha

    companion object {
        /**
         * Inspectable modifier names treated as scroll containers, used both to find the pager
         * state and to build the modifier summary.
         */
        val scrollableKeys = listOf("scrollable", "scrollingContainer", "scrollableArea")

        private val backgroundNodeGetter = BackgroundNodeGetter()

        /**
         * Shared by every instance and keyed weakly by LayoutNode, so an entry can disappear once
         * its node is no longer strongly reachable elsewhere.
         */
        private val scrollWatchers = WeakHashMap<LayoutNode, ScrollWatcher>()

        private val logger = Logger("ComposeUiNodeImpl")

        /** Reads a float field of the element by reflection, or null when it can't be read. */
        @JvmStatic
        fun ModifierNodeElement<*>.getFloatField(elementName: String): Float? {
            return try {
                val clazz = this.javaClass
                // getDeclaredField sees only fields declared on the element's own class, so a
                // field inherited from a superclass is not found and gives null.
                val field = clazz.getDeclaredField(elementName).apply {
                    this.isAccessible = true
                }
                // A field that cannot be read as a float, such as an object field, throws
                // IllegalArgumentException and also ends as null.
                field.getFloat(this)
            } catch (e: NoSuchFieldException) {
                null
            } catch (e: IllegalAccessException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
