/*
 * Puts the bag into its loading state by applying SetBagLoadingState through setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

class MoveSavedItemToBagCollector(
    private val viewModel: BagViewModel,
) {
    fun run() {
        viewModel.setState { SetBagLoadingState().reduce(this) }
    }
}
