/*
 * Implements the session contract on top of SessionApi. Error responses are first reduced by
 * parseCsrfError to a code, type and message from the first JSON error. The classifiers then match
 * those values against the lists in NetworkUtils and the token's expiry flags. Each classifier is
 * a pure check with no state, so they can be called in any order.
 */
package com.pelvarel.mobileapp.core.network.session.respository

import com.pelvarel.mobileapp.core.common.NetworkUtils
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.model.ErrorResponse
import com.pelvarel.mobileapp.core.common.model.session.SessionResponse
import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import com.pelvarel.mobileapp.core.common.model.signin.isAccessTokenExpired
import com.pelvarel.mobileapp.core.common.model.signin.shouldRefresh
import com.pelvarel.mobileapp.core.network.session.service.SessionApi
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json
import okhttp3.Response
import kotlin.Triple

class SessionRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val session: SessionApi
) : SessionRepository {

    override fun initSessionCall(): Flow<retrofit2.Response<SessionResponse>> {
        // The upstream session request is collected on the injected IO dispatcher; values reach
        // the collector on its own context.
        return session.initSessionCall().flowOn(ioDispatcher)
    }

    @Throws(IOException::class)
    override fun parseCsrfError(response: Response): Triple<Int, String, String> {
        // peekBody copies the body without consuming it, so the interceptor chain can still read
        // the original response. It sits outside the try, so an IOException here reaches the
        // caller.
        val responseBodyString = response.peekBody(Long.MAX_VALUE).string()
        return try {
            // ignoreUnknownKeys lets bodies with extra fields decode instead of failing.
            val json = Json { ignoreUnknownKeys = true }
                .decodeFromString(ErrorResponse.serializer(), responseBodyString)

            // Defaults stay at 0 and empty strings when there is no errors list, the list is empty
            // or a field is null.
            var errorCSRF: Int = 0
            var errorType: String = ""
            var errorMessage = ""
            json.errors?.getOrNull(0)?.let { errorCSRF = it.code ?: 0 }
            json.errors?.getOrNull(0)?.let { errorType = it.errorType.orEmpty() }
            // Only the text before the first ':' is kept as the message.
            json.errors?.getOrNull(0)
                ?.let {
                    // For example, "Invalid token: expired" becomes "Invalid token"; a message
                    // with no colon is kept whole.
                    errorMessage = it.message?.split(":")?.firstOrNull().orEmpty()
                }

            Triple(
                errorCSRF, errorType, errorMessage
            )

        } catch (e: Exception) {
            FlxLog.errorWithThrowable(tag = "StringExtensions", message = e.localizedMessage, throwable = e)
            Triple(0, "", "")
        }
    }

    override fun shouldRefreshSession(
        errorCode: Int,
        errorType: String,
        errorMsg: String,
        token: OauthToken?
    ): Boolean {
        // A null token never triggers a refresh by itself.
        val isTokenExpired = token?.shouldRefresh ?: false
        val isInvalidSession =
            NetworkUtils.invalidSessionCodes.contains(errorCode) || errorType == "CSRFError"
        val isServiceError = NetworkUtils.serviceErrorCodes.contains(errorCode)
        // errorType must equal a listed message exactly, whereas the next check only needs
        // errorMsg to contain one, ignoring case.
        val hasAuthMessage = NetworkUtils.unauthorizedMessages.contains(errorType)
        val isUnauthorized =
            NetworkUtils.unauthorizedMessages.any { errorMsg.contains(it, ignoreCase = true) }

        // Any single signal is enough; for example, errorType "CSRFError" returns true whatever
        // the code and message are.
        return isTokenExpired || isInvalidSession || isServiceError || hasAuthMessage || isUnauthorized
    }

    override fun onSessionError(error: Int, errorMsg: String) {
        val isAuthorizationError = emptyList<Int>().contains(error)
    }

    override fun isAuthorizationError(errorCode: Int, errorMsg: String): Boolean {
        // Either a listed code or a listed token phrase anywhere in the message, ignoring case,
        // marks the error as unauthorized.
        val isUnauthorized = NetworkUtils.unauthorizedCodes.contains(errorCode) ||
                NetworkUtils.invalidTokenMessages.any {
                    errorMsg.contains(
                        it,
                        ignoreCase = true
                    )
                }
        return isUnauthorized
    }

    override fun isTokenExpiredError(
        errorCode: Int,
        errorType: String,
        errorMsg: String,
        token: OauthToken?
    ): Boolean {
        // A null token contributes false, so the result then rests on the code and message alone.
        val isExpireToken = token?.isAccessTokenExpired ?: false
        val isServiceError = NetworkUtils.retryErrorCodes.contains(
            errorCode
        )
        val hasAuthMessage = NetworkUtils.authErrorMessages.any {
            errorMsg.contains(
                it,
                ignoreCase = true
            )
        }
        return isExpireToken || isServiceError || hasAuthMessage
    }


    override fun isUnknownError(
        errorType: String,
        errorCode: Int,
        errorMsg: String,
        isLoggedIn: Boolean
    ): Boolean {
        val hasLoggedInState = isLoggedIn
        val isUnknownCode = errorCode == 0
        val hasNoAuthState = errorType.isEmpty()

        // True only for a logged-in user with code 0 and an empty type, such as the (0, "", "")
        // that a failed parse returns.
        return isUnknownCode && hasLoggedInState && hasNoAuthState
    }

}
