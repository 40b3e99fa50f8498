package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.state.withOrdersLoading

internal class AuthenticateErrorReducer(
    private val error: Throwable,
) {
    suspend operator fun invoke(oldState: SignInState): SignInState {
        // Marks both fields valid and drops any earlier token. The error appears as message text
        // and as dialog data, and loading ends.
        return oldState.copy(
            emailHasError = false,
            passwordHasError = false,
            signInSuccess = false,
            oAuthToken = null,
            apiErrorMsg = error.message,
            failure = error.toFailure()
        ).withOrdersLoading(false)
    }
}
