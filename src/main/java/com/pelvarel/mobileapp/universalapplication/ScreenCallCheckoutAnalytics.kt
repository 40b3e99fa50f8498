/*
 * Sends a navigation analytics event for a screen. It first builds an analytics data model from
 * the screen name and type, then turns that model into the common analytics map attached to the
 * event, taking every dependency from viewModel.userEventParams.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.common.events.NavigationEvents

class ScreenCallCheckoutAnalytics(
    private val viewModel: MainViewModel,
    private val screenName: String,
    private val screenType: String,
    private val labelParam: String,
    private val categoryParam: String,
    private val actionParam: String?,
    private val items: List<*>,
) {
    suspend operator fun invoke() {
        val analyticsDataModel = viewModel.userEventParams.analyticsDataMapper.createAnalyticsDataModel(
            screenName,
            screenType
        )
        val interaction = "Navigation Interaction"
        if (interaction.isNotEmpty()) {
            // A null actionParam is sent as an empty string. Each item is converted with toString,
            // so a null item becomes a null entry, not the text "null".
            viewModel.userEventParams.analyticsManager.trackEvent(
                NavigationEvents.NavigationEvent(
                    event = interaction,
                    eventAction = actionParam ?: "",
                    navigationMain = categoryParam,
                    navigationName = labelParam,
                    navigationPosition = items.map { it?.toString() },
                    commonAnalytics = viewModel.userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)
                )
            )
        }
    }
}
