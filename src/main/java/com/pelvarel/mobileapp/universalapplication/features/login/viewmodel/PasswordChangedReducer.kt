/*
 * Counterpart of EmailChangedReducer. The new password is paired with the email currently in the
 * view model's emailFlow, because withCredentials receives both values on every call and would
 * otherwise lose one.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.state.withCredentials

internal class PasswordChangedReducer(
    private val viewModel: SignInViewModel,
    private val password: String,
) {
    suspend operator fun invoke(oldState: SignInState): SignInState {
        return oldState.withCredentials(
            email = viewModel.emailFlow.value,
            password = password
        )
    }
}
