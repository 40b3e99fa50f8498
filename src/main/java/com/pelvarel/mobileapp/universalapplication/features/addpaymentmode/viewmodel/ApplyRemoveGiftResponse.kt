/*
 * Builds the state that follows a successful gift card removal by clearing the payment-saved flag
 * and then applying the bag update response.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withUpdateResponse

internal fun applyRemoveGiftResponse(state: AddPaymentState, response: UpdateBagResponse): AddPaymentState {
    // Clearing happens first, so whatever withUpdateResponse writes takes precedence over the
    // cleared flag.
    return clearPaymentSaved(state).withUpdateResponse(response)
}
