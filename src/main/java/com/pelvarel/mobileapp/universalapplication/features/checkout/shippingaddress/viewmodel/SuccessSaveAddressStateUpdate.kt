/*
 * Folds a CheckoutCartResponse into the state by delegating to onSuccessSaveAddress;
 * collectCheckoutAddress calls it through setState once for every response its flow emits.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSuccessSaveAddress

internal fun successSaveAddressStateUpdate(
    state: ShippingAddressState,
    response: CheckoutCartResponse,
) = state.onSuccessSaveAddress(response)
