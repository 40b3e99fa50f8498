/*
 * Keeps the main view model's login state in line with the authentication state stream, handling
 * each emitted state in turn until the collecting coroutine ends. Login sets the logged-in flag,
 * logout clears it and also marks shop loading, and the loading state is only logged.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withAemLoading

internal class AuthStateObserver(
    private val viewModel: MainViewModel,
) {
    suspend fun observe() {
        viewModel.authApi.authStateFlow().collect { state ->
            when (state) {
                is AuthState.LoggedIn -> {
                    viewModel.setState {
                        withLoggedIn(true)
                    }
                }

                is AuthState.LoggedOut -> {
                    viewModel.setState {
                        // Both flags change within one setState block rather than in two separate
                        // updates.
                        withAemLoading(true).withLoggedIn(false)
                    }

                    when (state.reason) {
                        AuthState.LogoutReason.EXPLICIT_LOGOUT -> Unit

                        // Only the two forced reasons log, as a warning carrying the reason and
                        // status code; explicit and other logouts need nothing beyond the state
                        // update.
                        AuthState.LogoutReason.FORCED_401,
                        AuthState.LogoutReason.FORCED_403,
                        ->
                            FlxLog.warnWithThrowable(
                                "MainViewModel",
                                "Forced logout: ${state.reason}, code=${state.code}",
                                null,
                            )

                        AuthState.LogoutReason.OTHER -> Unit
                    }
                }

                is AuthState.Loading ->
                    FlxLog.debug("MainViewModel", "AuthState: Loading/Refreshing", null)
            }
        }
    }
}
