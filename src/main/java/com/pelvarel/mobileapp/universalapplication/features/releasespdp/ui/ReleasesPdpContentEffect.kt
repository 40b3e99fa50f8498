/*
 * Fetches the reservation when the product has a reservation productId, then calls
 * startEntryWithoutSignIn with false unconditionally, once the fetch call has returned.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

// ---------------------------------------------------------------------------
// Content effect — fetch reservation and start without sign-in
// ---------------------------------------------------------------------------
internal suspend fun releasesPdpContentEffect(params: ReleasesPDPScreenContentParams) {
    params.product.reservation?.productId?.let {
        params.releasesPDPViewModel.fetchReleaseReservation(it)
    }
    params.releasesPDPViewModel.startEntryWithoutSignIn(false)
}
