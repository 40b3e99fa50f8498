// The bundled consent library's public API, written from its callers (core-common's onetrust files).
package com.lansano.otpublishers.headless.Public

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Consent store of the app: one consent value per group (or SDK) id in the app's
 * SharedPreferences, -1 not set, 0 declined, 1 given.
 *
 * startSDK does not download a configuration here (this build reaches no consent server): it
 * takes the stored state and answers success with it through the callback. Like the download,
 * the answer comes later on the main thread, so callers may set their handlers after the call.
 */
class OTPublishersHeadlessSDK(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val eventListeners = CopyOnWriteArrayList<OTEventListener>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Parameters of the last startSDK call. */
    var sdkParams: OTSdkParams? = null
        private set

    /** True once startSDK has answered success. */
    val isSDKInitialized: Boolean
        get() = preferences.getBoolean(KEY_INITIALIZED, false)

    fun startSDK(
        domainUrl: String,
        domainId: String,
        languageCode: String,
        params: OTSdkParams?,
        otCallback: OTCallback
    ) {
        if (domainUrl.isBlank() || domainId.isBlank()) {
            mainHandler.post {
                otCallback.onFailure(
                    OTResponse(OT_ERROR, 400, "Domain url and domain id are required", null)
                )
            }
            return
        }
        sdkParams = params
        preferences.edit()
            .putBoolean(KEY_INITIALIZED, true)
            .putString(KEY_LANGUAGE, languageCode)
            .putString(KEY_COUNTRY, params?.otCountryCode)
            .putString(KEY_IDENTIFIER, params?.profileSyncParams?.identifier)
            .apply()
        val response =
            OTResponse(OT_SUCCESS, 200, "Consent state loaded from storage", storedConsent().toString())
        mainHandler.post { otCallback.onSuccess(response) }
    }

    /** Consent of a category: 1 given, 0 declined, -1 not set. */
    fun getConsentStatusForGroupId(groupId: String): Int =
        preferences.getInt(GROUP_PREFIX + groupId, CONSENT_NOT_SET)

    /** Consent of an SDK: 1 given, 0 declined, -1 not set. */
    fun getConsentStatusForSDKId(sdkId: String): Int =
        preferences.getInt(SDK_PREFIX + sdkId, CONSENT_NOT_SET)

    /** Records the consent of a category and tells the listeners. */
    fun updatePurposeConsent(groupId: String, consent: Boolean) {
        val value = if (consent) CONSENT_GIVEN else CONSENT_DECLINED
        preferences.edit().putInt(GROUP_PREFIX + groupId, value).apply()
        eventListeners.forEach { it.onPreferenceCenterPurposeConsentChanged(groupId, value) }
    }

    /** Ends a consent interaction (the choices stay stored) and tells the listeners. */
    fun saveConsent(interactionType: String) {
        eventListeners.forEach {
            it.onPreferenceCenterConfirmChoices()
            it.allSDKViewsDismissed(interactionType)
        }
    }

    /** The banner is due while no consent is stored. */
    fun shouldShowBanner(): Boolean =
        preferences.all.keys.none { it.startsWith(GROUP_PREFIX) }

    fun addEventListener(listener: OTEventListener) {
        eventListeners.addIfAbsent(listener)
    }

    fun showBannerUI(context: Context) {
        val reason = OTUIDisplayReason(
            if (shouldShowBanner()) OTUIDisplayReason.NO_CONSENT_STORED else OTUIDisplayReason.SHOWN_ON_REQUEST,
            "Banner shown"
        )
        eventListeners.forEach { it.onShowBanner(reason) }
    }

    fun showPreferenceCenterUI(context: Context, configuration: OTConfiguration) {
        val reason = OTUIDisplayReason(OTUIDisplayReason.SHOWN_ON_REQUEST, "Preference center shown")
        eventListeners.forEach { it.onShowPreferenceCenter(reason) }
    }

    private fun storedConsent(): JSONObject {
        val json = JSONObject()
        preferences.all.forEach { (key, value) ->
            if (key.startsWith(GROUP_PREFIX)) json.put(key.removePrefix(GROUP_PREFIX), value)
        }
        return json
    }

    companion object {
        const val CONSENT_NOT_SET = -1
        const val CONSENT_DECLINED = 0
        const val CONSENT_GIVEN = 1
        private const val OT_SUCCESS = "OT_SUCCESS"
        private const val OT_ERROR = "OT_ERROR"
        private const val PREFS_NAME = "com.lansano.otpublishers.headless.consent"
        private const val GROUP_PREFIX = "group_consent_"
        private const val SDK_PREFIX = "sdk_consent_"
        private const val KEY_INITIALIZED = "sdk_initialized"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COUNTRY = "country"
        private const val KEY_IDENTIFIER = "profile_identifier"
    }
}
