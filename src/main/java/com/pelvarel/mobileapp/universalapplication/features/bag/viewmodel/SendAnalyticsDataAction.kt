/*
 * Tracks a "Navigation Interaction" header event for the bag, then reports the screen with events
 * "cart". The event's common fields come from an analytics model built from screenName and
 * screenType, and both steps use the view model's userEventParams.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.events.NavigationEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun sendAnalyticsDataAction(
    scope: CoroutineScope,
    viewModel: BagViewModel,
    screenName: String,
    screenType: String,
    linkText: String,
    itemList: List<Map<String, Any>>,
) {

    val map = scope.async {
        with(viewModel.userEventParams) {
            val analyticsModel = analyticsDataMapper.createAnalyticsDataModel(screenName, screenType)
            val name = "Navigation Interaction"
            if (name.isNotEmpty()) {
                // Each map in itemList is turned into its toString text, in list order, to form
                // navigationPosition, and linkText becomes the navigation name.
                analyticsManager.trackEvent(
                    NavigationEvents.NavigationEvent(
                        name,
                        eventAction = "header",
                        navigationMain = "bag",
                        navigationName = linkText,
                        navigationPosition = itemList.map { it.toString() },
                        commonAnalytics = commonAnalytics.getMapCommon(analyticsModel)
                    )
                )
            }
        }
    }
    // Awaiting here makes the navigation event finish before the screen call below runs, so the
    // two are always reported in that order.
    map.await()
    viewModel.screenCallCartAnalyticsAction(screenName, "cart")

}
