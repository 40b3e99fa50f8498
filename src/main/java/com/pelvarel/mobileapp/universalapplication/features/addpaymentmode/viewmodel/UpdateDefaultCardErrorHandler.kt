/*
 * Serves as the catch action: the error goes through toFailure to the view model's handleError,
 * and because nothing is re-emitted or rethrown, the flow then completes normally.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.Payment
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateDefaultCardErrorHandler(
    private val viewModel: AddPaymentViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Payment?>, error: Throwable) {
        viewModel.handleError(error.toFailure())
    }
}
