/*
 * Prepares every outgoing OkHttp request in four ordered steps. First it blocks to read the stored
 * session and refreshes it when the timeout has run out or a refresh or expiry flag is set. Then
 * it adds the common headers and the session tokens, and finally it proceeds. The refresh has to
 * finish before tokens are added so that the request carries the refreshed values. When the
 * provider reports that tokens could not be added, the chain is never called and a locally built
 * 401 response is returned.
 */
package com.pelvarel.mobileapp.core.network.di

import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.model.signin.isAccessTokenExpired
import com.pelvarel.mobileapp.core.common.model.signin.remainingTimeoutSeconds
import com.pelvarel.mobileapp.core.common.model.signin.shouldRefresh
import com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * A single instance is shared by every request; the auth API is injected as Lazy and is only
 * obtained when intercept calls get().
 */
@Instrumented
@Singleton
class CommonHeaderInterceptor @Inject constructor(
    private val commonHeadersProvider: CommonHeadersProvider,
    private val authApi: Lazy<AuthStateApi>,
    private val sessionRefreshManager: SessionRefreshManager
) : Interceptor {
    companion object {
        private const val TAG = "COMMON_HEADER_INTERCEPTOR_TAG"
        private const val UNAUTHORIZED = 401
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val path = originalRequest.url.encodedPath

        // Skip refresh only for session endpoints
        val isSessionEndpoint = path.contains("zgw/session", ignoreCase = true)

        // 1) Try to (pre-)refresh session/token if near expiry — but only when not hitting the session endpoints
        runBlocking {
            // Uses the stored session token; a null session triggers no refresh.
            val session = authApi.get().getOAuthToken()
            // Extract values once
            val timeout = session?.remainingTimeoutSeconds ?: 0L
            val refreshTimeExpired = session?.shouldRefresh ?: false
            val tokenExpired = session?.let { it.isAccessTokenExpired } ?: false

            // Example: a session with remainingTimeoutSeconds 0 and a non-null access token gives
            // true, while a null session also yields timeout 0 but has no token, so it gives
            // false.
            val isTimeOutReached = timeout <= 0L && session?.accessToken != null
            // Any one of the three conditions is enough, and the session-endpoint check overrides
            // all of them.
            val needsRefresh = (isTimeOutReached || refreshTimeExpired || tokenExpired) && !isSessionEndpoint

            // Log once
            FlxLog.debug(
                TAG,
                "CommonHeaderInterceptor pre-check remainingTimeout=$timeout isTimeoutExpired=$isTimeOutReached " +
                        "isRefreshTimeExpired=$refreshTimeExpired isTokenExpired=$tokenExpired " +
                        "needsRefresh=$needsRefresh url=${originalRequest.url}"
            )

            // refreshSession is called with force false and awaited inside runBlocking, so the
            // calling thread stays blocked until it returns.
            if (needsRefresh) {
                FlxLog.warnWithThrowable(
                    TAG,
                    "CommonHeaderInterceptor: Token timeout reached 0 or expired! " +
                            "Stopping and refreshing session before proceeding. " +
                            "remainingTimeout=${timeout}",
                    null
                )
                // Refresh the session before the headers are added
                sessionRefreshManager.refreshSession(force = false)
            }
        }

        // 2) Build request with headers
        val requestBuilder = originalRequest.newBuilder()
        commonHeadersProvider.addCommonHeaders(requestBuilder, path)

        // 3) Add session tokens synchronously
        val tokensAdded = runBlocking(EmptyCoroutineContext) {
            // Running in an empty context keeps the suspend call on the current OkHttp thread and
            // hands its Boolean back as tokensAdded.
            commonHeadersProvider.addSessionTokens(requestBuilder, path)
        }

        // When the provider returns false, no network call is made for this request.
        if (!tokensAdded) {
            FlxLog.warnWithThrowable(
                TAG,
                "Cancelling request - Authentication required but token not available for: $path",
                null
            )
            // The synthetic 401 carries the original request and an empty body, so callers handle
            // it like an ordinary unauthorized response.
            return Response.Builder()
                .request(originalRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(UNAUTHORIZED)
                .message("Unauthorized - Authentication token required but not available")
                .body("".toResponseBody(null))
                .build()
        }

        // 4) Proceed with the final request (after possible refresh + headers)
        val finalRequest = requestBuilder.build()

        val url = finalRequest.url
        // These three headers are read only to log whether each value is present.
        val sessionId = finalRequest.header("X-FLAPI-SESSION-ID")
        val csrf = finalRequest.header("X-CSRF-Token")
        val accessToken = finalRequest.header("X-FLAPI-RESOURCE-IDENTIFIER")

        // Header values are secrets; only their presence is logged
        FlxLog.debug(
            TAG, """
                CommonHeaderInterceptor proceeding with request:
                url=$url
                sessionId=${sessionId?.let { "<redacted>" }}
                csrf=${csrf?.let { "<redacted>" }}
                accessToken=${accessToken?.let { "<redacted>" }}
                """.trimIndent()
        )
        return chain.proceed(finalRequest)
    }
}
