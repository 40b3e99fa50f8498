/*
 * Works out the Clearpay messaging flag for the add-payment state from a view model; the returned
 * copy has the flag false for every input.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

fun AddPaymentState.shouldShowClearPayMessaging(viewModel: AddPaymentViewModel): AddPaymentState {
    // Requires the injected provider; the messaging stays hidden.
    viewModel.clearpayMessagingProvider
    return copy(
        shouldShowClearpayMessaging = false
    )
}
