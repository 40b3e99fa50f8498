/*
 * AuthenticateCollector uses this reducer: it takes the old sign-in state and returns the result
 * of withOrdersLoading(true) on it, so loading is on while authentication runs.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.state.withOrdersLoading

internal class AuthenticateStateReducer {
    suspend operator fun invoke(oldState: SignInState): SignInState {
        return oldState.withOrdersLoading(true)
    }
}
