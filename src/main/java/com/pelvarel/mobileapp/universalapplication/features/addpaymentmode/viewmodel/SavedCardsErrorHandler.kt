/*
 * Error path for loading saved cards that reports the failure and empties the card list. Only when
 * readFromStore is true does it fall back to the encrypted copy that SavedCardsCollector writes.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import kotlinx.coroutines.flow.first

internal class SavedCardsErrorHandler(
    private val viewModel: AddPaymentViewModel,
    private val readFromStore: Boolean,
) {
    suspend operator fun invoke(exception: Throwable) {
        viewModel.handleError(exception.toFailure())
        // The list is cleared before the fallback read, so it stays empty when readFromStore is
        // false or nothing is cached.
        viewModel.setState(ClearSavedCards()::invoke)
        if (!readFromStore) {
            return
        }
        // Fall back to the cards cached in the data store.
        val payments =
            viewModel.dataStoreUtility.getSavedObject(
                key = PreferencesKeys.userPayment,
                serializer = SavedCardsResponse.serializer(),
                useEncryption = true,
            ).first()
        // A null cached value leaves the cleared state; otherwise the cached cards are applied
        // with isFailure true.
        payments?.let { response ->
            viewModel.setState(ApplySavedCardsState(response, viewModel)::invoke)
        }
    }
}
