/*
 * Fetches card details for paymentId into paymentDataResponse, clearing the loading flag on both
 * data and failure. Collection runs in a coroutine launched on the caller's scope, so the call
 * returns without waiting.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun ReleasesPDPViewModel.fetchPaymentData(
    scope: CoroutineScope,
    paymentId: String
) {
    val paymentDataFlow = releasesRepository.fetchCardDetails2(paymentId)
        .catch { throwable ->
            setState { withLoading(false) }
            // The throwable is converted to a Failure before handleError receives it, and it is
            // not rethrown, so the collector completes normally.
            val failure = throwable.toFailure()
            // API request failures and other failures both go to the error state.
            if (failure is Failure.ApiRequestFailure)
                handleError(failure)
            else
                handleError(failure)
        }
    scope.launch {
        paymentDataFlow.collectLatest { paymentMethodEntity ->
            setState { withLoading(false).copy(paymentDataResponse = paymentMethodEntity) }
        }
    }
}
