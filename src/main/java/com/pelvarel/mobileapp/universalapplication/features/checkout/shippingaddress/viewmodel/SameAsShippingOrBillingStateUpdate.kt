/*
 * Returns a deferred update: the suspend lambda applies sameAsShippingOrBilling to whatever
 * ShippingAddressState it is given, using the captured sameAsShipping, sameAsBilling and
 * previous-screen flags in that order, and yields the result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.sameAsShippingOrBilling

internal fun sameAsShippingOrBillingStateUpdate(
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
