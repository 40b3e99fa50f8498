/*
 * Copies contact details from a loaded Account into the checkout delivery state and returns a new
 * state instead of changing the receiver.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate

import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

fun EstimateDeliveryState.onAccountInfo(response: Account): EstimateDeliveryState {

    // All four fields are overwritten, so no earlier value is kept. phoneNumber goes to
    // mobileNumber and emailAddress goes to email.
    return this.copy(
        accountInfoState = this.accountInfoState.copy(
            firstName = response.firstName,
            lastName = response.lastName,
            mobileNumber = response.phoneNumber,
            email = response.emailAddress
        )
    )
}
