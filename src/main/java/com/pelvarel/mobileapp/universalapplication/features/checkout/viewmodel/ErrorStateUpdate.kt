package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

internal class ErrorStateUpdate : suspend (EstimateDeliveryState) -> EstimateDeliveryState {

    /**
     * Replaces the error with Failure.UnknownFailure and no payment message, whatever the current
     * state held.
     */
    override suspend fun invoke(currentState: EstimateDeliveryState): EstimateDeliveryState {
        return currentState.onError(
                paymentErrorMessage = null,
                failure = Failure.UnknownFailure
        )
    }

}
