/*
 * Applies each CheckoutCartResponse the flow emits to state through successSaveAddressStateUpdate,
 * with one setState call per emission.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import kotlinx.coroutines.flow.Flow

internal suspend fun ShippingAddressViewModel.collectCheckoutAddress(flow: Flow<CheckoutCartResponse>) {
    // collect suspends until the flow completes, and any error the flow throws propagates to the
    // caller.
    flow.collect { response ->
        setState { successSaveAddressStateUpdate(this, response) }
    }
}
