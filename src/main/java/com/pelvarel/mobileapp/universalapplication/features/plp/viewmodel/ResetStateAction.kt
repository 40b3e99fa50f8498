/*
 * Applies ResetStateUpdate through viewModel.setState, where the lambda receiver is the state
 * handed to the update.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

/**
 * Resets the state through [ResetStateUpdate].
 */
internal class ResetStateAction(
    private val viewModel: ProductListViewModel
) : Action {
    override suspend fun invoke() {
        viewModel.setState { ResetStateUpdate(viewModel).invoke(this) }
    }
}
