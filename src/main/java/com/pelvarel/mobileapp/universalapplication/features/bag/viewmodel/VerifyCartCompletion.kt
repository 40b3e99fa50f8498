package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

/**
 * Runs from onCompletion after success, error or cancellation, and changes no state.
 */
internal fun VerifyCartCompletion(
    viewModel: BagViewModel,
) {
}
