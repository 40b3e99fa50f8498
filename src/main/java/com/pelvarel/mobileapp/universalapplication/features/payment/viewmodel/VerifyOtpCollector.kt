/*
 * Fits Flow.onStart's action type; when invoked it calls setState with SetLoadingTrueUpdate and
 * emits nothing to the collector.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpCollector(private val viewModel: ConfirmYourIdentityViewModel) :
    suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.setState(SetLoadingTrueUpdate())
    }

}
