/*
 * Reports a screen view for the bag view model, passing its userEventParams along with the given
 * screen name and events.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

internal suspend fun BagViewModel.screenCallCartAnalyticsAction(screenName: String, events: String) {
    ScreenTrackingUtils.trackScreen(screenName, events, userEventParams)
}
