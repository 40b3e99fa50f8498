/*
 * Turns a failure from the saved-items flow into one of two outcomes: an empty response sent
 * downstream, or an error flag on the bag state.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response.SaveForLaterResponse
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withSavedForLaterError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SaveForLaterResponse>.handleSaveForLaterError(
    viewModel: BagViewModel,
    e: Throwable,
) {
    val failure = e.toFailure()
    // API error 10060 is treated as an empty saved-for-later list instead of a failure
    if (failure is Failure.ApiRequestFailure && failure.apiError.code == 10060) {
        FlxLog.debug("BagViewModel", failure.message.toString())
        // The default response goes to the collector like any normal value, so
        // handleSaveForLaterResponse decides the state.
        emit(SaveForLaterResponse())
    } else {
        // Every other failure, including API errors with other codes, sets the saved-for-later
        // error flag along with the failure.
        viewModel.setState { withSavedForLaterError(true, failure) }
    }
}
