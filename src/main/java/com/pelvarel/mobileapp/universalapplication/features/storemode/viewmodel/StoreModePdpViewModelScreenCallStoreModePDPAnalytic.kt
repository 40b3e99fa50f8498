/*
 * Reports a screen view for the store mode product page, with the user event parameters taken from
 * productDetailsViewModelParams.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

internal suspend fun StoreModePdpViewModel.screenCallStoreModePDPAnalytic() {
    ScreenTrackingUtils.trackScreen(
        name = "Store Mode: PDP",
        screenType = "store mode",
        eventParams = productDetailsViewModelParams.userEventParams
    )
}
