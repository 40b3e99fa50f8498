package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState

internal class SubmitAttemptValidReducer(
    private val emailValid: Boolean,
    private val passwordValid: Boolean,
) {
    suspend operator fun invoke(oldState: SignInState): SignInState {
        // Validity flags come from the caller, and any error dialog is cleared.
        return oldState.copy(
            emailHasError = !emailValid,
            passwordHasError = !passwordValid,
            failure = null
        )
    }
}
