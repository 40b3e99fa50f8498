/*
 * Flow error callback that only turns the loading flag off through ClearLoadingState, leaving
 * saved cards and the rest of the state as they were.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ClearLoadingOnError(
    private val viewModel: AddPaymentViewModel,
) {
    operator fun invoke(
        collector: FlowCollector<SavedCardsResponse>,
        exception: Throwable,
    ) {
        viewModel.setState(ClearLoadingState()::invoke)
    }
}
