/*
 * Replaces the selected stores in the view model's state by running the stores reducer inside
 * setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

class SetSelectedStoresAction(private val viewModel: ReleasesViewModel, private val stores: List<String>) {
    suspend fun run() {
        viewModel.setState { SetSelectedStoresReducer(stores).reduce(this) }
    }
}
