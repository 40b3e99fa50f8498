/*
 * Stores a saved-address response under the user-address preferences key, then reloads shipping or
 * billing addresses with that response. Storage errors are logged and swallowed, so the reload
 * still runs after a failed save.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse

internal suspend fun SavedShippingAddressViewModel.saveSavedAddress(
    result: SavedShippingAddressResponse?,
    isShippingAddress: Boolean,
    addressId: String,
) {
    val utility = dataStoreUtility
    val key = PreferencesKeys.userAddress
    val serializer = SavedShippingAddressResponse.serializer()
    runCatching {
        // A non-null response is serialized by the crypto manager, and a null response by
        // SerializationUtils.
        val value = if (result != null) {
            utility.cryptoManager.serialize(result, serializer)
        } else {
            SerializationUtils.serialize(result, serializer)
        }
        // Serializing and saving share one runCatching, so a failure in either step is logged
        // instead of thrown.
        utility.save(
            key = key,
            value = value,
            isEncryption = false
        )
    }.onFailure { ex ->
        utility.errorLogger.log(ex)
        ex.localizedMessage
    }
    // isShippingAddress chooses which reload runs, and the response, which may be null, is passed
    // to it unchanged.
    if (isShippingAddress) getAllAddressShiping(result, addressId) else getAllAddressBilling(result, addressId)
}
