/*
 * Sends a screen-view analytics event for the store locator, built from the given event and screen
 * names, a fixed "account" screen type and the view model's shared analytics helpers.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenCallAnalyticEvent

suspend fun StoreLocatorViewModel.screenCallStoreLocatorAnalytics(eventName: String, screenName: String) {
    userEventParams.analyticsManager.trackScreen(
        ScreenCallAnalyticEvent.createScreenCall(
            screenEvent = eventName,
            name = screenName,
            screenType = "account",
            commonAnalytics = userEventParams.commonAnalytics,
            analyticsDataMapper = userEventParams.analyticsDataMapper
        )
    )
}
