/*
 * Runs both fetches only when commonData reports that a refresh is needed: first the reservation,
 * if a reservation productId exists, then payment data, if customerId exists.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

// ---------------------------------------------------------------------------
// Tile sub-component effect — reservation/payment when a refresh is required
// ---------------------------------------------------------------------------
internal suspend fun tileSubComponentEffect(params: ReleasesPDPScreenContentParams) {
    val productId = params.product.reservation?.productId
    if (params.releasesPDPViewModel.commonData.shouldRefresh()) {
        productId?.let {
            params.releasesPDPViewModel.fetchReleaseReservation(it)
        }

        // Payment data is fetched even when the product has no reservation productId, as long as a
        // refresh is needed.
        params.customerId?.let { customerId ->
            params.releasesPDPViewModel.fetchPaymentData(customerId)
        }
    }
}
