/*
 * Reducer for setState that returns the given state after onLoading, with no other fields touched.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

internal class ThirdPartyLoadingStateUpdate : suspend (EstimateDeliveryState) -> EstimateDeliveryState {
    override suspend fun invoke(state: EstimateDeliveryState): EstimateDeliveryState = state.onLoading()
}
