/*
 * Reducer that empties the saved-card list with isFailure false; the start collector and the error
 * handler run it first, so cards from an earlier load are dropped.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withSavedCardsAndDefault

internal class ClearSavedCards {
    operator fun invoke(state: AddPaymentState): AddPaymentState {
        return state.withSavedCardsAndDefault(
            savedCards = emptyList(),
            isFailure = false,
        )
    }
}
