/*
 * Handles one successful saved-card emission by writing it, serialized and encrypted, under
 * PreferencesKeys.userPayment, then applying it to the view model's state.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse

internal class SavedCardsCollector(
    private val viewModel: AddPaymentViewModel,
) {
    suspend operator fun invoke(savedCards: SavedCardsResponse) {
        val dataStoreUtility = viewModel.dataStoreUtility
        // Cache the fetched cards; a failed write is only reported.
        dataStoreUtility.runCatching {
            save(
                key = PreferencesKeys.userPayment,
                value = SerializationUtils.serialize(
                    value = savedCards,
                    serializer = SavedCardsResponse.serializer(),
                ),
                useEncryption = true,
            )
        }.onFailure {
            dataStoreUtility.errorReporter.recordException(it)
            it.localizedMessage
        }
        // Runs whether or not the write succeeded, so the fetched cards reach the state even when
        // caching fails.
        viewModel.setState(ApplySavedCardsWithoutDefault(savedCards, viewModel)::invoke)
    }
}
