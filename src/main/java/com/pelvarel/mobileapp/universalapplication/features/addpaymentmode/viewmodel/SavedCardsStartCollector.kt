/*
 * Flow start callback that, in one setState call, empties the saved cards and then applies
 * FetchUserSavedCardsLoading to the result.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SavedCardsStartCollector(
    private val viewModel: AddPaymentViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<SavedCardsResponse>) {
        viewModel.setState { FetchUserSavedCardsLoading()(ClearSavedCards()(this)) }
    }
}
