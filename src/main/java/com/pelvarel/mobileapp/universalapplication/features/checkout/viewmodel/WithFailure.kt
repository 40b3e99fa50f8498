/*
 * Turns a failure into the delivery state's error form.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

fun EstimateDeliveryState.withFailure(failure: Failure) =
    when (failure) {
        is Failure.ApiRequestFailure -> onError(failure.apiError.message?.replace("\"", ""), failure)
        else -> onError(failure = failure)
    }
