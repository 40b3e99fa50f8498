package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.data.checkout.payment.PaymentMethodsInfoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the state as loading when the payment methods info flow starts.
 */
internal class LoadingFlow(
    private val viewModel: MainViewModel
) : suspend (FlowCollector<List<PaymentMethodsInfoResponse>>) -> Unit {

    /**
     * The state is set before upstream emits anything. Nothing is sent to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<List<PaymentMethodsInfoResponse>>) {
        viewModel.setState {
            copy(isLoading = true)
        }
    }
}
