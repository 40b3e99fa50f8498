/*
 * Reports a store mode screen view through the shared screen tracking utility, passing along the
 * view model's user event parameters.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

internal suspend fun screenCallStoreModeAnalytic(viewModel: StoreModeViewModel): Unit = with(viewModel) {
  ScreenTrackingUtils.trackScreen(
    screenName = "Store Mode",
    screenType = "store mode",
    userEventParams = userEventParams
  )
}
