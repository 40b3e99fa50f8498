/*
 * Moves the screen state to loading while a default address is being set.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

internal suspend fun SavedShippingAddressViewModel.setDefaultAddressLoading() {
    setState {
        setLoadingState(state = this)
    }
}
