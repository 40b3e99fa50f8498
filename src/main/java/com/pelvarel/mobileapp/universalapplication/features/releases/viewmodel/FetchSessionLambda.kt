/*
 * Runs the SessionApi initSessionCall request on the given scope and copies what it returns into
 * view state and stored preferences. While the request runs, the state shows loading with
 * isUserLoggedIn set to false; an upstream failure is logged and ends the flow without saving
 * anything. For each response, the server time goes into state, and the CSRF token, two response
 * headers, the OAuth token, its refresh token and the user's ctNumber are each stored only when
 * present. Only the refresh token is saved with useEncryption true, while the OAuth token object
 * is encrypted through the crypto manager before it is saved.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import com.pelvarel.mobileapp.core.data.session.service.SessionApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import okhttp3.Headers

internal class FetchSessionLambda(
    private val viewModel: ReleasesViewModel
) {
    /**
     * Returns at once; the Job from launchIn is not kept, so the request and its saves stop only
     * when the given scope is cancelled.
     */
    fun run(scope: CoroutineScope) {
        val sessionManager = viewModel.releaseViewModelParams.sessionManager
        val retrofit = sessionManager.restApi
        retrofit.create(SessionApi::class.java)
            .initSessionCall()
            .flowOn(sessionManager.ioDispatcher)
            .onStart {
                viewModel.setState {
                    copy(isUserLoggedIn = false, isLoading = true)
                }
            }
            .onCompletion {
                // Placed ahead of catch, so loading is cleared whether the call ends normally or
                // with an error.
                viewModel.setState {
                    copy(isLoading = false)
                }
            }
            .catch { e ->
                FlxLog.errorWithThrowable(
                    "ReleasesViewModel",
                    "errorSessionResponse: ${e.message.orEmpty()}",
                    e
                )
            }
            .onEach { result ->
                val sessionResponse = result.body()
                val data = sessionResponse?.data
                val user = data?.user
                val dataStoreUtility = viewModel.dataStoreUtility

                data?.let {
                    // Runs only when the body has data; a missing user or serverUTC yields an
                    // empty sessionDate rather than leaving the old value.
                    viewModel.setState {
                        copy(sessionDate = user?.serverUTC.orEmpty())
                    }
                }

                data?.csrfToken?.let {
                    dataStoreUtility.save(PreferencesKeys.csrfToken, it, useEncryption = false)
                }

                val headers: Headers = result.headers()

                // Each header is saved only if the response carries it; an absent header leaves
                // any earlier stored value untouched.
                headers["X-ZGWID"]?.let {
                    dataStoreUtility.save(
                        key = PreferencesKeys.zgwId,
                        value = it,
                        useEncryption = false
                    )
                }

                headers["X-FLAPI-SESSION-ID"]?.let {
                    dataStoreUtility.save(
                        key = PreferencesKeys.sessionId,
                        value = it,
                        useEncryption = false
                    )
                }

                // If we receive an oAuth token, store it.
                data?.oAuthToken?.let { oauthToken ->
                    runCatching {
                        // Wrapped in runCatching so an encryption or save failure is reported and
                        // does not stop the refresh-token and ctNumber saves below.
                        val encOauthToken = dataStoreUtility.cryptoManager.encryptObject(oauthToken, OauthToken.serializer())
                        dataStoreUtility.save(PreferencesKeys.oauthTokenObject, encOauthToken, useEncryption = false)
                    }.onFailure { error: Throwable ->
                        dataStoreUtility.errorReporter.recordException(error)
                        error.localizedMessage
                    }.getOrDefault(Unit)
                    oauthToken.refreshToken?.let {
                        dataStoreUtility.save(
                            key = PreferencesKeys.refreshToken,
                            value = it,
                            useEncryption = true
                        )
                    }
                }

                user?.ctNumber?.let {
                    dataStoreUtility.save(
                        key = PreferencesKeys.ctNumber,
                        value = it,
                        useEncryption = false
                    )
                }
            }.launchIn(scope)
    }
}
