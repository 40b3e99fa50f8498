package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withFullScreenError

/**
 * Common handler to use on Updated Bag Error in updated bag view model
 */
suspend fun BagViewModel.updatedCartErrorHandler(appError: Throwable) {
    // The same failure is both handled and stored in state as a full-screen error.
    handleError(appError.toFailure())
    setState { withFullScreenError(true, appError.toFailure()) }
    sendMonetateEvents(null)
}
