/*
 * Returns this EstimateDeliveryState with onAddressApiCall(true) applied, for use in setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

fun EstimateDeliveryState.apiCallStateUpdate() = onAddressApiCall(true)
