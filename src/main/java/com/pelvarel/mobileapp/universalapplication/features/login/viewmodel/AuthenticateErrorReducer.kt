package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.state.withOrdersLoading

internal class AuthenticateErrorReducer(
    private val error: Throwable,
) {
    suspend operator fun invoke(oldState: SignInState): SignInState {
        // Marks both fields valid, disables authenticate and drops any earlier response. The error
        // appears as message text and as dialog data, and loading ends.
        return oldState.copy(
            emailValid = true,
            passwordValid = true,
            authenticateEnabled = false,
            authenticateSuccess = false,
            signInResponse = null,
            authenticateErrorVisibility = true,
            authenticateError = error.message,
            errorDialogData = error.toFailure()
        ).withOrdersLoading(false)
    }
}
