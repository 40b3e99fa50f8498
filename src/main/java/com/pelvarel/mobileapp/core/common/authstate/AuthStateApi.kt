package com.pelvarel.mobileapp.core.common.authstate

import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import kotlinx.coroutines.flow.StateFlow

interface AuthStateApi {
    /**
     * Returns Boolean?, so callers must handle null apart from false.
     */
    fun isLoggedIn(): Boolean?
    suspend fun clearSession()
    suspend fun storeOauthToken(oauthToken: OauthToken)
    suspend fun updateOauthToken(oauthToken: OauthToken)
    suspend fun refreshSession()
    suspend fun setLoggedIn(loggedIn: Boolean)
    /**
     * code and message default to null, so only a reason is required.
     */
    suspend fun logout(
        reason: AuthState.LogoutReason,
        code: Int? = null,
        message: String? = null,
    )
    
    /**
     * Provides a flow of the authentication state with detailed state information
     */
    fun authStateFlow(): StateFlow<AuthState>
}
