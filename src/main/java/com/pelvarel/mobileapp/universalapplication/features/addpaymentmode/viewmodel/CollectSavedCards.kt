/*
 * Collects a flow of saved-card responses and hands each one to a SavedCardsCollector bound to the
 * view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class CollectSavedCards(
    private val flow: Flow<SavedCardsResponse>,
    private val viewModel: AddPaymentViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an earlier response once a newer one is emitted,
        // and one collector instance serves every emission.
        flow.collectLatest(SavedCardsCollector(viewModel)::invoke)
    }
}
