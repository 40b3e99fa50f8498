/*
 * Moves the screen state to its save-error form when setting a default address fails.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

internal suspend fun SavedShippingAddressViewModel.setDefaultAddressError(error: Throwable) {
    setState {
        setSaveErrorState(state = this, error = error)
    }
}
