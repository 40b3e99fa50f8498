/*
 * Sends the screen name and the view model's userEventParams to
 * ScreenTrackingUtils.trackReleasesScreen, and suspends until that call returns.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

internal suspend fun SavedShippingAddressViewModel.trackScreenCallPdpAnalytic(
    screenName: String,
) {
    ScreenTrackingUtils.trackReleasesScreen(screenName, userEventParams)
}
