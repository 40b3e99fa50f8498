package com.pelvarel.mobileapp.universalapplication

/**
 * Shows or hides the PayPal error dialog of the checkout (state field showPaypalDialog); the
 * dialog's dismiss callback passes false.
 */
fun MainViewModel.setPaypalError(show: Boolean) {
    setState { copy(showPaypalDialog = show) }
}

/** Marks the checkout's PayPal flow as started (PayPal opened) or over. */
fun MainViewModel.setPaypalFlowStarted(started: Boolean) {
    setState { copy(isPaypalFlowStarted = started) }
}
