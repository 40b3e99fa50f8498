package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.Payment
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withPaymentSaved
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flags the payment as saved in the view model state through setState.
 */
suspend fun AddPaymentViewModel.updateDefaultCard(flowCollectorStateReplacer: FlowCollector<Payment>) {
    setState {
        withPaymentSaved(true)
    }
}
