/*
 * Refreshes the bag state's logged-in flag by running LoggedInStateUpdate through setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

class CheckLoggedInAction(
    private val viewModel: BagViewModel,
) {
    fun run() {
        viewModel.setState { LoggedInStateUpdate(viewModel).reduce(this) }
    }
}
