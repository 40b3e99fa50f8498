package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

internal suspend fun StoreModeViewModel.screenCallStoreModeAnalytic() {
  // Tagging and tracking screen names differ only in letter case; both go in one call.
  ScreenTrackingUtils.trackScreen(
    taggingScreen = "Store Mode",
    trackScreen = "store mode",
    analyticsParams = userEventParams
  )
}
