/*
 * Moves the view model's state to loading through withLoadingState, the same transform showLoading
 * applies.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.withLoadingState

class AvailableStoresStart(private val viewModel: StoreLocatorViewModel) {
    fun run() {
        viewModel.setState {
            withLoadingState()
        }
    }
}
