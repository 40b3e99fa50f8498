package com.pelvarel.mobileapp.core.common.authstate.model

import com.pelvarel.mobileapp.core.common.model.signin.OauthToken

/**
 * Authentication state of the app's user, as published by the auth API.
 */
sealed class AuthState {

    /** The stored session is being read or refreshed. */
    data object Loading : AuthState()

    data class LoggedIn(val token: OauthToken) : AuthState()

    /** [code] is the HTTP status that forced the logout, when there was one. */
    data class LoggedOut(val reason: LogoutReason, val code: Int? = null) : AuthState()

    /**
     * Why the user is logged out. Routing reads the ordinal: the forced logouts (1, 2) send the
     * user to sign in.
     */
    enum class LogoutReason {
        EXPLICIT_LOGOUT,
        FORCED_401,
        FORCED_403,
        OTHER,
    }
}
