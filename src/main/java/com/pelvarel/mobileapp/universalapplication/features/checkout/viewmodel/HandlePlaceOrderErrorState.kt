/*
 * Maps a failed order placement to a checkout state: API request failures take the payment-error
 * path, and every other failure takes the generic error path.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

internal fun handlePlaceOrderErrorState(
    state: EstimateDeliveryState,
    failure: Failure,
): EstimateDeliveryState =
    if (failure !is Failure.ApiRequestFailure) {
        state.onError(failure = failure)
    } else {
        // Double quotes are stripped from the API message, so "abc" becomes abc; a null message
        // stays null.
        state.onPaymentError(failure.apiError.message?.replace("\"", ""), failure)
    }
