/*
 * An OkHttp interceptor that sends each request and saves the session ID, CSRF token and ZGWID
 * headers from successful responses. On failure, SessionRepository classifies the error to decide
 * whether to mark the stored OAuth token expired, refresh the session, and resend the request
 * without its session headers. intercept blocks on the IO dispatcher and delegates to
 * interceptAsync. interceptAsync reads the stored token before proceeding and routes the response
 * to the success or error handler. Each error branch that resends closes the failed response
 * first, and responses resent after a refresh go back through updateSession.
 */
package com.pelvarel.mobileapp.core.network.di

import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.core.network.session.model.HandleErrorResponseParams
import com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager
import com.pelvarel.mobileapp.core.network.session.respository.SessionRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
@Instrumented
class SessionInterceptor @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val sessionRepository: SessionRepository,
    private val sessionDataManager: SessionDataManager,
    private val sessionRefreshManager: SessionRefreshManager,
    private val authApi: AuthStateApi,
) : Interceptor {

    private suspend fun interceptAsync(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // The token is read before the request is sent, so the error handler judges the error
        // against the token that was stored when the request went out.
        val oAuthTokenString = sessionDataManager.getOAuthToken()
        return chain.proceed(original).let { response ->
            if (response.isSuccessful) {
                handleSuccessResponse(response)
            } else {
                // The unmodified request fills both the original and request fields.
                val params = HandleErrorResponseParams(
                    response = response,
                    chain = chain,
                    original = original,
                    request = original,
                    sessionRepository = sessionRepository,
                    oAuth = oAuthTokenString
                )
                handleErrorResponse(
                    params = params
                )
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp calls intercept synchronously, so the calling thread blocks until interceptAsync
        // finishes on the IO dispatcher.
        return runBlocking(ioDispatcher) {
            interceptAsync(chain)
        }
    }

    /**
     * Every value of each listed header is removed, while all other headers, the method, the URL
     * and the body are kept, so the resent request carries none of the failed attempt's session
     * values.
     */
    private fun stripAuthHeaders(request: Request): Request {
        FlxLog.errorWithThrowable(SESSION_INTERCEPTOR_TAG, "SessionInterceptor stripAuthHeaders original: ${request.method} ${request.url}")
        val newHeaders = request.headers.newBuilder() // carry over all headers
        newHeaders.removeAll("X-CSRF-Token")
        newHeaders.removeAll("X-FLAPI-SESSION-ID")
        newHeaders.removeAll("X-FLAPI-TIMEOUT")
        newHeaders.removeAll("X-FLAPI-RESOURCE-IDENTIFIER")
        newHeaders.removeAll("X-FLAPI-RESOURCE-IDENTIFIER-0")
        newHeaders.removeAll("X-ZGWID")
        return request.newBuilder().headers(newHeaders.build()).build()
    }

    private suspend fun handleErrorResponse(
        params: HandleErrorResponseParams
    ): Response {
        val response = params.response
        // The result is read by position: the status code, then the error header, then the body.
        val csrfError = sessionRepository.parseCsrfError(response)
        val statusCode = csrfError.first
        val errorHeader = csrfError.second
        val body = csrfError.third

        val chain = params.chain
        val original = params.original
        val oAuth = params.oAuth

        // Authorization errors are checked first, so they take precedence over the refresh and
        // retry branches below.
        if (sessionRepository.isAuthorizationError(statusCode, body)) {
            response.close()
            // With no stored token nothing is saved, but the forced refresh and resend still
            // happen.
            if (oAuth != null) {
                // The stored token keeps every field except refreshTime and timestamp, which are
                // reset to 0, so it reads as expired.
                val newToken = oAuth.copy(
                    refreshTime = 0L,
                    timestamp = 0L
                )
                // The save finishes before the refresh below starts.
                runBlocking(ioDispatcher) {
                    sessionDataManager.saveOAuthTokenObjectWithoutTimestamps(newToken)
                }
            }
            // Force a session refresh
            sessionRefreshManager.refreshSession(true)
            val finalResponse = chain.proceed(stripAuthHeaders(original))
            updateSession(finalResponse)
            return finalResponse
        }

        // Every error that is not an authorization error is reported here, whether or not a branch
        // below resends it.
        sessionRepository.onSessionError(statusCode, body)
        if (sessionRepository.shouldRefreshSession(statusCode, errorHeader, body, oAuth)) {
            FlxLog.errorWithThrowable(SESSION_INTERCEPTOR_TAG, "SessionInterceptor handleErrorResponse shouldRetrySession")
            response.close()
            FlxLog.errorWithThrowable(SESSION_INTERCEPTOR_TAG, "SessionInterceptor handleErrorResponse refreshSession (force=true)" )
            // Unlike the authorization branch, this refresh passes false.
            sessionRefreshManager.refreshSession(false)
            val finalResponse = chain.proceed(stripAuthHeaders(original))
            updateSession(finalResponse)
            return finalResponse
        }
        // An unknown error is retried without a refresh. A token-expired error, which is evaluated
        // again on the next line, is refreshed first and then retried.
        if (sessionRepository.isUnknownError(errorHeader, statusCode, body, !response.isSuccessful) || sessionRepository.isTokenExpiredError(statusCode, errorHeader, body, oAuth)) {
            val shouldsRefresh = sessionRepository.isTokenExpiredError(statusCode, errorHeader, body, oAuth)
            response.close()
            if (shouldsRefresh) {
                sessionRefreshManager.refreshSession(force = false)
            }
            // maxAttempts keeps its default of 0, so the loop in retryRequest never runs and the
            // stripped request is sent exactly once.
            return retryRequest(stripAuthHeaders(original), chain)
        }
        // A response that matches no branch is returned unchanged and still open.
        return response
    }

    private suspend fun handleSuccessResponse(response: Response): Response {
        FlxLog.errorWithThrowable(SESSION_INTERCEPTOR_TAG, "SessionInterceptor handleSuccessResponse: $response")
        // coroutineScope returns only after all three saves complete. A header missing from the
        // response yields null and skips its save.
        coroutineScope {
            val s = async { response.headers[X_FLAPI_SESSION_ID]?.let { sessionDataManager.dataStoreUtility.save(PreferencesKeys.sessionId, it, false) } }
            val c = async { response.headers[X_CSRF_TOKEN]?.let { sessionDataManager.dataStoreUtility.save(PreferencesKeys.csrfToken, it, false) } }
            val z = async { response.headers[X_ZGWID]?.let { sessionDataManager.dataStoreUtility.save(PreferencesKeys.zgwId, it, false) } }
            awaitAll(s, c, z)
        }
        return response
    }

    // === Retry helpers ===

    /** Retries the request with a fixed 10 ms delay between attempts. */
    private suspend fun retryRequest(request: Request, chain: Interceptor.Chain, maxAttempts: Int = 0): Response {
        // The initial send does not count as an attempt. For example, with maxAttempts 2 and every
        // response failing, the request is sent 3 times and the third response is returned.
        var attempt = 0
        var resp = chain.proceed(request)
        while (attempt < maxAttempts && !resp.isSuccessful) {
            resp.close()
            delay(10L)
            resp = chain.proceed(request)
            attempt++
        }
        return resp
    }

    /**
     * The resent response is parsed and reported the same way, so its status also reaches
     * onSessionError.
     */
    private suspend fun updateSession(response: Response) {
        val csrfError = sessionRepository.parseCsrfError(response)
        sessionRepository.onSessionError(csrfError.first, csrfError.third)
    }

    /**
     * The three header names also appear as string literals in stripAuthHeaders.
     */
    companion object {
        private const val SESSION_INTERCEPTOR_TAG = "SESSION_INTERCEPTOR_TAG"
        private const val X_FLAPI_SESSION_ID = "X-FLAPI-SESSION-ID"
        private const val X_CSRF_TOKEN = "X-CSRF-Token"
        private const val X_ZGWID = "X-ZGWID"
    }
}
