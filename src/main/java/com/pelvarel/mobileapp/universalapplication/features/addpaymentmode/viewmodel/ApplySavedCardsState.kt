/*
 * Rebuilds the saved-card part of an AddPaymentState from a SavedCardsResponse, as a reducer
 * passed to AddPaymentViewModel.setState; SavedCardsErrorHandler uses it when it falls back to
 * cards read from the data store.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withSavedCardsAndDefault
import com.pelvarel.mobileapp.universalapplication.features.payment.utils.sortDefaultCardFirst
import com.pelvarel.mobileapp.universalapplication.features.payment.utils.toAccountSavedCards

internal class ApplySavedCardsState(
    private val response: SavedCardsResponse,
    private val viewModel: AddPaymentViewModel,
) {
    operator fun invoke(state: AddPaymentState): AddPaymentState {
        // A null payments list becomes an empty list, so the state gets no cards instead of
        // throwing.
        val accountSavedCards =
            sortDefaultCardFirst(response.payments.orEmpty())
                .toAccountSavedCards(viewModel.addPaymentViewModelParams.orderPaymentTypeConfig)
        return state.withSavedCardsAndDefault(
            savedCards = accountSavedCards,
            isFailure = true,
        )
    }
}
