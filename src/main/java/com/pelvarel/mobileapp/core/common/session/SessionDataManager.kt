/*
 * Keeps the signed-in session. It reads the OAuth token from the data store with encryption,
 * derives logged-in state from whether a token object exists, clears stored credentials and saves
 * a serialized token. The state flows are public and mutable. isLoggedIn and clearCredentials
 * update isLoggedInFlow; the loading, timestamp and readiness flows are only set here to their
 * start values.
 */
package com.pelvarel.mobileapp.core.common.session

import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.model.signin.OauthToken

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.builtins.nullable

@Singleton
class SessionDataManager @Inject constructor(
    val dataStoreUtility: DataStoreUtility, analyticsManager: FirebaseAnalyticsManager
) {
    val isLoggedInFlow = MutableStateFlow(false)
    val isLoadingFlow = MutableStateFlow(false)
    val lastUpdatedAt = MutableStateFlow(System.currentTimeMillis())
    val isSessionReady = MutableStateFlow(true)

    suspend fun getOAuthToken(): OauthToken? {
        var oAuthToken: OauthToken? =
            dataStoreUtility.getSavedObject(
                PreferencesKeys.oauthTokenObject, OauthToken.serializer(), useEncryption = true
            ).firstOrNull()

        if (oAuthToken?.refreshToken == null) {
            // The refresh token is also stored under its own key; it is read even when no token object exists.
            val refreshToken = dataStoreUtility.getSavedValues(
                PreferencesKeys.refreshToken, useEncryption = true
            ).firstOrNull()
            // copy runs only on a non-null token, so with no token object the result stays null;
            // if the refresh key is also absent, refreshToken is set to null.
            oAuthToken = oAuthToken?.copy(
                refreshToken = refreshToken
            )
        }

        return oAuthToken
    }

    suspend fun isLoggedIn(): Boolean {
        val oAuthToken = getOAuthToken()
        // Logged in here means only that a token object was read; neither its expiry nor its
        // refresh token is checked.
        isLoggedInFlow.value = oAuthToken != null
        return isLoggedInFlow.value
    }

    /** Removes the stored token and refresh token, so the session reads as logged out. */
    suspend fun clearCredentials() {
        // Removing the object alone makes getOAuthToken return null; the refresh key is removed
        // too, so it cannot be merged into a token saved later.
        dataStoreUtility.removeSavedValue(PreferencesKeys.oauthTokenObject)
        dataStoreUtility.removeSavedValue(PreferencesKeys.refreshToken)
        isLoggedInFlow.value = false
    }

    /**
     * A null token is stored as "null"; failures are logged, not rethrown.
     */
    suspend fun saveOAuthTokenObjectWithoutTimestamps(oAuthToken: OauthToken?) {
        try {
            FlxLog.debug(
                "SessionDataManager",
                "SessionDataManager saveOAuthTokenObjectWithoutTimestamps"
            )
            dataStoreUtility.save(
                PreferencesKeys.oauthTokenObject,
                SerializationUtils.serialize(oAuthToken, OauthToken.serializer().nullable),
                false,
            )
        } catch (e: Exception) {
            // Any exception from serialization or from the write is caught here, so the caller
            // cannot tell whether the save succeeded.
            FlxLog.errorWithThrowable(
                "SessionDataManager",
                "Exception while saving OAuth token without timestamps: ${e.localizedMessage}",
                e
            )
        }
    }

    companion object
}
