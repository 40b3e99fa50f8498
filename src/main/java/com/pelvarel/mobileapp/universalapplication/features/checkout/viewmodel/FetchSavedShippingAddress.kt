/*
 * Turns loading on at the start of the saved-address fetch, except when isFromReleases is true.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

fun EstimateDeliveryViewModel.fetchSavedShippingAddressStart(isFromReleases: Boolean) {
    if (!isFromReleases)
        setState { onLoading(true) }
}
