/*
 * Builds a state transformer for the same-as-shipping or billing checkbox: the three flags are
 * captured now and passed, in this order, to sameAsShippingOrBilling when the returned suspend
 * lambda later receives a ShippingAddressState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.sameAsShippingOrBilling

internal fun sameAsShippingOrBillingCheckboxClicked(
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
