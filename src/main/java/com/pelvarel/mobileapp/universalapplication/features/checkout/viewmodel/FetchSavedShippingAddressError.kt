/*
 * Handles a failed saved-address fetch by clearing the loading state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

internal fun EstimateDeliveryViewModel.onFetchSavedShippingAddressError(
    isFromReleases: Boolean,
) {
    // When isFromReleases is true, loading is left untouched.
    if (!isFromReleases) setState { onLoading(false) }
}
