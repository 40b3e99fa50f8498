/*
 * Passes the Google Pay result to the state's withGooglePayPayment extension, handing over the
 * proceed flag and the nullable payment id as given.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withGooglePayPayment

internal fun updateGooglePaySuccessPayment(
    state: ShopLandingContentState,
    shouldProceed: Boolean,
    paymentId: String?
): ShopLandingContentState {
    return state.withGooglePayPayment(
        shouldProceed = shouldProceed,
        paymentId = paymentId
    )
}
