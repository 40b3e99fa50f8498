/*
 * Persists web-service session data and app state in a private SharedPreferences file, or in
 * MockSharedPreferences when ManifestUtils reports a unit test. The auth token, refresh token,
 * CSRF token, session id, zgwid, GUID and current mock UID are passed through EncryptionUtils on
 * every write and read. Flags, ids and URLs are stored as plain strings or booleans. The resource
 * id is kept apart: KeystoreTool writes it, and it is read back from a separate SecurePreferences
 * file. deleteAuthToken clears the session keys and the device's Twilio Verify factors, while
 * reset wipes the whole file plus the resource id.
 */
package com.pelvarel.mobileapp.webservice.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.content.edit
import com.pelvarel.mobileapp.core.utils.HashingUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.models.OAuthWS
import com.pelvarel.mobileapp.webservice.utils.EncryptionUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.twilio.verify.TwilioVerify
import com.twilio.verify.domain.TwilioVerifyManager
import de.adorsys.android.securestoragelibrary.KeystoreTool
import de.adorsys.android.securestoragelibrary.SecureStorageException
import timber.log.Timber

@SuppressLint("ApplySharedPref")
class WebServiceSharedPrefManager(private val context: Context) {
    /**
     * Chosen once at construction, so every accessor reads and writes the same store. A unit-test
     * run never touches the real webservice_sp_data file.
     */
    private var pref: SharedPreferences =
        if (ManifestUtils.isUnitTest(context)) MockSharedPreferences() else context.getSharedPreferences(
            WEBSERVICE_SP_DATA,
            Context.MODE_PRIVATE
        )

    /**
     * Removes every Twilio Verify factor on the device. It does nothing unless the built
     * TwilioVerify instance is a TwilioVerifyManager. Both the listing and each delete report back
     * through callbacks. Failures are only logged with Timber and successes are ignored, so
     * callers get no signal either way.
     */
    private fun deleteTwilioFactors() {
        val twilioVerify = TwilioVerify.Builder(context).build()

        if (twilioVerify is TwilioVerifyManager) {
            twilioVerify.getAllFactors(
                { factors ->
                    if (factors.isNotEmpty()) {
                        // One delete request is issued per factor, keyed by its sid. An empty list
                        // issues none.
                        for (factorObject in factors) {
                            twilioVerify.deleteFactor(
                                factorObject.sid,
                                { },
                                {
                                    Timber.d("Delete factor failed: sid: ${factorObject.sid} $it")
                                }
                            )
                        }
                    }
                },
                {
                    Timber.d("Get all factors failed: $it")
                }
            )
        }
    }

    /**
     * Logs the user out locally. It drops the KeystoreTool resource id and removes the listed
     * session and profile keys in one editor. Keys not listed survive and keep their values after
     * logout, such as the base URL, launch and kill-switch flags, SSO, loyalty and the cart-count
     * flag.
     */
    fun deleteAuthToken() {
        KeystoreTool.removeValue(context, RESOURCE_ID)
        pref.edit {
            remove(AUTH_TOKEN)
            remove(REFRESH_TOKEN)
            remove(CSRF_TOKEN)
            remove(SESSION_ID)
            remove(X_ZGWID)
            remove(GUID)
            remove(MD5_USER_EMAIL)
            remove(VIP)
            remove(FLX)
            remove(FLX_NUMBER)
            remove(CURRENT_MOCK_UID)
            remove(REDIRECT_URL)
            remove(CUSTOMER_ID)
            remove(CROWDTWIST_ID)
            remove(PREFERRED_STORE_ID)
            remove(CCORE_CUSTOMER_ID)
            // Runs inside the edit block, but it only starts asynchronous Twilio calls. Those
            // deletions finish on their own schedule, apart from the preference removals applied
            // when the block ends.
            deleteTwilioFactors()
        }
    }

    fun deleteGuid() {
        pref.edit {
            remove(GUID)
        }
    }

    /**
     * A missing key passes null straight to OAuthWS.fromJson. A stored value is decrypted first,
     * so the outcome for both missing and undecryptable data is decided by fromJson.
     */
    fun getAuthToken(): OAuthWS? {
        val authEncrypted = pref.getString(AUTH_TOKEN, null)
        val auth = if (authEncrypted != null) {
            EncryptionUtils.decryptOrNull(context, authEncrypted)
        } else {
            authEncrypted
        }
        return OAuthWS.fromJson(auth)
    }

    /**
     * The token is serialised to JSON and then encrypted before storing. Passing null leaves any
     * existing token in place; deleteAuthToken or reset is the way to clear it.
     */
    fun setAuthToken(authToken: OAuthWS?) {
        if (authToken != null) {
            val auth = OAuthWS.toJson(authToken)
            pref.edit {
                putString(AUTH_TOKEN, EncryptionUtils.encrypt(context, auth))
            }
        }
    }

    /**
     * A stored value wins over the manifest base URL. Because putString with null removes the key,
     * setBaseUrl(null) makes this fall back to the manifest value again.
     */
    fun getBaseUrl() = pref.getString(BASE_URL, ManifestUtils.getBaseURL(context))

    fun setBaseUrl(baseUrl: String?) {
        pref.edit {
            putString(BASE_URL, baseUrl)
        }
    }

    /**
     * Returns an empty string rather than null when nothing is stored. The same holds for the
     * customer, CrowdTwist, preferred store, redirect URL and FLX number getters.
     */
    fun getCCoreCustomerID() = pref.getString(CCORE_CUSTOMER_ID, "")

    fun setCCoreCustomerID(cCoreCustomerID: String?) {
        pref.edit {
            putString(CCORE_CUSTOMER_ID, cCoreCustomerID)
        }
    }

    /**
     * Unencrypted. A null assignment removes the key, so the getter then returns null.
     */
    var channelID: String?
        get() = pref.getString(UA_CHANNEL_ID, null)
        set(value) = pref.edit {
            putString(UA_CHANNEL_ID, value)
        }

    var crowdTwistId: String?
        get() = pref.getString(CROWDTWIST_ID, "")
        set(value) = pref.edit {
            putString(CROWDTWIST_ID, value)
        }

    /**
     * Stored encrypted; returns null when the key is absent, otherwise whatever decryptOrNull
     * yields.
     */
    fun getCsrfToken(): String? {
        val csrfTokenEncrypted = pref.getString(CSRF_TOKEN, null)
        return if (csrfTokenEncrypted != null) {
            EncryptionUtils.decryptOrNull(context, csrfTokenEncrypted)
        } else {
            csrfTokenEncrypted
        }
    }

    /**
     * Null is ignored, so the previous CSRF token stays stored.
     */
    fun setCsrfToken(csrfToken: String?) {
        if (csrfToken != null) {
            pref.edit {
                putString(CSRF_TOKEN, EncryptionUtils.encrypt(context, csrfToken))
            }
        }
    }

    fun getCustomerID() = pref.getString(CUSTOMER_ID, "")

    fun setCustomerID(customerID: String?) {
        pref.edit {
            putString(CUSTOMER_ID, customerID)
        }
    }

    /**
     * When nothing is stored, the current date-time is both the getString default and the elvis
     * fallback. Two calls before any set can therefore return different times.
     */
    fun getDateWhenAppLaunched() = pref.getString(
        DATE_WHEN_APP_LAUNCHED,
        TimeUtils.getCurrentDateTime(),
    ) ?: TimeUtils.getCurrentDateTime()

    fun setDateWhenAppLaunched(currentTimeWhenAppLaunched: String) {
        pref.edit {
            putString(DATE_WHEN_APP_LAUNCHED, currentTimeWhenAppLaunched)
            apply()
        }
    }

    fun getFastlyWaitingRoom() = pref.getString(FASTLY_WAITING_ROOM, null)

    fun setFastlyWaitingRoom(fastlyWaitingRoom: String?) {
        pref.edit {
            putString(FASTLY_WAITING_ROOM, fastlyWaitingRoom)
        }
    }

    /**
     * The key constant behind this flag is "getCardCount". Stored data is found under that exact
     * string.
     */
    fun getGetCartCount() = pref.getBoolean(GET_CART_COUNT, false)

    fun setGetCartCount(getCartCount: Boolean) {
        pref.edit {
            putBoolean(GET_CART_COUNT, getCartCount)
        }
    }

    /**
     * Decrypts whenever a value is stored. When nothing is stored, both branches yield null: the
     * first through the safe call, the second by returning the null read. isAuthenticated is
     * evaluated first on every call, which decrypts and parses the auth token each time.
     */
    fun getGuid(): String? {
        val guidEncrypted = pref.getString(GUID, null)
        return if (isAuthenticated() || guidEncrypted != null) {
            guidEncrypted?.let {
                EncryptionUtils.decryptOrNull(context, it)
            }
        } else {
            guidEncrypted
        }
    }

    /**
     * Encrypts before writing. Null leaves the stored GUID untouched; deleteGuid removes it.
     */
    fun setGuid(guid: String?) {
        if (guid != null) {
            pref.edit {
                putString(GUID, EncryptionUtils.encrypt(context, guid))
            }
        }
    }

    /**
     * Checks only that a value is stored, without decrypting. It is true even if getGuid would
     * fail to decrypt that value.
     */
    fun hasGuid(): Boolean {
        return pref.getString(GUID, null) != null
    }

    var instanceID: String?
        get() = pref.getString(INSTANCE_ID, null)
        set(instanceId) = pref.edit {
            putString(INSTANCE_ID, instanceId)
        }

    fun getMd5UserEmail() = pref.getString(MD5_USER_EMAIL, null)

    /**
     * Stores only the MD5 of the normalised address, never the address itself. Blank input writes
     * nothing and keeps any earlier hash.
     */
    fun setMD5UserEmail(userEmailParam: String) {
        if (userEmailParam.isNotNullOrBlank()) {
            // Strips leading and trailing control characters and spaces
            val userEmail = userEmailParam.lowercase().trim { it <= ' ' }
            val md5Email = HashingUtils.getMD5HashFromString(userEmail)
            pref.edit {
                putString(MD5_USER_EMAIL, md5Email)
            }
        }
    }

    fun getPreferredStoreId() = pref.getString(PREFERRED_STORE_ID, "")

    fun setPreferredStoreId(preferredStoreId: String?) {
        pref.edit {
            putString(PREFERRED_STORE_ID, preferredStoreId)
        }
    }

    /**
     * Holds a raw string exactly as given, with no parsing or encryption here.
     */
    var queueItList: String?
        get() = pref.getString(QUEUE_IT_INFO, null)
        set(queueItList) = pref.edit {
            putString(QUEUE_IT_INFO, queueItList)
        }

    fun getRedirectUrl() = pref.getString(REDIRECT_URL, "")

    fun setRedirectUrl(redirectUrl: String?) {
        pref.edit {
            putString(REDIRECT_URL, redirectUrl)
        }
    }

    /**
     * Decrypted on read; an absent key returns null without calling EncryptionUtils.
     */
    fun getRefreshToken(): String? {
        val refreshTokenEncrypted = pref.getString(REFRESH_TOKEN, null)
        return if (refreshTokenEncrypted != null) {
            EncryptionUtils.decryptOrNull(context, refreshTokenEncrypted)
        } else {
            refreshTokenEncrypted
        }
    }

    /**
     * Null is ignored, so a refresh token can only be cleared through deleteAuthToken or reset.
     */
    fun setRefreshToken(refreshToken: String?) {
        if (refreshToken != null) {
            pref.edit {
                putString(REFRESH_TOKEN, EncryptionUtils.encrypt(context, refreshToken))
            }
        }
    }

    fun getRequiredVersion() = pref.getString(REQUIRED_VERSION, null)

    fun setRequiredVersion(requiredVersion: String?) {
        pref.edit {
            putString(REQUIRED_VERSION, requiredVersion)
        }
    }

    /**
     * Reads the ciphertext from the SecurePreferences file rather than from pref, then decrypts it
     * with KeystoreTool using the application context. A missing or empty value returns null. A
     * SecureStorageException also returns null without logging. Any other exception is logged to
     * Crashlytics and returns null, so callers never see a throw.
     */
    fun getResourceId(): String? {
        return try {
            val secrecyPref = context.applicationContext.getSharedPreferences(
                "SecurePreferences",
                Context.MODE_PRIVATE
            )
            val resId = secrecyPref.getString(RESOURCE_ID, null)
            try {
                // TextUtils.isEmpty treats both null and "" as empty, so decryptMessage is reached
                // only with a non-empty string.
                if (!TextUtils.isEmpty(resId)) {
                    KeystoreTool.decryptMessage(context.applicationContext, resId)
                } else {
                    null
                }
            } catch (storageException: SecureStorageException) {
                null
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance()
                .log("Cannot get resource id by SecurePreferences: " + ex.message)
            null
        }

    }

    /**
     * Writes through KeystoreTool.setValue, not through pref, so reset and deleteAuthToken must
     * remove it with KeystoreTool.removeValue. A null id is ignored. A failed save is logged to
     * Crashlytics and otherwise swallowed.
     */
    fun setResourceId(resourceId: String?) {
        if (resourceId != null) {
            try {
                KeystoreTool.setValue(context, RESOURCE_ID, resourceId)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance()
                    .log("Cannot save resource id by SecurePreferences: " + ex.message)
            }
        }
    }

    /**
     * Same pattern as the other encrypted getters: null if absent, otherwise the decryptOrNull
     * result.
     */
    fun getSessionId(): String? {
        val sessionEncrypted = pref.getString(SESSION_ID, null)
        return if (sessionEncrypted != null) {
            EncryptionUtils.decryptOrNull(context, sessionEncrypted)
        } else {
            sessionEncrypted
        }
    }

    fun setSessionId(sessionId: String?) {
        if (sessionId != null) {
            pref.edit {
                putString(SESSION_ID, EncryptionUtils.encrypt(context, sessionId))
            }
        }
    }

    /**
     * Writes session id, zgwid and CSRF token in one editor, so they are applied together. Unlike
     * the single setters, its parameters are non-null, so the three values are always written.
     */
    fun setSessionIdAndCsrfToken(session: String, token: String, zgdwid: String) {
        pref.edit {
            putString(SESSION_ID, EncryptionUtils.encrypt(context, session))
            putString(X_ZGWID, EncryptionUtils.encrypt(context, zgdwid))
            putString(CSRF_TOKEN, EncryptionUtils.encrypt(context, token))
        }
    }

    fun isAppWentBackground() = pref.getBoolean(IS_APP_WENT_BACKGROUND, false)

    fun setAppWentBackground(isAppWentBackground: Boolean) {
        pref.edit {
            putBoolean(IS_APP_WENT_BACKGROUND, isAppWentBackground)
        }
    }

    /**
     * True only when getAuthToken returns a parsed token. Each call decrypts and parses the stored
     * JSON.
     */
    fun isAuthenticated(): Boolean = getAuthToken() != null

    fun isFirstLaunched() = pref.getBoolean(IS_FIRST_LAUNCHED, false)

    fun setFirstLaunched(isFirstLaunched: Boolean) {
        pref.edit {
            putBoolean(IS_FIRST_LAUNCHED, isFirstLaunched)
        }
    }

    var isIdentityCoreSessionEnabled: Boolean
        get() = pref.getBoolean(IS_IDENTITY_CORE_SESSION_ENABLED, false)
        set(isIdentityCoreSessionEnabled) = pref.edit {
            putBoolean(IS_IDENTITY_CORE_SESSION_ENABLED, isIdentityCoreSessionEnabled)
        }

    var isKillSwitchRecommendTriggered: Boolean
        get() = pref.getBoolean(IS_KILL_SWITCH_RECOMMEND_TRIGGERED, false)
        set(isKillSwitchRecommendTriggered) = pref.edit {
            putBoolean(IS_KILL_SWITCH_RECOMMEND_TRIGGERED, isKillSwitchRecommendTriggered)
        }

    var isKillSwitchRequiredTriggered: Boolean
        get() = pref.getBoolean(IS_KILL_SWITCH_REQUIRED_TRIGGERED, false)
        set(isKillSwitchRequiredTriggered) = pref.edit {
            putBoolean(IS_KILL_SWITCH_REQUIRED_TRIGGERED, isKillSwitchRequiredTriggered)
        }

    var isMobileConfigFLXEnableTriggered: Boolean
        get() = pref.getBoolean(IS_MOBILE_CONFIG_FLX_ENABLE_TRIGGERED, false)
        set(isMobileConfigFLXEnableTriggered) = pref.edit {
            putBoolean(IS_MOBILE_CONFIG_FLX_ENABLE_TRIGGERED, isMobileConfigFLXEnableTriggered)
        }

    var isMobileConfigSSOEnableTriggered: Boolean
        get() = pref.getBoolean(IS_MOBILE_CONFIG_SSO_ENABLE_TRIGGERED, false)
        set(isMobileConfigSSOEnableTriggered) = pref.edit {
            putBoolean(IS_MOBILE_CONFIG_SSO_ENABLE_TRIGGERED, isMobileConfigSSOEnableTriggered)
        }

    var isMock: Boolean
        get() = pref.getBoolean(IS_MOCK, false)
        set(isMock) = pref.edit {
            putBoolean(IS_MOCK, isMock)
        }

    var isMyStore: Boolean
        get() = pref.getBoolean(MY_STORE, false)
        set(myStore) = pref.edit {
            putBoolean(MY_STORE, myStore)
        }

    var isNALaunchReservation: Boolean
        get() = pref.getBoolean(NA_LAUNCH_RESERVATION, false)
        set(nALaunchReservation) = pref.edit {
            putBoolean(NA_LAUNCH_RESERVATION, nALaunchReservation)
        }

    var isLoyalty: Boolean
        get() = pref.getBoolean(LOYALTY, false)
        set(loyalty) = pref.edit {
            putBoolean(LOYALTY, loyalty)
        }

    var isUrbanAirshipSetToProdTriggered: Boolean
        get() = pref.getBoolean(IS_URBAN_AIRSHIP_PROD_TRIGGERED, false)
        set(isUrbanAirshipSetToProdTriggered) = pref.edit {
            putBoolean(
                IS_URBAN_AIRSHIP_PROD_TRIGGERED,
                isUrbanAirshipSetToProdTriggered
            )
        }

    /**
     * Reads the zgwid written by setZgwid or setSessionIdAndCsrfToken, decrypting it when present.
     */
    fun getZgwid(): String? {
        val zgwidEncrypted = pref.getString(X_ZGWID, null)
        return if (zgwidEncrypted != null) {
            EncryptionUtils.decryptOrNull(context, zgwidEncrypted)
        } else {
            zgwidEncrypted
        }
    }

    fun setZgwid(zgwid: String?) {
        if (zgwid != null) {
            pref.edit {
                putString(X_ZGWID, EncryptionUtils.encrypt(context, zgwid))
            }
        }
    }

    /**
     * The key is the public CURRENT_MOCK_UID constant, and the value is stored encrypted. Code
     * reading the key directly sees ciphertext, not the UID.
     */
    fun getSCurrentUID(): String? {
        val uidEncrypted = pref.getString(CURRENT_MOCK_UID, null)
        return if (uidEncrypted != null) {
            EncryptionUtils.decryptOrNull(context, uidEncrypted)
        } else {
            uidEncrypted
        }
    }

    fun setSCurrentUID(sCurrentUID: String?) {
        if (sCurrentUID != null) {
            pref.edit {
                putString(CURRENT_MOCK_UID, EncryptionUtils.encrypt(context, sCurrentUID))
            }
        }
    }

    /**
     * Not removed by deleteAuthToken, so the flag persists across logout until reset or an
     * explicit set.
     */
    var isSSO: Boolean
        get() {
            return pref.getBoolean(SSO, false)
        }
        set(value) {
            pref.edit {
                putBoolean(SSO, value)
            }
        }

    var isUserFLX: Boolean
        get() = pref.getBoolean(FLX, false)
        set(value) {
            pref.edit {
                putBoolean(FLX, value)
            }
        }

    var isUserVIP: Boolean
        get() = pref.getBoolean(VIP, false)
        set(value) {
            pref.edit {
                putBoolean(VIP, value)
            }
        }

    /**
     * Cleared by deleteAuthToken along with the FLX and VIP flags.
     */
    var userFLXNumber: String?
        get() = pref.getString(FLX_NUMBER, "")
        set(value) {
            pref.edit {
                putString(FLX_NUMBER, value)
            }
        }

    /**
     * Clears every key in pref and the keystore resource id. Unlike deleteAuthToken, it leaves
     * Twilio Verify factors on the device.
     */
    fun reset() {
        KeystoreTool.removeValue(context, RESOURCE_ID)
        pref.edit { clear() }
    }

    /**
     * These strings are the persisted key names. Renaming one orphans values already stored under
     * the old name on installed devices.
     */
    companion object {
        private const val WEBSERVICE_SP_DATA = "webservice_sp_data"
        private const val AUTH_TOKEN = "AuthToken"
        private const val REFRESH_TOKEN = "RefreshToken"
        private const val BASE_URL = "BaseURL"
        private const val CSRF_TOKEN = "CsrfToken"
        private const val CUSTOMER_ID = "customerID"
        private const val CROWDTWIST_ID = "crowdTwistId"
        private const val CCORE_CUSTOMER_ID = "cCoreCustomerID"
        private const val DATE_WHEN_APP_LAUNCHED = "DateWhenAppLaunched"
        private const val FASTLY_WAITING_ROOM = "fastlyWaitingRoom"
        private const val GET_CART_COUNT = "getCardCount"
        private const val GUID = "Guid"
        private const val INSTANCE_ID = "InstanceId"
        private const val MD5_USER_EMAIL = "md5UserEmail"
        private const val PREFERRED_STORE_ID = "preferredStoreId"
        private const val QUEUE_IT_INFO = "queueIt_info"
        private const val REDIRECT_URL = "redirectUrl"
        private const val REQUIRED_VERSION = "RequiredVersion"
        private const val RESOURCE_ID = "resourceId"
        private const val SESSION_ID = "SessionId"
        private const val IS_APP_WENT_BACKGROUND = "IsAppWentBackground"
        private const val IS_FIRST_LAUNCHED = "isFirstLaunched"
        private const val UA_CHANNEL_ID = "uaChannelId"
        private const val X_ZGWID = "zgwid"
        private const val MY_STORE = "myStore"
        /**
         * Public, unlike the other keys, so code outside the class can refer to these two key
         * names.
         */
        const val CURRENT_MOCK_UID: String = "CURRENT_MOCK_UID"
        const val IS_MOCK: String = "IsMock"
        private const val NA_LAUNCH_RESERVATION = "nALaunchReservation"
        private const val LOYALTY = "loyalty"
        private const val SSO = "sso"
        private const val FLX = "flx"
        private const val VIP = "vip"
        private const val FLX_NUMBER = "flxNumber"
        private const val IS_IDENTITY_CORE_SESSION_ENABLED = "IsIdentityCoreSessionEnabled"
        private const val IS_KILL_SWITCH_RECOMMEND_TRIGGERED = "IsKillSwitchRecommendTriggered"
        private const val IS_KILL_SWITCH_REQUIRED_TRIGGERED = "IsKillSwitchRequiredTriggered"
        private const val IS_URBAN_AIRSHIP_PROD_TRIGGERED = "IsUrbanAirshipSetToProdTriggered"
        private const val IS_MOBILE_CONFIG_SSO_ENABLE_TRIGGERED = "IsMobileConfigSSOEnableTriggered"
        private const val IS_MOBILE_CONFIG_FLX_ENABLE_TRIGGERED = "IsMobileConfigFLXEnableTriggered"
    }
}
