/*
 * Passes a try-on request error, converted with toFailure, first to the view model's handleError
 * and then to error event tracking, which also receives the view model's userEventParams.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent

internal class TryOnRequestsErrorHandler(
    private val viewModel: StoreModeViewModel,
) {
    suspend fun handle(e: Throwable) {
        viewModel.handleError(e.toFailure())
        trackErrorEvent(e.toFailure(), commonProperties = viewModel.userEventParams)
    }
}
