/*
 * Converts the Throwable into a failure with toFailure and hands it to the view model's
 * handleError.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure

internal suspend fun EstimateDeliveryViewModel.placeOrderErrorHandler(e: Throwable) {
    handleError(e.toFailure())
}
