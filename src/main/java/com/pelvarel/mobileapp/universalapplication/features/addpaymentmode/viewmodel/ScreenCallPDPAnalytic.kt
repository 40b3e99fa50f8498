/*
 * Sends one screen-tracking event for the add payment flow through ScreenTrackingUtils.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks the confirm-identity screen of the add payment flow.
 */
internal class ScreenCallPDPAnalytic(
    private val viewModel: AddPaymentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
       // The screen name is fixed, and the user event parameters are read from the view model each
       // time this runs.
       ScreenTrackingUtils.trackReleasesScreen("Releases: Add Payment Method: Confirm Identity", viewModel.addPaymentViewModelParams.userEventParams)
    }
}
