/*
 * Reducer that puts the cards from a freshly collected SavedCardsResponse into the state;
 * SavedCardsCollector hands it to setState after trying to cache the response.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withSavedCardsAndDefault
import com.pelvarel.mobileapp.universalapplication.features.payment.utils.sortDefaultCardFirst
import com.pelvarel.mobileapp.universalapplication.features.payment.utils.toAccountSavedCards

internal class ApplySavedCardsWithoutDefault(
    private val response: SavedCardsResponse,
    private val viewModel: AddPaymentViewModel,
) {
    operator fun invoke(state: AddPaymentState): AddPaymentState {
        val accountSavedCards =
            sortDefaultCardFirst(response.payments.orEmpty())
                .toAccountSavedCards(viewModel.addPaymentViewModelParams.orderPaymentTypeConfig)
        // Uses the same mapping as ApplySavedCardsState; the only difference is that isFailure is
        // false here, where that class passes true.
        return state.withSavedCardsAndDefault(
            savedCards = accountSavedCards,
            isFailure = false,
        )
    }
}
