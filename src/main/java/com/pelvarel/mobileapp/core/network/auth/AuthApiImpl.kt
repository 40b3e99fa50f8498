package com.pelvarel.mobileapp.core.network.auth

import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.analytics.AnalyticsEventFactory
import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.core.common.authstate.model.AuthState.LogoutReason
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.model.session.SessionResponse
import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import com.pelvarel.mobileapp.core.common.model.signin.isAccessTokenExpired
import com.pelvarel.mobileapp.core.common.model.signin.withTimestamps
import com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider
import com.pelvarel.mobileapp.core.network.session.respository.SessionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import retrofit2.Response

@Singleton
class AuthApiImpl @Inject constructor(
    private val dataStore: DataStoreUtility,
    private val sessionRepository: SessionRepository,
    private val commonHeadersProvider: CommonHeadersProvider,
    private val analyticsManager: FirebaseAnalyticsManager,
    @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
) : AuthStateApi {

    companion object {
        private const val TAG = "AuthApiImpl"
        private const val DEBOUNCE_INTERVAL_MS = 3000L // 3 seconds debounce
    }

    // AuthState Management
    private val _authState = MutableStateFlow<AuthState>(AuthState.Loading)
    private val authState: StateFlow<AuthState> = _authState.asStateFlow()

    private val refreshMutex = Mutex()
    @Volatile
    private var pendingRefresh: CompletableDeferred<Boolean>? = null
    @Volatile
    private var lastRefreshTime: Long = 0

    /**
     * In-memory cache for the current OAuth token.
     *
     * - Populated during app start (previous session restore)
     * - Updated whenever a token is saved or read from DataStore
     * - Cleared with the rest of the auth data on logout
     */
    @Volatile
    private var cachedToken: OauthToken? = null

    init {
        FlxLog.debug(TAG, "AuthApiImpl initialized - checking for existing session", null)
        val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
        scope.launch {
            // If reading the token throws, the catch logs it and moves a Loading state to LoggedOut.
            try {
                FlxLog.debug(TAG, "InitializeAuthState: Checking for existing token.", null)
                val savedToken = getOAuthToken()

                // A missing or empty refresh token counts as no session, even if an access token
                // is stored.
                if (savedToken == null || savedToken.refreshToken.isNullOrEmpty()) {
                    FlxLog.debug(TAG, "No valid token found - setting AuthState to LoggedOut(OTHER)", null)
                    _authState.value = AuthState.LoggedOut(LogoutReason.OTHER)
                    return@launch
                }

                // Check if AccessToken is expired
                val isAccessTokenExpired = savedToken.isAccessTokenExpired

                if (!isAccessTokenExpired) {
                    // AccessToken is still valid - user can stay logged in
                    FlxLog.info(TAG, "Found valid token with refreshToken - setting AuthState to LoggedIn")
                    _authState.value = AuthState.LoggedIn(savedToken)
                    cachedToken = savedToken // Populate cache with existing token
                } else {
                    // AccessToken EXPIRED but refreshToken exists - proactively refresh
                    FlxLog.info(
                        TAG,
                        "AccessToken EXPIRED on app start but refreshToken exists - attempting proactive refresh"
                    )

                    // LoggedIn is set before refreshing so the refresh records LoggedIn as the
                    // previous state. A failed refresh then forces a logout instead of restoring
                    // Loading.
                    _authState.value = AuthState.LoggedIn(savedToken)
                    cachedToken = savedToken

                    // Attempt to refresh the session to get a new AccessToken
                    val refreshSuccess = setLoggedIn(isIGCallHit = true)

                    if (refreshSuccess) {
                        FlxLog.info(TAG, "Proactive session refresh SUCCEEDED - user will stay logged in")
                    } else {
                        // Refresh failed - the refresh path already moved the state to LoggedOut
                        FlxLog.warnWithThrowable(TAG, "Proactive session refresh FAILED - refreshToken may be expired, user will be logged out")
                    }
                }
            } catch (e: Exception) {
                // If we can't read the token, resolve a pending Loading state as logged out
                FlxLog.errorWithThrowable(TAG, "Failed to initialize auth state: ${e.message}", e)
                if (_authState.value is AuthState.Loading) {
                    _authState.value = AuthState.LoggedOut(LogoutReason.OTHER)
                }
            }
        }
    }

    /**
     * Stores OAuth token after successful login.
     *
     * Persists to DataStore AND updates the in-memory cache for consistency.
     */
    override suspend fun onLoginSuccess(oAuthToken: OauthToken) {
        FlxLog.debug(TAG, "onLoginSuccess: Saving OAuth token and updating state to LoggedIn", null)
        // The token is saved, and so cached, before LoggedIn is emitted, so collectors reading
        // getOAuthToken see the new token.
        saveOAuthTokenToDataStore(token = oAuthToken)
        _authState.value = AuthState.LoggedIn(oAuthToken)
        FlxLog.info(TAG, "User logged in successfully. AccessToken exists: ${oAuthToken.accessToken != null}")
    }

    /**
     * Updates OAuth token in DataStore and in the in-memory cache.
     */
    override suspend fun updateOauthToken(oAuthToken: OauthToken) {
        saveOAuthTokenToDataStore(token = oAuthToken)
    }

    override suspend fun onLogout() {
        clearAuthData()
        _authState.value = AuthState.LoggedOut(LogoutReason.EXPLICIT_LOGOUT)

        val bundle = AnalyticsEventFactory.createEventBundle(
            force = false,
            source = "AuthApi.onLogout",
            errorCode = null,
            errorMessage = null,
        )

        analyticsManager.logEvent(bundle, event = "logout")

        FlxLog.info(TAG, "User logged out explicitly")
    }

    /**
     * Refreshes the session.
     * Multiple concurrent callers share the result of the refresh in progress.
     *
     * Debounces recent refresh checks - if called within DEBOUNCE_INTERVAL_MS of last refresh, returns true immediately
     * unless isIGCallHit is set.
     */
    override suspend fun setLoggedIn(isIGCallHit: Boolean): Boolean {
        // A completed deferred is ignored here. Only a refresh still in flight is joined.
        pendingRefresh?.let { pending ->
            if (!pending.isCompleted) {
                return pending.await()
            }
        }

        // Check if recent refresh was already done (debounce window)
        if (System.currentTimeMillis() - lastRefreshTime < DEBOUNCE_INTERVAL_MS && !isIGCallHit) {
            return true // Refresh was done recently, assume it was successful
        }
        return executeRefreshWithLock(isIGCallHit)
    }

    /**
     * Clears the auth data, logs the user out and logs an analytics event.
     */
    override suspend fun forceLogout(reason: LogoutReason, code: Int?, message: String?) {
        clearAuthData()
        _authState.value = AuthState.LoggedOut(reason, code)

        val bundle = AnalyticsEventFactory.createEventBundle(
            force = true,
            source = message,
            errorCode = code,
            errorMessage = reason.toString(),
        )
        analyticsManager.logEvent(bundle, event = "logout")
    }

    override fun isLoggedIn(): Boolean = _authState.value is AuthState.LoggedIn

    override fun authStateFlow(): StateFlow<AuthState> = authState

    /**
     * Retrieves the current OAuth token.
     *
     * Uses the in-memory cache and falls back to a DataStore read if the cache is empty.
     *
     * @return Current OAuth token, or null if not logged in
     */
    override suspend fun getOAuthToken(): OauthToken? {
        // Return cached token if available (fast path)
        cachedToken?.let { token ->
            FlxLog.verbose(
                TAG,
                "getOAuthToken: Returning cached token (accessToken exists=${token.accessToken != null})",
            )
            return token
        }

        // Fallback: read from DataStore
        FlxLog.verbose(TAG, "getOAuthToken: No cached token, reading from DataStore")
        val token = dataStore.getSavedObject(
            PreferencesKeys.oauthTokenObject,
            OauthToken.serializer(),
            true,
        ).first()

        // A token that already carries a refresh token is used as is. Otherwise the separately
        // stored refresh token is merged in.
        if (token?.refreshToken != null) {
            cachedToken = token // Populate cache
            return token
        }

        val refreshToken = dataStore.getSavedValues(PreferencesKeys.refreshToken, true).first()
        val finalToken = token?.copy(refreshToken = refreshToken)
        // If no token object is stored, this caches and returns null.
        cachedToken = finalToken // Populate cache
        return finalToken
    }

    private fun releaseRefreshLock(success: Boolean) {
        val pending = pendingRefresh
        // The field is cleared before completing the deferred, so a resumed waiter that calls
        // setLoggedIn again starts a fresh check rather than reusing a finished refresh.
        pendingRefresh = null
        pending?.complete(success)
        FlxLog.debug(TAG, " RefreshSession: Released in-progress flag", null)
    }

    /**
     * This clears the cache and the stored session keys only. Callers set the LoggedOut state
     * themselves.
     */
    private suspend fun clearAuthData() {
        cachedToken = null // Clear cache first
        dataStore.removeSavedValue(PreferencesKeys.oauthTokenObject)
        dataStore.removeSavedValue(PreferencesKeys.sessionId)
        dataStore.removeSavedValue(PreferencesKeys.refreshToken)
        dataStore.removeSavedValue(PreferencesKeys.ctNumber)
        dataStore.removeSavedValue(PreferencesKeys.csrfToken)
        dataStore.removeSavedValue(PreferencesKeys.zgwId)
        dataStore.removeSavedValue(PreferencesKeys.tncConditionKey)
        dataStore.removeSavedValue(PreferencesKeys.userPayment)
    }

    /**
     * The debounce is checked again under the lock because a caller that waited on the mutex may
     * find that the previous holder has just refreshed. In that case it returns true without
     * another network call.
     */
    private suspend fun executeRefreshWithLock(isIGCallHit: Boolean): Boolean = refreshMutex.withLock {
        if (!isIGCallHit && System.currentTimeMillis() - lastRefreshTime < DEBOUNCE_INTERVAL_MS) {
            return@withLock true
        }

        // The deferred is created before the network call, so callers arriving in setLoggedIn
        // during the refresh await this result instead of queueing on the mutex.
        pendingRefresh = CompletableDeferred<Boolean>()
        // The timestamp is set before the call, so a failed refresh also opens the debounce
        // window. For example, if a refresh at t=10000 fails, a non-forced call at t=12500 still
        // returns true.
        lastRefreshTime = System.currentTimeMillis()
        // Save current state before setting to Loading
        val previousAuthState = _authState.value
        // Observers see Loading for the whole refresh, and isLoggedIn() is false during it.
        // previousAuthState decides whether a failure logs out or restores the earlier state.
        _authState.value = AuthState.Loading
        var success = false
        try {
            success = performSessionRefresh(previousAuthState)
            // Assigning success here lets the finally block complete waiters with the real result.
            // If an exception is thrown, waiters get false.
            success
        } catch (c: CancellationException) {
            if (_authState.value is AuthState.Loading) {
                _authState.value = previousAuthState
            }
            throw c
        } catch (t: Exception) {
            // Handle exception - restore previous state or logout
            when (previousAuthState) {
                is AuthState.LoggedIn -> {
                    // User was logged in, force logout on exception
                    forceLogout(
                        reason = LogoutReason.FORCED_401,
                        code = null,
                        message = "AuthApi.refreshSession",
                    )
                }
                else -> {
                    // User was not logged in, restore previous state
                    _authState.value = previousAuthState
                }
            }
            false
        } finally {
            // Runs on every exit path, so callers awaiting pendingRefresh always resume.
            releaseRefreshLock(success)
        }
    }

    /**
     * Handles successful session refresh response.
     * Processes valid OAuth token and updates auth state.
     */
    private suspend fun handleSuccessfulRefresh(
        response: Response<SessionResponse>,
        previousAuthState: AuthState,
    ): Boolean {
        val sessionResponse = response.body()
        val oAuthToken = sessionResponse?.data?.oAuthToken
        val isAuthenticated = sessionResponse?.data?.user?.authenticated == true
        val redirectRequest = Request.Builder().url(response.raw().request.url)
        val path = response.raw().request.url.encodedPath
        commonHeadersProvider.applyResponseHeaders(redirectRequest, response)

        // Success needs both a token in the body and authenticated == true. The token shown
        // afterwards is the one returned by getOAuthToken, which prefers the cache, not the one in
        // this body.
        return if (oAuthToken != null && isAuthenticated) {
            updateAuthStateAfterSuccess()
        } else {
            // Unlike an HTTP failure, an unauthenticated body does not log out a logged-in user.
            // Their previous LoggedIn state is restored, unless applyResponseHeaders above has
            // already forced the logout (the stored token said logged in, the server did not).
            if (previousAuthState !is AuthState.LoggedIn) {
                _authState.value = AuthState.LoggedOut(reason = LogoutReason.OTHER)
            } else if (_authState.value is AuthState.Loading) {
                _authState.value = previousAuthState
            }
            false
        }
    }

    /**
     * Handles failed session refresh response.
     * Logs out user if they were previously logged in, otherwise restores previous auth state.
     */
    private suspend fun handleFailedRefresh(
        response: Response<SessionResponse>?,
        previousAuthState: AuthState,
    ): Boolean {
        // Null when the session call emitted no response.
        val responseCode = response?.code()

        // An unsuccessful or null response logs out a logged-in user with FORCED_401. Any
        // other previous state is restored unchanged.
        if (previousAuthState is AuthState.LoggedIn) {
            forceLogout(
                reason = LogoutReason.FORCED_401,
                code = responseCode,
                message = "AuthApi.refreshSession",
            )
        } else {
            _authState.value = previousAuthState
        }
        return false
    }

    /**
     * Performs the actual session refresh call and processes the response.
     * Coordinates between successful and failed refresh scenarios.
     */
    private suspend fun performSessionRefresh(previousAuthState: AuthState): Boolean {
        val response = sessionRepository.initSessionCall().first()
        // A null response or a non-2xx code takes the failure path.
        return if (response != null && response.isSuccessful) {
            handleSuccessfulRefresh(response, previousAuthState)
        } else {
            handleFailedRefresh(response, previousAuthState)
        }
    }

    private suspend fun saveOAuthTokenToDataStore(token: OauthToken) {
        try {
            // An incoming token without a refresh token keeps the cached one, or failing that the
            // stored one, so a refresh response cannot drop the refresh token.
            val updatedToken = if (!token.refreshToken.isNullOrEmpty()) {
                token
            } else {
                // Keep the known refresh token when the new token has none
                val existingRefreshToken = cachedToken?.refreshToken
                    ?: dataStore.getSavedValues(PreferencesKeys.refreshToken, true).first()
                if (existingRefreshToken != null) {
                    token.copy(refreshToken = existingRefreshToken)
                } else {
                    token
                }
            }

            val storedToken = updatedToken.withTimestamps()

            // The cache is set before persisting, so the new token is returned by getOAuthToken
            // even if the encrypted write below fails.
            cachedToken = storedToken // Update in-memory cache FIRST

            val serializer = OauthToken.serializer()
            // Encryption or save failures are recorded and swallowed. The refresh token is still
            // saved separately below.
            runCatching {
                val serializedToken = if (storedToken != null) dataStore.cryptoManager.encryptObject(storedToken, serializer) else SerializationUtils.serialize(storedToken, serializer)
                dataStore.save(PreferencesKeys.oauthTokenObject, serializedToken, false)
            }.exceptionOrNull()?.let { error ->
                dataStore.errorReporter.recordException(error)
                error.localizedMessage
            }

            // This separate key is the fallback getOAuthToken uses when the stored object lacks a
            // refresh token.
            storedToken?.refreshToken?.let { dataStore.save(PreferencesKeys.refreshToken, it, true) }
        } catch (e: Exception) {
            FlxLog.errorWithThrowable(TAG, "Failed to save OAuth token: ${e.message}", e)
        }
    }

    /**
     * Updates auth state after successful token retrieval.
     */
    private suspend fun updateAuthStateAfterSuccess(): Boolean {
        val updatedToken = getOAuthToken() // Checks cache first

        return if (updatedToken != null) {
            _authState.value = AuthState.LoggedIn(updatedToken)
            true
        } else {
            false
        }
    }
}
