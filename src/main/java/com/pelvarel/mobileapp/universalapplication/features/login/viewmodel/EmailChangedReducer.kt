/*
 * Rebuilds the sign-in credentials when the email changes. The new email is paired with the
 * password currently held in the view model's passwordFlow, so withCredentials, which takes both,
 * keeps the password.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.state.withCredentials

internal class EmailChangedReducer(
    private val email: String,
    private val viewModel: SignInViewModel,
) {
    suspend operator fun invoke(oldState: SignInState): SignInState {
        return oldState.withCredentials(
            email = email,
            password = viewModel.passwordFlow.value
        )
    }
}
