/*
 * Picks the address fields to save once verification is done, then passes them to either the
 * logged-in or the guest save path. Each field uses the verified suggestion when it has one and
 * otherwise falls back to what the user typed. Each field is then normalized for case before the
 * choice is made from the session's login state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.SuggestedAddresses
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState

import java.util.Locale

internal suspend fun AddressVerificationViewModel.addAddressAfterVerification(
    suggestedAddresses: SuggestedAddresses?,
    shippingAddressState: ShippingAddressState,
    addAddressParameters: AddAddressParameters
) {
    // The fallback works field by field. A suggestion with line1 set but line2 null gives the
    // suggested line1 with the typed line2. A null suggestion uses every typed value. A null stays
    // null through the safe calls.
    val addressLine1 = suggestedAddresses?.line1 ?: shippingAddressState.addressLine1
    val shippingStreetName = addressLine1?.toTitleCase()
    val addressLine2 = suggestedAddresses?.line2 ?: shippingAddressState.addressLine2
    val shippingAddress2 = addressLine2?.toTitleCase()
    val zipCode = suggestedAddresses?.postalCode ?: shippingAddressState.zipCode
    // UK postcodes are kept fully upper-case
    val shippingZipCode = if (isCountryUK()) {
        zipCode?.uppercase(Locale.ROOT)
    } else {
        zipCode?.toTitleCase()
    }

    // The guest path receives only the isShipping flag, not the whole parameters object.
    if (sessionDataManager.isLoggedIn()) {
        addAddressLoggedInUserNew(
            shippingAddressState,
            suggestedAddresses,
            shippingStreetName,
            shippingAddress2,
            shippingZipCode,
            addAddressParameters
        )
    } else {
        addAddressGuest(
            shippingAddressState,
            suggestedAddresses,
            shippingStreetName,
            shippingAddress2,
            shippingZipCode,
            addAddressParameters.isShipping
        )
    }
}
