package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.checkout.payment.PaymentMethodsInfoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports an error of the payment methods info flow to the view model as a failure.
 */
internal class ErrorHandler(
    private val viewModel: MainViewModel
) : suspend (FlowCollector<List<PaymentMethodsInfoResponse>>, Throwable) -> Unit {

    /**
     * The error is turned into a failure for handleError. No fallback list is emitted, so the flow
     * ends without a value.
     */
    override suspend fun invoke(collector: FlowCollector<List<PaymentMethodsInfoResponse>>, error: Throwable) {
        viewModel.handleError(error.toFailure())
    }
}
