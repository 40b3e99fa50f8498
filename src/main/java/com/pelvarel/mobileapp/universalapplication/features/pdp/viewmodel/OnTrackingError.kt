/*
 * Converts the Throwable into a failure and passes it to the view model's handleError.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure

internal suspend fun ProductDetailsViewModel.onTrackingError(throwable: Throwable) {
    val failure = throwable.toFailure()
    handleError(failure)
}
