/*
 * Applies one saved-cards response to the view model's state, then passes that same response to
 * onFinish.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse

internal suspend fun SavedCardsResponse.onSavedCardsCollected(
    model: EstimateDeliveryViewModel,
    onFinish: (SavedCardsResponse) -> Unit
) {
    // Inside the setState lambda, plain this is the current state and the labelled this is the
    // response.
    model.setState { applySavedCardsResponse(this, this@onSavedCardsCollected) }
    onFinish(this)
}
