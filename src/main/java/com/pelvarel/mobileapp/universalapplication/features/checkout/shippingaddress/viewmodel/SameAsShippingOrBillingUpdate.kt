/*
 * Forwards the three same-as flags to sameAsShippingOrBilling and returns its resulting state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.sameAsShippingOrBilling

/**
 * The flags are passed by position, so swapping sameAsShipping and sameAsBilling at a call site
 * still compiles but sets the wrong flag.
 */
internal fun updateSameAsShippingOrBilling(
    state: ShippingAddressState,
    sameAsShipping: Boolean,
    sameAsBilling: Boolean,
    sameAsShippingOrBillingFromPreviousScreen: Boolean
): ShippingAddressState =
    state.sameAsShippingOrBilling(
        sameAsShipping,
        sameAsBilling,
        sameAsShippingOrBillingFromPreviousScreen
    )
