/*
 * Turns a tap on a view into an analytics position in density-independent units. It walks up from
 * the tapped view and collects any scroll watchers registered on it or its ancestors. If a main
 * ViewScrollWatcher whose view is still alive is found, the tap is rebased into that scroller's
 * content coordinates and tagged with the scroller's heatmap id. Otherwise the raw screen point is
 * reported against "[root]".
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.view.position

import android.view.View
import com.solraren.android.analytics.internal.exposuremetrics.scroll.ScrollWatcherController
import com.solraren.android.analytics.internal.exposuremetrics.scroll.ViewScrollWatcher
import com.solraren.android.analytics.internal.model.data.Position
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventHit
import com.solraren.android.core.CoreModule
import com.solraren.android.core.communication.analytics.exposuremetrics.scroll.ScrollWatcher
import com.solraren.android.core.features.config.isFeatureEnabled
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.system.DeviceInfo

internal class ViewTargetPositionResolver(private val deviceInfo: DeviceInfo) : TargetPositionResolver {

    private val logger = Logger("TargetPositionResolverForViews")

    override fun resolve(actionEvent: ActionEventHit, tapX: Int, tapY: Int): Position {
        val targetView = actionEvent.view
        logger.d("Tap ${targetView.javaClass.simpleName}, $tapX, $tapY")
        val scrollers = mutableListOf<ScrollWatcher>()
        var view: View? = targetView
        // Watchers are added innermost first, because the walk starts at the tapped view and
        // climbs.
        while (view != null) {
            ScrollWatcherController.getWatcherFromView(view)?.let { scrollers.add(it) }
            // The climb ends at the first parent that is not a View, which is the top of the
            // window's hierarchy.
            when (val parent = view.parent) {
                is View -> view = parent
                else -> view = null
            }
        }
        logger.d("Parent scrollers: " + scrollers.joinToString())
        // lastOrNull picks the main watcher nearest the root.
        val mainScrollerView = scrollers.lastOrNull { it.isMain }
        val scrollerView: View?
        val mainScroller: ViewScrollWatcher?
        if (mainScrollerView is ViewScrollWatcher) {
            mainScroller = mainScrollerView
            // The weak reference may already be cleared, and a null view also sends the tap to the
            // root case.
            scrollerView = mainScroller.viewRef.get()
        } else {
            scrollerView = null
            mainScroller = null
        }

        val refPoint =
            if (mainScroller != null && scrollerView != null) {
                val pos = IntArray(2)
                scrollerView.getLocationOnScreen(pos)
                // Screen point minus scroller origin plus scroll offset gives the content
                // position, e.g. tapX 500, scroller at x 100, scrollX 300 gives 700 px before
                // conversion to dp.
                val tapXCorrected = (tapX - pos[0]) + mainScroller.getScrollX()
                val tapYCorrected = (tapY - pos[1]) + mainScroller.getScrollY()

                val xWithDensity = deviceInfo.pxToDp(tapXCorrected)
                val yWithDensity = deviceInfo.pxToDp(tapYCorrected)

                val logMessage = StringBuilder().apply {
                    append("Final pos ")
                    append(xWithDensity)
                    append(", ")
                    append(yWithDensity)
                    append(" inside ").append(scrollerView.javaClass.simpleName)
                        .append(": pos ").append(pos[0]).append(", ").append(pos[1])
                        .append(" / scroll ").append(mainScroller.getScrollX()).append(", ")
                        .append(mainScroller.getScrollY())
                }
                logger.d(logMessage.toString())
                // The discard marker is used only when the scroller moved recently and the feature
                // flag is on; otherwise a missing heatmap id becomes "0".
                val heatmapId =
                    if (mainScroller.wasRecentlyScrolled() &&
                        CoreModule.instance.isFeatureEnabled("disable_analytics_tap_on_scrolling")
                    ) "[cs_internal_discard]"
                    else mainScroller.heatmapId ?: "0"

                Pair<String, Position.Coordinates>(
                    heatmapId,
                    Position.Coordinates(xWithDensity, yWithDensity)
                )
            } else {
                // With no usable scroller the screen coordinates are converted to dp unchanged.
                val x = deviceInfo.pxToDp(tapX)
                val y = deviceInfo.pxToDp(tapY)
                logger.d("Final pos $x, $y")
                Pair<String, Position.Coordinates>("[root]", Position.Coordinates(x, y))
            }
        return Position(Position.Spec(refPoint.first, refPoint.second))
    }
}
