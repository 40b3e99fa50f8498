package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.Payment
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withPaymentSaved
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flags the payment as saved in the view model state through setState.
 */
suspend fun AddPaymentViewModel.updateDefaultCard(flowCollectorStateReplacer: FlowCollector<Payment?>) {
    setState {
        withPaymentSaved(true)
    }
}

// Emitted values are ignored; state changes happen in the flow's start, catch and completion handlers.
internal class UpdateDefaultCardCollector : FlowCollector<Payment?> {
    /**
     * The flow still needs this terminal collect, because a cold flow does no work until it is
     * collected.
     */
    override suspend fun emit(value: Payment?) = Unit
}
