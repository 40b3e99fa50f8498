package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

internal fun updatePaypalState(
    state: ShopLandingContentState,
    isPaypalClicked: Boolean
): ShopLandingContentState {

    // Returns a copy with only the PayPal success flag replaced.
    return state.copy(
        paypalSuccessPayment = isPaypalClicked
    )
}
