/*
 * Fits the action type of Flow.catch: it turns the thrown cause into a failure for the view model
 * and tracks it together with the request body held from construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.otpverification.model.VerifyPhoneNumberRequestBody

import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpErrorHandler(
    private val viewModel: ConfirmYourIdentityViewModel,
    private val requestBody: VerifyPhoneNumberRequestBody
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable) {
        // toFailure is called separately for each of the two view model calls; handleError runs
        // before trackError, and nothing is emitted to the collector.
        viewModel.handleError(cause.toFailure())
        viewModel.trackError(cause.toFailure(), requestBody)
    }

}
