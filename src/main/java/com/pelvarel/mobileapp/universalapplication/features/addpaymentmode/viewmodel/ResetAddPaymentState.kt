package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

/**
 * Clears the applied payment, the order response and gift card entry; any field not listed keeps
 * its value.
 */
internal fun resetAddPaymentState(state: AddPaymentState): AddPaymentState {
    return state.copy(
        hasPaymentAdded = false,
        isPaymentApplied = false,
        placeOrderResponse = null,
        isPlaceOrderEnabled = false,
        cvvId = null,
        giftCardNumberText = "",
        giftCardNumberId = null,
        giftCardPinText = "",
        giftCardPinId = null,
    )
}
