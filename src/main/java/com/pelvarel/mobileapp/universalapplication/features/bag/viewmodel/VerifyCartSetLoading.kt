/*
 * Turns the bag's loading state on; it runs from onStart before an edit-cart request.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

internal fun VerifyCartSetLoading(
    viewModel: BagViewModel,
) {
    viewModel.setState {
        withLoading(true)
    }
}
