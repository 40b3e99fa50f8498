/*
 * Pure transform that marks an edit as in progress by applying onLoading(true), as
 * EditAddressCollector.handle does through setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onLoading

internal class EditAddressLoadingState {
    fun transform(state: ShippingAddressState): ShippingAddressState = state.onLoading(true)
}
