/*
 * Returns this EstimateDeliveryState with onLoading(true) applied, for use in setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

fun EstimateDeliveryState.loadingStateUpdate() = onLoading(true)
