/*
 * Re-fetches the product's reservation only when commonData reports that a refresh is needed; it
 * does nothing otherwise, or when the product has no reservation productId.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

// ---------------------------------------------------------------------------
// Refresh reservation effect — only when a refresh is required
// ---------------------------------------------------------------------------
internal suspend fun refreshReservationEffect(params: ReleasesPDPScreenContentParams) {
    if (params.releasesPDPViewModel.commonData.shouldRefresh()) {
        params.product.reservation?.productId?.let {
            params.releasesPDPViewModel.fetchReleaseReservation(it)
        }
    }
}
