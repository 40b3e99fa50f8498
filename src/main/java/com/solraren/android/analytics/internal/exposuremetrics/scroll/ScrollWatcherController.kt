/*
 * Scans an activity's view tree for scrollable nodes and keeps a scroll watcher per view in weak
 * maps keyed by activity and then by view. attach creates the activity's map, moves the pre-draw
 * listener to the new decor view and scans once. After that, every pre-draw emits into a shared
 * flow that is debounced and collected on the main scope, which rescans the activity held in
 * activityRef. Two feature flags decide whether a scan picks one exposure watcher to receive
 * updateCallback and whether it labels heatmap watchers with isMain and heatmapId. detach removes
 * the listener, clears view tags, resets the stored watchers and empties the map.
 */
package com.solraren.android.analytics.internal.exposuremetrics.scroll

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import com.solraren.android.R
import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.core.CoreModule
import com.solraren.android.core.communication.analytics.exposuremetrics.scroll.ScrollWatcher
import com.solraren.android.core.communication.analytics.model.UiNode
import com.solraren.android.core.communication.analytics.model.collectNodes
import com.solraren.android.core.features.config.isFeatureEnabled
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.utils.Debouncer
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Finds scrollable UI components and observes scroll amounts for its heat maps.
 */
internal class ScrollWatcherController(
    private val nodeSource: ViewUiNode.ViewUiNodeContext,
    private val debouncer: Debouncer
) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Holds only the most recently attached activity; debounced rescans target it, and attach uses
     * it to unhook the previous decor view.
     */
    private var activityRef: WeakReference<Activity>? = null

    // Listener handed to the watchers; a no-op by default.
    var updateCallback: (Int, Int, Long) -> Unit = NoOpTripleConsumer.NO_OP

    /**
     * Weak keys at both levels let activities and views be collected without a detach. getOrPut
     * also stores a null result, so each scan removes those null entries right after inserting
     * them.
     */
    private val watchersByActivity = WeakHashMap<Activity, WeakHashMap<Any?, ScrollWatcher?>>()

    private fun createExposureWatchers(activity: Activity, viewNodes: kotlin.collections.List<UiNode>) {
        // Clears the listener on every existing watcher of this activity first, so at most the
        // main node's watcher keeps updateCallback after this pass.
        watchersByActivity[activity]?.values?.forEach { watcher ->
            watcher?.let {
                it.scrollListener = null
                it.notifyScrollListener()
            }
        }

        // The main node is the first in collection order whose isExcludedFromExposure is false; no
        // other node gets an exposure watcher.
        viewNodes
            .firstOrNull { !it.isExcludedFromExposure }
            ?.let { mainNode ->
                val nodeView = mainNode.view
                val watchers = watchersByActivity[activity]
                // An existing watcher for this view is reused; a newly attached one receives the
                // callback and a notification inside also, then again in the block below.
                watchers?.getOrPut(nodeView) {
                    mainNode.attachScrollWatcher(debouncer)
                        ?.also {
                            LOGGER.debug("Exposure: creating $it for ${mainNode.view}")
                            it.scrollListener = updateCallback
                            it.notifyScrollListener()
                        }
                }?.let {
                    LOGGER.debug("Exposure: attaching listener to $it for ${mainNode.view}")
                    it.scrollListener = updateCallback
                    it.notifyScrollListener()
                    // Returning here skips the removal below, which runs only when no watcher was
                    // produced or the activity has no map.
                    return
                }
                LOGGER.debug("Exposure: removing null scroll watcher for ${mainNode.view}")
                watchersByActivity[activity]?.remove(nodeView)
            }
    }

    /**
     * For each node, stores a watcher if one can be attached and drops null entries, then labels
     * the watcher returned by createScrollWatcher. After the loop, the first node is marked as
     * main.
     */
    private fun updateHeatmapWatchers(activity: Activity, nodes: kotlin.collections.List<UiNode>) {
        nodes.forEach { node ->
            watchersByActivity[activity]?.getOrPut(node.view) {
                node.attachScrollWatcher(debouncer)
                    ?.also { LOGGER.debug("Heatmaps: creating $it for ${node.view}") }
            } ?: run {
                LOGGER.debug("Heatmaps: removing null scroll watcher for ${node.view}")
                watchersByActivity[activity]?.remove(node.view)
            }

            node.createScrollWatcher()?.also { scrollWatcher ->
                scrollWatcher.isMain = false
                // The node chain is reversed so the root comes first, and the outermost ancestor
                // with a non-null indexFromParent is taken. Only if the first HAS_WATCHER node
                // collected under that ancestor is this node's view does it get an id such as
                // "[0:3]" for index 3; otherwise the id is null.
                scrollWatcher.heatmapId = generateSequence(node) { it.parent }
                    .toList()
                    .reversed()
                    .firstOrNull { it.indexFromParent != null }
                    ?.let { mainAncestor ->
                        val mainDescendant = collectNodes(
                            mainAncestor,
                            HasScrollWatcherPredicate.HAS_WATCHER,
                            1
                        )
                            .firstOrNull()
                        if (mainDescendant?.view == node.view) {
                            "[0:${mainAncestor.indexFromParent ?: 0}]"
                        } else null
                    }
            }
        }
        // Runs after the loop, so the first node's isMain = true overrides the false set above; it
        // keeps any heatmapId it already has and otherwise gets "0".
        nodes.firstOrNull()?.also { main ->
            main.createScrollWatcher()?.also { scrollWatcher ->
                scrollWatcher.isMain = true
                if (scrollWatcher.heatmapId == null) {
                    scrollWatcher.heatmapId = "0"
                }
            }
            LOGGER.debug("Heatmaps: main is ${main.createScrollWatcher()}")
        }
    }

    /**
     * Both attach and the debounced collector call this, and the lock on the controller instance
     * keeps those scans from overlapping.
     */
    @Synchronized
    private fun scanForScrollers(activity: Activity) {
        // Synchronized so that we never run two scans concurrently.
        try {
            LOGGER.debug("Scanning for scrollers")
            val start = System.currentTimeMillis()
            // Flags are read on every scan, so a change takes effect at the next rescan.
            val scrollMetricsEnabled = CoreModule.instance.isFeatureEnabled("exposure_metrics")
            val heatmapScrollEnabled = CoreModule.instance.isFeatureEnabled("heatmap")

            if (scrollMetricsEnabled || heatmapScrollEnabled) {
                val decorView = activity.window?.decorView ?: return
                val node = ViewUiNode(nodeSource, decorView)
                // A null result from collectNodes ends the scan without touching any stored
                // watchers.
                val nodes = collectNodes(
                    node,
                    UiNodeValueSelector.NODE_VALUE,
                    9
                )
                if (nodes != null) {
                    LOGGER.debug("Found scroll nodes: ${nodes.size}")
                } else {
                    return
                }

                // The exposure pass runs first, so the heatmap pass reuses watchers it already
                // stored for the same views.
                if (scrollMetricsEnabled) {
                    createExposureWatchers(activity, nodes)
                }
                if (heatmapScrollEnabled) {
                    updateHeatmapWatchers(activity, nodes)
                }
            }

            val end = System.currentTimeMillis()
            // The count is null when attach never created a map for this activity.
            val count = watchersByActivity[activity]?.size
            LOGGER.debug("Num scroll watchers: $count, in ${end - start} ms, in $activity")
        } catch (throwable: Throwable) {
            // Any throwable from a flag lookup, node collection or watcher setup is logged here
            // and does not propagate to attach or the flow collector.
            LOGGER.error("attachToDecorView", throwable)
        }
    }

    /**
     * tryEmit never suspends, and returning true lets the frame draw; the actual scan happens
     * later through the debounced flow.
     */
    override fun onPreDraw(): Boolean {
        preDrawFlow.tryEmit(Unit)
        return true
    }

    public fun attach(activity: Activity) {
        LOGGER.debug("Attaching to $activity")
        // The map must exist before scanning, because every getOrPut and remove in a scan goes
        // through watchersByActivity[activity]?. and does nothing without it.
        if (watchersByActivity[activity] == null) {
            watchersByActivity[activity] = WeakHashMap()
        }

        // Unhooks the previous activity's decor view, so only one view tree feeds pre-draw events
        // into the flow.
        activityRef?.get()?.window?.decorView?.viewTreeObserver
            ?.removeOnPreDrawListener(this@ScrollWatcherController)

        scanForScrollers(activity)
        activity.window?.decorView?.viewTreeObserver?.addOnPreDrawListener(
            this@ScrollWatcherController
        )
        activityRef = WeakReference(activity)
    }

    public fun detach(activity: Activity) {
        LOGGER.debug("Detaching from $activity")
        activity.window?.decorView?.viewTreeObserver
            ?.removeOnPreDrawListener(this@ScrollWatcherController)
        // activityRef is cleared only when it points to this activity, so detaching an older
        // activity leaves the current rescan target intact.
        if (activityRef?.get() == activity) {
            activityRef = null
        }
        // The activity's emptied map stays in place, so a later attach reuses it.
        watchersByActivity[activity]?.let { watchers ->
            watchers.forEach { (view, watcher) ->
                (view as? View)?.setTag(R.id.solraren_scollwatcher, null)
                watcher?.also { w ->
                    LOGGER.debug("Destroying $w for $view")
                    w.reset()
                }
            }
            watchers.clear()
        }
    }

    /**
     * Returns the watcher stored in the view's tag under R.id.solraren_scollwatcher, or null when
     * the tag is absent or holds another type.
     */
    object ScrollWatcherLookup {
        @JvmStatic
        fun getWatcherFromView(view: View): ScrollWatcher? {
            return view.getTag(R.id.solraren_scollwatcher) as? ScrollWatcher
        }
    }

    /**
     * Two extra buffer slots with DROP_OLDEST mean tryEmit always succeeds; a burst of frames
     * keeps only the newest signals.
     */
    private val preDrawFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * This block must stay below preDrawFlow's declaration because initializers run in textual
     * order. The collector rescans only after 200 ms without a pre-draw, so a scroll that redraws
     * every frame delays the scan until frames stop for 200 ms.
     */
    init {
        MainScope().launch {
            preDrawFlow
                .debounce(PRE_DRAW_DEBOUNCE_MS)
                .collect {
                    val activity = activityRef?.get()
                    if (activity != null) {
                        LOGGER.debug("preDrawFlow")
                        scanForScrollers(activity)
                    }
                }
        }
    }

    private companion object {
        /**
         * Debounce applied to pre-draw events before scanning again.
         */
        private val PRE_DRAW_DEBOUNCE_MS = 200.milliseconds
        private val LOGGER = Logger("ScrollWatcherController")
    }
}
