package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.Payment
import kotlinx.coroutines.flow.FlowCollector

// Emitted values are ignored; state changes happen in the flow's start, catch and completion handlers.
internal class UpdateDefaultCardCollector : FlowCollector<Payment> {
    /**
     * The flow still needs this terminal collect, because a cold flow does no work until it is
     * collected.
     */
    override suspend fun emit(value: Payment) = Unit
}
