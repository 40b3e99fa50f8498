/*
 * Reports the "Checkout" screen with type "checkout", using the given view model's userEventParams
 * for the tracking call.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

internal suspend fun screenCallCheckoutAnalyticAction(viewModel: BagViewModel) {
    ScreenTrackingUtils.trackScreen(screenName = "Checkout", screenType = "checkout", userEventParams = viewModel.userEventParams)
}
