/*
 * Fetches the reservation for the product's reservation productId, then payment data for
 * customerId; a null id skips only its own call, and the payment fetch runs either way.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

// ---------------------------------------------------------------------------
// Tile effect — fetch reservation + payment data
// ---------------------------------------------------------------------------
internal suspend fun tileComponentEffect(params: ReleasesPDPScreenContentParams) {
    params.product.reservation?.productId?.let {
        params.releasesPDPViewModel.fetchReleaseReservation(it)
    }

    params.customerId?.let { customerId ->
        params.releasesPDPViewModel.fetchPaymentData(customerId)
    }
}
