/*
 * Puts the view model state into loading through setState once account info has been collected.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withLoading

internal fun AddPaymentViewModel.onAccountInfoCollected() {
    setState { withLoading(true) }
}
