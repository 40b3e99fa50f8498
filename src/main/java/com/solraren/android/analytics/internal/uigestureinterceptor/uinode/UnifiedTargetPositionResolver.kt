/*
 * Converts a tap's screen pixel coordinates into a heatmap Position for taps whose target wraps a
 * UiNode. It walks from the tapped node up to the root and picks the outermost ancestor with a
 * main scroll watcher. The tap is then placed relative to that scroller's bounds plus its scroll
 * offset and converted to dp. Without such a scroller, the screen coordinates are converted and
 * tagged "[root]". Any other target type yields null.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.analytics.internal.model.data.Position
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventHit
import com.solraren.android.analytics.internal.uigestureinterceptor.view.position.TargetPositionResolver
import com.solraren.android.core.CoreModule
import com.solraren.android.core.communication.analytics.model.UiNode
import com.solraren.android.core.features.config.isFeatureEnabled
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.system.DeviceInfo

internal class UnifiedTargetPositionResolver(
    private val deviceInfo: DeviceInfo
) : TargetPositionResolver {

    private val logger = Logger("UnifiedTargetPositionResolver")

    override fun resolvePosition(event: ActionEventHit, x: Int, y: Int): Position? {
        logger.log("Tap ${event.source::class.java.simpleName}, $x, $y")

        return (event.target as? UnifiedGestureTargetPayload)?.let { payload ->

            val parents = mutableListOf<UiNode>()
            var node: UiNode? = payload.node

            // The list runs from the tapped node to the root, so the node itself can be the
            // scroller.
            while (node != null) {
                parents.add(node)
                node = node.parent
            }

            val scrollers = parents.filter { uiNode -> uiNode.scrollWatcher != null }.toList()

            logger.log("Parent scrollers: ${ scrollers.joinToString() }" )

            // findLast over a node-to-root list picks the outermost main scroller, not the
            // nearest.
            val target = scrollers.findLast {
                it.scrollWatcher?.isMain == true
            }
            val scrollWatcher = target?.scrollWatcher

            if (target == null || scrollWatcher == null) {
                val finalXDp = deviceInfo.toDp(x)
                val finalYDp = deviceInfo.toDp(y)

                logger.log("Final pos $finalXDp, $finalYDp")

                // No main scroller among the parents: position relative to the root
                return Position(Position.Spec(
                    path = "[root]",
                    coordinates = Position.Coordinates(finalXDp, finalYDp)
                ))
            }

            val left = target.bounds.left
            val top = target.bounds.top
            val view = (target as? ViewUiNode)?.view

            // A scroller not backed by a view is only used when both the heatmap and
            // heatmap_compose flags are on; otherwise no position is reported.
            if (view == null && !(CoreModule.instance.isFeatureEnabled("heatmap") && CoreModule.instance.isFeatureEnabled("heatmap_compose"))) {
                return null
            }

            val viewName = view?.javaClass?.simpleName
                ?: "${target.name} / ${target.getViewId()}"
            val scrollX = scrollWatcher.scrollX
            val scrollY = scrollWatcher.scrollY

            // For example, a tap at x 500 in a scroller whose left is 100 and scrollX is 300 gives
            // 700 px in content coordinates before the dp conversion.
            val finalX = x - left + scrollX
            val finalY = y - top + scrollY

            val finalXDp = deviceInfo.toDp(finalX)
            val finalYDp = deviceInfo.toDp(finalY)

            val message = StringBuilder().apply {
                append("Final pos ")
                append(finalXDp)
                append(", ")
                append(finalYDp)
                append(" inside ")
                append(viewName)
                append(": pos ")
                append(left)
                append(", ")
                append(top)
                append(" / scroll ")
                append(scrollX)
                append(", ")
                append(scrollY)
            }.toString()

            logger.log(message)

            // A recent scroll with the discard flag on marks the tap for discarding; otherwise the
            // watcher's heatmapId is used, or "0" when it is null.
            val heatmapId = if (scrollWatcher.wasRecentlyScrolled() &&
                    CoreModule.instance.isFeatureEnabled("disable_analytics_tap_on_scrolling")
                 ) "[cs_internal_discard]"
                else scrollWatcher.heatmapId
                    ?: "0"

            Position(Position.Spec(
                path = heatmapId,
                coordinates = Position.Coordinates(finalXDp, finalYDp)
            ))
        }
    }
}
