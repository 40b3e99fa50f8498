package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

/**
 * Runs from onCompletion after success, error or cancellation, and ends the loading that onStart
 * began (left on, the bag's loader never went away after a successful update).
 */
internal fun VerifyCartCompletion(
    viewModel: BagViewModel,
) {
    viewModel.setState { withLoading(false) }
}
