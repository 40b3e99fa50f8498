/*
 * Reduces a successful zip lookup into state by handing the whole response to onSuccess. It is the
 * success counterpart of updateZipCodeError and is called from collectZipCodeResponse.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookUpResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSuccess

internal fun updateZipCodeSuccess(
    state: ShippingAddressState,
    response: LocationLookUpResponse
): ShippingAddressState =
    state.onSuccess(response)
