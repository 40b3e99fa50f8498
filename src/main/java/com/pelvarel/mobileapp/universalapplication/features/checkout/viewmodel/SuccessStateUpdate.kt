/*
 * State transformer that copies the current checkout state with isGooglePaySuccess set to true,
 * keeping every other field as it was.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

internal class SuccessStateUpdate : suspend (EstimateDeliveryState) -> EstimateDeliveryState {

    override suspend fun invoke(currentState: EstimateDeliveryState): EstimateDeliveryState {
        return currentState.copy(isGooglePaySuccess = true)
    }

}
