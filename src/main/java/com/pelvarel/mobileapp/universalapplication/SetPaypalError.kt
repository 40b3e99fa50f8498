package com.pelvarel.mobileapp.universalapplication

/**
 * Shows or hides the PayPal error dialog of the checkout (state field showPaypalDialog); the
 * dialog's dismiss callback passes false.
 */
fun MainViewModel.setPaypalError(show: Boolean) {
    setState { copy(showPaypalDialog = show) }
}
