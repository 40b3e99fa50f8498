/*
 * Requests the product's reservation when it has a reservation product id. It fetches payment data
 * only while commonData still reports a reload and a customer id exists.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

internal fun startEntryReservationEffect(contentParams: ReleasesPDPScreenContentParams) {
    with(contentParams) {
        product.reservation?.productId?.let { releasesPDPViewModel.fetchReleaseReservation(it) }
        if (releasesPDPViewModel.commonData.isReloadRequired()) {
            contentParams.customerId?.let { id ->
                releasesPDPViewModel.fetchPaymentData(id)
            }
        }
    }
}
