package com.pelvarel.mobileapp.core.common.authstate

import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import kotlinx.coroutines.flow.StateFlow

interface AuthStateApi {
    /**
     * Stores the token of a successful sign-in and moves the state to LoggedIn.
     */
    suspend fun onLoginSuccess(oAuthToken: OauthToken)
    suspend fun updateOauthToken(oAuthToken: OauthToken)

    /**
     * Clears the stored session; the state becomes LoggedOut(EXPLICIT_LOGOUT).
     */
    suspend fun onLogout()

    /**
     * Refreshes the session and returns whether it succeeded. isIGCallHit skips the debounce.
     */
    suspend fun setLoggedIn(isIGCallHit: Boolean): Boolean

    /**
     * code and message default to null, so only a reason is required.
     */
    suspend fun forceLogout(
        reason: AuthState.LogoutReason,
        code: Int? = null,
        message: String? = null,
    )
    fun isLoggedIn(): Boolean

    /**
     * Provides a flow of the authentication state with detailed state information
     */
    fun authStateFlow(): StateFlow<AuthState>

    /**
     * The current token, or null when no session is stored.
     */
    suspend fun getOAuthToken(): OauthToken?
}
