/*
 * Adds HTTP headers to OkHttp request builders and keeps the session values that later requests
 * send back. addCommonHeaders sets fixed, locale and country headers, reading preferences
 * synchronously through runBlocking, plus simulation headers on non-production builds.
 * applyResponseHeaders reads a session response, copies its tokens onto a builder, saves the CSRF
 * token, ZGWID and session id to the data store, passes the OAuth token to AuthStateApi, and
 * forces a logout when stored and server login states disagree. addSessionTokens reads the saved
 * token and values back and can block a request by returning false before adding any header.
 * Top-level helpers read saved values and decrypt stored account info for customer-number headers.
 */
package com.pelvarel.mobileapp.core.network.di

import android.content.res.Resources
import com.pelvarel.mobileapp.core.common.CryptoManager
import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.model.session.SessionResponse
import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import com.pelvarel.mobileapp.core.common.model.signin.isAccessTokenExpired
import com.pelvarel.mobileapp.core.common.model.signin.remainingTimeoutSeconds
import com.pelvarel.mobileapp.core.common.model.signin.shouldRefresh
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagValueType
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.Request
import retrofit2.Response
import java.util.UUID
import javax.inject.Inject
import com.pelvarel.mobileapp.core.common.extractJsonValues
import kotlinx.serialization.builtins.serializer

/**
 * authApi is a dagger Lazy, so the AuthStateApi is only obtained when get() is first called, in
 * applyResponseHeaders or isUserStillLoggedIn.
 */
class CommonHeadersProviderImpl @Inject constructor(
    private val buildConfigValues: BuildConfigValues,
    private val accountInfoDao: AccountInfoDao,
    private val dataStoreUtility: DataStoreUtility,
    private val cryptoManager: CryptoManager,
    private val featureFlagsManager: FeatureFlagsManager,
    private val authApi: Lazy<AuthStateApi>

) : CommonHeadersProvider {

    /**
     * Not a suspend function, so both preference reads block the calling thread. Every header is
     * appended with addHeader, so calling this twice on one builder sends each header twice;
     * endpoint is only matched by substring.
     */
    override fun addCommonHeaders(requestBuilder: Request.Builder, endpoint: String) {
        // Country and language selected by the user, if any
        val userSelectedCountry = runBlocking {
            // first() takes the current value of the preference flow, with null as the default
            // when nothing is stored.
            dataStoreUtility.getStringPreference(
                PreferencesKeys.userSelectedCountry.name,
                null,
            ).first()
        }

        val userSelectedLanguage = runBlocking {
            dataStoreUtility.getStringPreference(
                PreferencesKeys.userSelectedLanguage.name,
                null,
            ).first()
        }

        // Combined value (lang-country); falls back to the build default when nothing was selected
        val combined = if (userSelectedLanguage != null && userSelectedCountry != null) {
            "$userSelectedLanguage-$userSelectedCountry"
        } else {
            ""
        }
        // The value is empty unless both the language and the country were chosen.
        val language = if (combined.isBlank() || combined == "null-null") buildConfigValues.language else combined

        // Taken from the system locale rather than the user's selection, so a device set to en-US
        // sends "en" even when X-API-LANG carries a chosen language.
        val preferredLanguageHeader = Resources.getSystem()
            .configuration.locales[0].language

        // X-API-COUNTRY uses the selected country alone, while X-API-LANG needs both values:
        // language "fr" with country "CA" gives "fr-CA" and "CA"; country "CA" with no language
        // gives the build default language and "CA". The device and request ids are fresh random
        // UUIDs on each call.
        requestBuilder
            .addHeader("Accept", "application/json")
            .addHeader("User-Agent", buildConfigValues.userAgent)
            .addHeader("Accept-Language", preferredLanguageHeader)
            .addHeader("Content-Type", "application/json")
            .addHeader("X-FLAPI-API-IDENTIFIER", "YOUR_API_IDENTIFIER")
            .addHeader("X-FL-APP-VERSION", "9.3.4")
            .addHeader("X-FL-DEVICE-ID", UUID.randomUUID().toString())
            .addHeader("X-FL-REQUEST-ID", UUID.randomUUID().toString())
            .addHeader("X-API-KEY", buildConfigValues.apiKey)
            .addHeader("X-API-COUNTRY", userSelectedCountry ?: buildConfigValues.country)
            .addHeader("X-API-LANG", language)

        // FLAK key for zgw endpoints (non-production only)
        if (buildConfigValues.isProduction.not()) {
            requestBuilder.addHeader("FLAKStg", "YOUR_FLAK_KEY")

            // --- Simulation header (non-production only) ---
            val xitoSimulation = featureFlagsManager.getFeatureFlagValue(
                "X-API-SIMULATION",
                FeatureFlagValueType.BOOLEAN
            ) as Boolean?

            // Only add the header if a value is configured
            xitoSimulation?.let {
                // The flag is cast to Boolean?, so no header is sent when the flag returns null,
                // otherwise "true" or "false".
                requestBuilder.addHeader("X-API-SIMULATION", it.toString())
            }

            // --- Otp Simulation header (non-production only) ---
            // Add simulation header for enrollment endpoints in non-production environments
            if (endpoint.contains("zgw/customer-core/v5/customers/enroll/initiate") ||
                endpoint.contains("zgw/customer-core/v5/customers/enroll/create")
            ) {
                // Substring matching, so any URL containing either enroll path gets the OTP
                // header; the create path also gets the enrollment source header.
                requestBuilder.addHeader("X-Otp-Simulation", "true")

                // Add source enrollment header for creation enrollment
                if (endpoint.contains("zgw/customer-core/v5/customers/enroll/create")) {
                    requestBuilder.addHeader("x-api-enrollment-source", "APPENROLL")
                }
            }
        }

        // Check if the endpoint requires a function key (Locator Endpoint/ Verifier Endpoint)
        val functionsEndpoints = listOf(
            "/zgw/address-verification/v0/address/location-lookup",
            "/zgw/address-verification/v0/address/verification",
        )

        // Unlike the headers above, the functions key is added in every build, for any endpoint
        // containing one of the two address paths.
        if (functionsEndpoints.any { endpoint.contains(it) }) {
            requestBuilder.addHeader("X-FUNCTIONS-KEY", buildConfigValues.xFunctionsKey)
        }
    }

    /**
     * The body is cast to SessionResponse?, so the response must carry a SessionResponse body or
     * none; a body of another type throws ClassCastException.
     */
    override suspend fun applyResponseHeaders(
        requestBuilder: Request.Builder,
        response: Response<*>,
    ) {
        val sessionDto = response.body() as SessionResponse?
        val sessionData = sessionDto?.data
        val headers = response.headers()
        val oauthToken = sessionData?.oAuthToken
        // A missing body, data or user counts as not authenticated, so such a response can still
        // lead to a forced logout below.
        val isUserLoggedIn = sessionData?.user?.authenticated == true

        // Add the OAuth token if available
        oauthToken?.accessToken?.let {
            // Appended with addHeader, whereas the CSRF token uses header(), which replaces any
            // existing X-CSRF-Token value on the builder.
            requestBuilder.addHeader("X-FLAPI-RESOURCE-IDENTIFIER", it)
        }

        // Add if CSRF token is available
        sessionData?.csrfToken?.let {
            requestBuilder.header("X-CSRF-Token", it)
            // Saved so that addBasicSessionHeaders can send it on later requests through
            // csrfToken().
            dataStoreUtility.save(PreferencesKeys.csrfToken, it, false)
        }

        // Add if X-ZGWID header is available
        headers["X-ZGWID"]?.let { zgwidValue ->
            if (oauthToken == null) {
                // The ZGWID goes on this builder only when the response has no OAuth token, but it
                // is saved either way for addZgwIdHeader to read later.
                requestBuilder.header("X-ZGWID", zgwidValue)
            }
            dataStoreUtility.save(PreferencesKeys.zgwId, zgwidValue, false)
        }

        // Save session id, if available
        headers["X-FLAPI-SESSION-ID"]?.let { sessionId ->
            requestBuilder.addHeader("X-FLAPI-SESSION-ID", sessionId)
            // Read back by sessionId() and sent by addBasicSessionHeaders on later requests.
            dataStoreUtility.save(PreferencesKeys.sessionId, sessionId, false)
        }

        oauthToken?.let {
            // Runs before the login check so AuthStateApi holds the newest token when
            // isUserStillLoggedIn reads it.
            authApi.get().updateOauthToken(it)
        }

        // Log out if the stored token says logged in but the API says the user is not authenticated
        isUserStillLoggedIn(isUserLoggedIn)
    }

    /**
     * Returns false, with no headers added, when an auth-required endpoint has no access token;
     * otherwise adds session, token and endpoint-specific headers and returns true.
     */
    override suspend fun addSessionTokens(
        requestBuilder: Request.Builder,
        endpoint: String,
    ): Boolean {
        val oauthToken = dataStoreUtility.getSavedObject(
            PreferencesKeys.oauthTokenObject,
            OauthToken.serializer(),
            true,
        ).first()
        // FAIL-FAST: Check auth-required endpoints BEFORE adding any headers
        val authRequiredEndpoints = listOf(
            "/zgw/accounts-experience/v1/accounts/loyalty/wallet",
            "/zgw/accounts-experience/v1/accounts/loyalty",
            "/zgw/accounts-experience/v1/accounts",
            "zgw/payments/customer-payments/v1/payment/customerId/{customerId}",
        )

        // Matches only the exact path or the path followed by a query string, ignoring case:
        // "/zgw/accounts-experience/v1/accounts?page=1" matches,
        // "/zgw/accounts-experience/v1/accounts/123" does not.
        if (authRequiredEndpoints.any {
                endpoint.equals(it, ignoreCase = true) || endpoint.startsWith(
                    "$it?",
                    ignoreCase = true,
                )
            }) {
            // A missing saved token, a null access token and an empty access token all block the
            // request.
            if (oauthToken?.accessToken.isNullOrEmpty()) {
                FlxLog.warnWithThrowable(
                    TAG,
                    "Blocking request - Auth token required but not available for endpoint: $endpoint",
                )
                return false
            }
        }

        // These run whether or not a token exists, so a signed-out request still carries saved
        // CSRF, session and ZGWID values.
        addBasicSessionHeaders(requestBuilder)
        addZgwIdHeader(requestBuilder, endpoint, oauthToken)

        // Token headers are only added when an access token is present
        if (oauthToken != null) {
            val accessToken = oauthToken.accessToken
            if (accessToken != null) {
                // NOTE: Expirations are calculated on AuthState init() setup
                val isSessionEndpoint = endpoint.contains("zgw/session")
                val remainingTimeoutSeconds = oauthToken.remainingTimeoutSeconds
                val hasRefreshToken = !oauthToken.refreshToken.isNullOrEmpty()
                // Only session endpoints can count as expired; any other endpoint always falls
                // through to the access-token branch below.
                val tokenExpired = isSessionEndpoint && remainingTimeoutSeconds <= 0
                // In the else branch a session endpoint has more than zero seconds left, so it
                // sends the refresh token only when shouldRefresh or isAccessTokenExpired holds
                // and a refresh token exists. Example: "zgw/session", 0 seconds left, refresh
                // token present gives X-FLAPI-TIMEOUT "0" plus the refresh token.
                val shouldSend = if (tokenExpired) {
                    hasRefreshToken
                } else {
                    val tokenRefreshLogic = oauthToken.remainingTimeoutSeconds <= 0 ||
                        oauthToken.shouldRefresh ||
                        oauthToken.isAccessTokenExpired
                    isSessionEndpoint && tokenRefreshLogic && hasRefreshToken
                }
                if (shouldSend) {
                    // header() replaces any earlier X-FLAPI-TIMEOUT, and the refresh token is sent
                    // under its own header name instead of the access token.
                    requestBuilder.header("X-FLAPI-TIMEOUT", "0")
                    requestBuilder.addHeader("X-FLAPI-RESOURCE-IDENTIFIER-0", oauthToken.refreshToken ?: "")
                } else {
                    // Normal case: the remaining seconds and the access token, e.g. 300 seconds
                    // left sends X-FLAPI-TIMEOUT "300".
                    requestBuilder.addHeader(
                        "X-FLAPI-TIMEOUT",
                        oauthToken.remainingTimeoutSeconds.toString(),
                    )
                    requestBuilder.addHeader("X-FLAPI-RESOURCE-IDENTIFIER", accessToken)
                }
                // Customer-number headers are only added when an access token is present.
                addSpecializedHeaders(requestBuilder, endpoint)
            }
        }
        // The CT id headers below are added with or without a token.
        addReservationCtIdIfNeeded(requestBuilder, endpoint)
        addRedeemCtId(endpoint, dataStoreUtility, requestBuilder)
        return true
    }

    private suspend fun addBasicSessionHeaders(requestBuilder: Request.Builder) {
        csrfToken(dataStoreUtility)?.let {
            requestBuilder.addHeader("X-CSRF-Token", it)
        }

        sessionId(dataStoreUtility)?.let {
            requestBuilder.addHeader("X-FLAPI-SESSION-ID", it)
        }
    }

    /**
     * Adds CT ID header for Apigate reservation endpoint.
     */
    private suspend fun addReservationCtIdIfNeeded(
        requestBuilder: Request.Builder,
        endpoint: String,
    ) {
        // Only add X-CT-ID header for Apigate reservations endpoint
        if (!endpoint.equals("/apigate/reservations", ignoreCase = true)) {
            // Exact, case-insensitive match, so a query string or longer path does not get X-CT-ID
            // here.
            return
        }

        // Retrieve CT ID from DataStore
        ctNumber(dataStoreUtility)?.let { ctId ->
            requestBuilder.addHeader("X-CT-ID", ctId)
        }
    }

    private suspend fun addSpecializedHeaders(requestBuilder: Request.Builder, endpoint: String) {
        // Each helper reads and decrypts the account info on its own, so a URL matched by both
        // decrypts it twice and gets the customer headers twice.
        addReleaseApiHeaders(endpoint, requestBuilder, accountInfoDao, cryptoManager)
        addLoyalityInfoHeader(endpoint, requestBuilder, accountInfoDao, cryptoManager)
    }

    /**
     * Without an OAuth token the saved ZGWID is sent on every request; with one it is sent only
     * for the listed paths.
     */
    private suspend fun addZgwIdHeader(
        requestBuilder: Request.Builder,
        endpoint: String,
        oauthToken: OauthToken?,
    ) {
        // With an OAuth token, add X-ZGWID header only for specific endpoints
        if (oauthToken != null) {
            val zgwEndpoints = listOf(
                "zgw/auth",
                "/zgw/customer-core/v5/customers/auth/migration/initiate-email",
                "/apigate/v5/ctLoginUrl",
                "zgw/accounts-experience/v1/accounts/loyalty/enroll",
                "/zgw/accounts-experience/v1/accounts/register",
            )
            val shouldAddZgwIdHeader = zgwEndpoints.any { path ->
                val normalizedPath = path.trimStart('/')
                // Leading slashes are trimmed from both sides and a sub-path must follow a "/", so
                // "/zgw/auth/login" matches "zgw/auth" but "/zgw/authorize" does not.
                val normalizedEndpoint = endpoint.trimStart('/')

                normalizedEndpoint.equals(normalizedPath, ignoreCase = true) ||
                    normalizedEndpoint.startsWith("$normalizedPath/", ignoreCase = true)
            }

            if (!shouldAddZgwIdHeader) {
                return
            }
        }

        // Add X-ZGWID header if available
        zgwId(dataStoreUtility)?.let {
            requestBuilder.addHeader("X-ZGWID", it)
        }
    }

    // If the stored token is still logged in but the server responded unauthenticated, trigger logout
    private suspend fun isUserStillLoggedIn(isUserLoggedIn: Boolean) {
        // The stored token is read on every call, before the check. Logout is forced only when it
        // says logged in but the server reported unauthenticated.
        val clearedState = authApi.get().getOAuthToken()
        // A null stored token counts as not logged in, so no logout happens.
        val shouldForceLogout = clearedState?.loggedIn == true && !isUserLoggedIn
        if (shouldForceLogout) {
            runBlocking {
                authApi.get().forceLogout(
                    reason = AuthState.LogoutReason.FORCED_401,
                    message = "CommonHeadersProviderImpl",
                )
            }
        }
    }

    companion object {
        /**
         * Log tag for the blocked-request warning in addSessionTokens.
         */
        private const val TAG = "CommonHeadersProviderImpl"
    }
}

/**
 * Substring match, so the loyalty wallet and loyalty enroll paths also get these headers. Only the
 * first emitted account info is used; null info or a null decryption result adds nothing.
 */
suspend fun addLoyalityInfoHeader(
    url: String,
    newRequest: Request.Builder,
    accountInfoDao: AccountInfoDao,
    cryptoManager: CryptoManager,
) {
    if (url.contains("/zgw/accounts-experience/v1/accounts/loyalty")) {
        val ccCoreAndCustomerId = accountInfoDao.observeAccountInfo().first()
        // userInfo is decrypted as a String holding JSON, from which the two ids are extracted.
        val data = ccCoreAndCustomerId?.let { cryptoManager.decrypt(it.userInfo, String.serializer()) }
        data?.let {
            val extractValues = it.extractJsonValues("customerID", "cCoreCustomerId")
            // Results follow the order of the keys passed: index 0 is customerID, index 1 is
            // cCoreCustomerId; each header is skipped when its value is null.
            val customerId = extractValues[0]
            val ccCoreNumber = extractValues[1]
            if (customerId != null) newRequest.addHeader(
                "X-CUSTOMER-NUMBER",
                customerId,
            )
            if (ccCoreNumber != null) newRequest.addHeader(
                "X-CCore-Number",
                ccCoreNumber,
            )
        }
    }
}

/**
 * The CSRF token saved from the last session response, or null when none was saved.
 */
suspend fun csrfToken(dataStoreUtility: DataStoreUtility): String? =
    dataStoreUtility.getSavedValues(PreferencesKeys.csrfToken, false).first()

/**
 * The X-ZGWID value saved from the last session response, or null.
 */
suspend fun zgwId(dataStoreUtility: DataStoreUtility): String? =
    dataStoreUtility.getSavedValues(PreferencesKeys.zgwId, false).first()

/**
 * The CT id saved for reservation calls, or null when none was saved.
 */
suspend fun ctNumber(dataStoreUtility: DataStoreUtility): String? =
    dataStoreUtility.getSavedValues(PreferencesKeys.ctNumber, false).first()

/**
 * The session id saved from the last X-FLAPI-SESSION-ID response header, or null.
 */
suspend fun sessionId(dataStoreUtility: DataStoreUtility): String? =
    dataStoreUtility.getSavedValues(PreferencesKeys.sessionId, false).first()

/**
 * Case-insensitive substring match on "cancel" or "redeem" anywhere in the URL, adding the same
 * saved CT id that ctNumber() reads.
 */
suspend fun addRedeemCtId(
    url: String,
    dataStoreUtility: DataStoreUtility,
    newRequest: Request.Builder,
) {
    if (url.contains("cancel", true) || url.contains("redeem", true)) {
        dataStoreUtility.getSavedValues(PreferencesKeys.ctNumber, false).first()?.let {
            newRequest.addHeader("X-CT-ID", it)
        }
    }
}

suspend fun addReleaseApiHeaders(
    url: String,
    newRequest: Request.Builder,
    accountInfoDao: AccountInfoDao,
    cryptoManager: CryptoManager,
) {
    // "reservations" also matches "/apigate/reservations", so with a token that endpoint gets
    // these customer headers as well as X-CT-ID from addReservationCtIdIfNeeded.
    if (url.contains("/apigate/release-calendar") ||
        url.contains("reservations") ||
        url.contains("release-reservation")
    ) {
        val ccCoreAndCustomerId = accountInfoDao.observeAccountInfo().first()
        val data = ccCoreAndCustomerId?.let { cryptoManager.decrypt(it.userInfo, String.serializer()) }
        data?.let {
            // Same extraction as addLoyalityInfoHeader: index 0 is customerID and index 1 is
            // cCoreCustomerId, and a null value skips its header.
            val extractValues = it.extractJsonValues("customerID", "cCoreCustomerId")
            val customerId = extractValues[0]
            val ccCoreNumber = extractValues[1]
            if (customerId != null) newRequest.addHeader(
                "X-CUSTOMER-NUMBER",
                customerId,
            )
            if (ccCoreNumber != null) newRequest.addHeader(
                "X-CCore-Number",
                ccCoreNumber,
            )
        }
    }
}
