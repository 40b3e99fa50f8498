/*
 * Extension form that passes the given cards to updateSavedCards and returns the state it
 * produces, with no other changes to the list.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.updateSavedCards

internal suspend fun EstimateDeliveryState.updateSavedCardsState(
    cards: List<Card>
): EstimateDeliveryState = this.updateSavedCards(cards)
