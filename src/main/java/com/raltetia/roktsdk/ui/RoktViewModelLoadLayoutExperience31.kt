/*
 * Callback that reports a response failure on the captured view model with the network-error
 * unload reason.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.Rokt

internal class RoktViewModelLoadLayoutExperience31(private val viewModel: RoktViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.handleResponseFailure(Rokt.UnloadReasons.NETWORK_ERROR)
    }
}
