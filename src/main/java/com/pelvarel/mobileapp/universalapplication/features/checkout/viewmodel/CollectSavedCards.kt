/*
 * Collects saved-card responses and hands each one to onSavedCardsCollected with the view model
 * and the onFinish callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Flow<SavedCardsResponse>.collectSavedCards(
    model: EstimateDeliveryViewModel,
    onFinish: (SavedCardsResponse) -> Unit,
) {
    // collectLatest cancels the handling of a response still running when a newer one arrives, so
    // onFinish may be skipped for older ones.
    this.collectLatest { response ->
        response.onSavedCardsCollected(model, onFinish)
    }
}
