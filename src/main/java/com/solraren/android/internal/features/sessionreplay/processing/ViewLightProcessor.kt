package com.solraren.android.internal.features.sessionreplay.processing

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.events.ViewInsertionEvent
import com.solraren.android.internal.features.sessionreplay.processing.events.ViewRemovalEvent
import com.solraren.android.internal.features.sessionreplay.processing.events.ViewStyleEvent
import java.util.ArrayList

/**
 * Turns each captured view tree into the replay's mutations against the tree of the pass before it: the whole tree
 * is inserted on the first pass (and after a release or prepare()); later passes insert the views that are new (with
 * their subtree), remove the views that are gone and restyle the views whose style changed. Views are matched by
 * their viewId. The last tree is kept in [viewLight]; the providers release it under this processor's lock.
 */
internal class ViewLightProcessor {
    /** Set by prepare(): the next pass starts over with a full insertion. */
    var isPrepared: Boolean = false

    /** The tree of the last pass, or null before the first pass and after a release. */
    var viewLight: ViewLight? = null

    fun collectViews(tree: ViewLight?, timestamp: Long): ArrayList<ReplayEvent> {
        val events = ArrayList<ReplayEvent>()
        if (tree == null) return events
        synchronized(this) {
            var previous = viewLight
            if (isPrepared && previous != null) {
                if (previous !== tree) ViewLight.recycle(previous)
                previous = null
            }
            isPrepared = false
            if (previous == null) {
                // -1: no parent and no index, the tree is the screen's root.
                events.add(ViewInsertionEvent(timestamp, -1L, -1, tree))
            } else if (previous !== tree) {
                val before = HashMap<Long, ViewLight>().also { index(previous, it) }
                val after = HashMap<Long, ViewLight>().also { index(tree, it) }
                collectRemovals(previous, after, timestamp, events)
                collectChanges(tree, -1L, -1, before, timestamp, events)
                ViewLight.recycle(previous)
            }
            viewLight = tree
        }
        return events
    }

    private fun index(light: ViewLight, into: HashMap<Long, ViewLight>) {
        into[light.viewId] = light
        light.children.forEach { index(it, into) }
    }

    /** A view that is gone is removed once: its descendants go with it. */
    private fun collectRemovals(light: ViewLight, after: Map<Long, ViewLight>, timestamp: Long, events: ArrayList<ReplayEvent>) {
        if (light.viewId !in after) {
            events.add(ViewRemovalEvent(timestamp, light.viewId))
            return
        }
        light.children.forEach { collectRemovals(it, after, timestamp, events) }
    }

    /** A new view is inserted with its subtree; a known view is restyled when its style changed. */
    private fun collectChanges(
        light: ViewLight,
        parentId: Long,
        index: Int,
        before: Map<Long, ViewLight>,
        timestamp: Long,
        events: ArrayList<ReplayEvent>
    ) {
        val old = before[light.viewId]
        if (old == null) {
            events.add(ViewInsertionEvent(timestamp, parentId, index, light))
            return
        }
        // ViewStyleEvent's second argument is the id its style mutation names.
        val style = ViewStyleEvent(timestamp, light.viewId, light)
        if (style.style != ViewStyleEvent(timestamp, old.viewId, old).style) {
            events.add(style)
        }
        light.children.forEachIndexed { i, child -> collectChanges(child, light.viewId, i, before, timestamp, events) }
    }
}
