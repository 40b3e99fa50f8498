/*
 * Runs the release detail screen's startup work inside the caller's coroutine scope. One async
 * block loads saved cards, account info, the terms agreement and the saved shipping address, and
 * refetches the releases list when the shared commonData asks for a reload. Two further commonData
 * flags then open the reservation-blocked dialog or the terms sheet.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.initializeScreenEffect(
    addPaymentViewModel: AddPaymentViewModel,
    estimateDeliveryViewModel: EstimateDeliveryViewModel,
    releasesViewModel: ReleasesViewModel,
    releasesPDPViewModel: ReleasesPDPViewModel,
) {
    // The pending flags below are only handled once the initial calls have finished.
    async {
        addPaymentViewModel.fetchUserSavedCards(true)
        releasesPDPViewModel.fetchAccountInfo()
        releasesPDPViewModel.termsAndConditionsAgreeCheck()
        estimateDeliveryViewModel.getSavedShippingAddress(true)
        releasesPDPViewModel.commonData.run {
            if (isReloadRequired()) {
                releasesViewModel.fetchInit()
                // Clearing the flag after fetchInit stops later screen starts from reloading again
                // until something sets it once more.
                setReloadRequired(false)
            }
        }
    }.await()

    releasesPDPViewModel.commonData.run {
        if (isReservationBlocked()) {
            // Each flag is cleared as it is acted on, so the dialog or sheet opens once each time
            // the flag is set.
            setReservationBlocked(false)
            releasesPDPViewModel.showLaunchReservationBlockedDialog(true)
        }
        if (isTnCPending()) {
            releasesPDPViewModel.setTnCBottomSheetVisibility(true)
            setTnCPending(false)
        }
    }
}
