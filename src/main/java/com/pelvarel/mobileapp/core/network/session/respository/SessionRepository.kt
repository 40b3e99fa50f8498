/*
 * Defines the session contract: a request that returns a Flow of session responses, a parser that
 * turns an error HTTP response into a code, type and message triple, and classifiers that judge
 * those three values. Some classifiers also take an optional token or the logged-in state. Every
 * classifier returns false by default and onSessionError does nothing, so an implementation
 * overrides only the checks it needs.
 */
package com.pelvarel.mobileapp.core.network.session.respository

import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import com.pelvarel.mobileapp.core.common.model.session.SessionResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import okhttp3.Response
import kotlin.Triple

interface SessionRepository {

    fun initSessionCall(): Flow<retrofit2.Response<SessionResponse>>

    /**
     * Implementations may let an IOException escape while they read the response body.
     */
    @Throws(IOException::class)
    fun parseCsrfError(response: Response): Triple<Int, String, String>

    fun shouldRefreshSession(
        errorCode: Int,
        errorType: String,
        errorMsg: String,
        token: OauthToken? = null,
    ): Boolean = false


    fun onSessionError(error: Int, errorMsg: String) {}

    fun isAuthorizationError(errorCode: Int, errorMsg: String): Boolean = false

    fun isTokenExpiredError(
        errorCode: Int,
        errorType: String,
        errorMsg: String,
        token: OauthToken? = null,
    ): Boolean = false

    fun isUnknownError(
        errorType: String,
        errorCode: Int,
        errorMsg: String,
        isLoggedIn: Boolean
    ): Boolean = false

}
