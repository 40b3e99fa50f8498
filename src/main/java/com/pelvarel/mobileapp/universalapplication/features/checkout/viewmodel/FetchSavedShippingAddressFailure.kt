/*
 * Handles a failed saved-shipping-address fetch. When isFromReleases is true, it reads the address
 * cached under PreferencesKeys.userAddress and applies it to the state if one exists. In every
 * case it then marks the address API call through apiCallStateUpdate.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.additionalAddress

import kotlinx.coroutines.flow.first

suspend fun EstimateDeliveryViewModel.fetchSavedShippingAddressFailure(
    it: Throwable,
    isFromReleases: Boolean
) {
    it.toFailure()
    if (isFromReleases) {
        // Fall back to the address cached in the data store
        val savedAddress = dataStoreUtility.getSavedObject(
            PreferencesKeys.userAddress,
            SavedShippingAddressResponse.serializer(),
            true
        ).first()
        // A null cache leaves the address state as it was; first() suspends only until the data
        // store emits one value.
        savedAddress?.let { address -> setState { additionalAddress(address) } }
    }
    // This runs after the fallback so the API-call flag is set whether or not a cached address was
    // found.
    setState { apiCallStateUpdate() }
}
