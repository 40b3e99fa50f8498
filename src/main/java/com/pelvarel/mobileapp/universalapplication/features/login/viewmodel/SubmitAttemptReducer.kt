/*
 * Passes the old sign-in state through withCredentials with both email and password set to null.
 * The validity flags are set separately, by SubmitAttemptValidReducer.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.state.withCredentials

internal class SubmitAttemptReducer {
    suspend operator fun invoke(oldState: SignInState): SignInState {
        return oldState.withCredentials(email = null, password = null)
    }
}
