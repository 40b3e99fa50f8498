/*
 * Builds the next checkout state from a saved-cards response by passing its payments to
 * updateSavedCards; a null payments list is sent as an empty list.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.updateSavedCards

internal suspend fun applySavedCardsResponse(
    state: EstimateDeliveryState,
    response: SavedCardsResponse
): EstimateDeliveryState = state.updateSavedCards(response.payments.orEmpty())
