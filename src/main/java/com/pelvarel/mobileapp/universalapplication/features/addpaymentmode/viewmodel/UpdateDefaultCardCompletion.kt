/*
 * Serves as the onCompletion action; it ignores both collector and cause, so PaymentSavedReset is
 * applied after success, handled error or cancellation alike.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.Payment
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateDefaultCardCompletion(
    private val viewModel: AddPaymentViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Payment?>, cause: Throwable?) {
        viewModel.setState(PaymentSavedReset())
    }
}
