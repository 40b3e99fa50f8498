package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState

internal class SubmitAttemptValidReducer(
    private val emailValid: Boolean,
    private val passwordValid: Boolean,
) {
    suspend operator fun invoke(oldState: SignInState): SignInState {
        // Validity flags come from the caller, but authenticate is enabled even when either is
        // false, and any error dialog is cleared.
        return oldState.copy(
            emailValid = emailValid,
            passwordValid = passwordValid,
            authenticateEnabled = true,
            errorDialogData = null
        )
    }
}
