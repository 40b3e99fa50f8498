/*
 * Fits Flow.onCompletion's action type; cause is never read, so the same SetLoadingFalseUpdate
 * goes to setState whether the flow ended normally, failed or was cancelled.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpCompletionCollector(private val viewModel: ConfirmYourIdentityViewModel) :
    suspend (FlowCollector<Unit>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable?) {
        viewModel.setState(SetLoadingFalseUpdate())
    }

}
