/*
 * Captures the two checkbox flags and the flag carried from the previous screen, and returns a
 * suspend function that turns a given ShippingAddressState into the one sameAsShippingOrBilling
 * derives from them; nothing changes until the lambda is invoked.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.sameAsShippingOrBilling

internal fun sameAsShippingOrBillingReducer(
    sameAsShipping: Boolean,
    sameAsBilling: Boolean,
    sameAsShippingOrBillingFromPreviousScreen: Boolean,
): suspend (ShippingAddressState) -> ShippingAddressState = { state ->
    state.sameAsShippingOrBilling(
        sameAsShipping,
        sameAsBilling,
        sameAsShippingOrBillingFromPreviousScreen,
    )
}
