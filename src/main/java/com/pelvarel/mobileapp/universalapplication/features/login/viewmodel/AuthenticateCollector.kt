/*
 * Hands the view model's setState the invoke of a new AuthenticateStateReducer, which returns the
 * old sign-in state with orders loading switched on.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.model.signin.SignInResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AuthenticateCollector(
    private val viewModel: SignInViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<SignInResponse>) {
        viewModel.setState(AuthenticateStateReducer()::invoke)
    }
}
