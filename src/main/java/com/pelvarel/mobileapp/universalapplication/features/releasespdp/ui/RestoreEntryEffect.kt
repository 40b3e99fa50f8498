/*
 * Fetches the reservation when the product has a reservation productId, then payment data when
 * customerId is present; a null id skips only its own call.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

// ---------------------------------------------------------------------------
// Restore entry effect — fetch reservation + payment data
// ---------------------------------------------------------------------------
internal suspend fun restoreEntryEffect(params: ReleasesPDPScreenContentParams) {
    params.product.reservation?.productId?.let {
        params.releasesPDPViewModel.fetchReleaseReservation(it)
    }

    params.customerId?.let { customerId ->
        params.releasesPDPViewModel.fetchPaymentData(customerId)
    }
}
