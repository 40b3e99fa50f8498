/*
 * Passes the checkbox value unchanged to onApoFpoChange on the given state and returns whatever
 * that call returns.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onApoFpoChange

internal fun militaryCheckBoxApoFpo(state: ShippingAddressState, value: Boolean) = state.onApoFpoChange(value)
