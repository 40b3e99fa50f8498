// The bundled consent library's public API, written from its callers (core-common's onetrust files).
package com.lansano.otpublishers.headless.Public

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Helper.UcpConsentHandler
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TVUtils
import com.lansano.otpublishers.headless.UI.UIProperty.PcDataLoader
import com.lansano.otpublishers.headless.cmp.PcPreferencesReader
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.I
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.OTBannerTVFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPreferenceCenterFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListTVFragment
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Consent store of the app: one consent value per group (or SDK) id in the app's
 * SharedPreferences, -1 not set, 0 declined, 1 given.
 *
 * startSDK does not download a configuration here (this build reaches no consent server): it
 * loads the app's consent data file into the SDK's store (PcDataLoader), takes the stored state and
 * answers success with it through the callback. Like the download, the answer comes later on the
 * main thread, so callers may set their handlers after the call.
 *
 * Switches in the preference centre are kept apart (updatePurposeConsent) until saveConsent stores
 * them, or resetUpdatedConsent drops them.
 */
class OTPublishersHeadlessSDK(context: Context) {

    private val appContext: Context = context.applicationContext

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val eventListeners = CopyOnWriteArrayList<OTEventListener>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Universal-consent purposes: their switched and stored consent. */
    val ucpHandler: UcpConsentHandler = UcpConsentHandler(appContext)

    /** Consent switched in the preference centre and not yet saved, by group id. */
    private val updatedConsent = LinkedHashMap<String, Int>()

    /** Legitimate interest switched in the preference centre and not yet saved, by group id. */
    private val updatedLegitInterest = LinkedHashMap<String, Int>()

    /** SDK consent switched in the TV SDK list and not yet sent, by SDK id. */
    private val updatedSdkConsent = LinkedHashMap<String, Int>()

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
        try {
            PcDataLoader(appContext).load()
        } catch (e: Exception) {
            mainHandler.post {
                otCallback.onFailure(OTResponse(OT_ERROR, 500, "Consent data unreadable: ${e.message}", null))
            }
            return
        }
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

    /** Records the switched consent of an SDK until [saveSDKConsent] stores it. */
    fun updateSDKConsentStatus(sdkId: String, consent: Boolean) {
        updatedSdkConsent[sdkId] = if (consent) CONSENT_GIVEN else CONSENT_DECLINED
    }

    /** The switched consent of an SDK, else its stored one (1 given, 0 declined, -1 not set). */
    fun getUpdatedSDKConsentStatus(sdkId: String): Int = updatedSdkConsent[sdkId] ?: getConsentStatusForSDKId(sdkId)

    /** Stores the switched consent of the SDKs among [sdkIds]; the others stay switched. */
    fun saveSDKConsent(sdkIds: Collection<String>) {
        val editor = preferences.edit()
        sdkIds.forEach { id -> updatedSdkConsent.remove(id)?.let { editor.putInt(SDK_PREFIX + id, it) } }
        editor.apply()
    }

    /** Records the switched consent of a category until saveConsent stores it. */
    fun updatePurposeConsent(groupId: String, consent: Boolean) {
        updatedConsent[groupId] = if (consent) CONSENT_GIVEN else CONSENT_DECLINED
    }

    /** Records the switched legitimate interest of a category until saveConsent stores it. */
    fun updatePurposeLegitInterest(groupId: String, legitInterest: Boolean) {
        updatedLegitInterest[groupId] = if (legitInterest) CONSENT_GIVEN else CONSENT_DECLINED
    }

    /** Drops the switched consents that were not saved. */
    fun resetUpdatedConsent() {
        updatedConsent.clear()
        updatedLegitInterest.clear()
    }

    /**
     * Stores the consent of every group of the consent data: for an interaction ending in "Allow
     * All" each group given, for one ending in "Reject All" each group declined but the always
     * active ones; otherwise ("Confirm") the switched value, else the stored one, else the group's
     * default status ("active" and "always active" given). An interaction of the universal-consent
     * purposes screen ("UC Preference Center - ...") stores that screen's purposes instead. Then tells the listeners that the SDK's
     * views are gone.
     */
    fun saveConsent(interactionType: String) {
        // The universal-consent purposes screen saves its own purposes.
        if (interactionType.startsWith("UC Preference Center")) {
            ucpHandler.save()
            eventListeners.forEach { it.allSDKViewsDismissed(interactionType) }
            return
        }
        val groups = PcPreferencesReader(appContext).getPreferenceList()
        val editor = preferences.edit()
        for (i in 0 until groups.length()) {
            val group = groups.optJSONObject(i) ?: continue
            val groupId = group.optString("groupId").takeIf { it.isNotEmpty() } ?: continue
            val status = group.optString("status").lowercase()
            val value = when {
                interactionType.endsWith("Allow All") -> CONSENT_GIVEN
                interactionType.endsWith("Reject All") ->
                    if (status == "always active") CONSENT_GIVEN else CONSENT_DECLINED
                else -> updatedConsent[groupId]
                    ?: preferences.getInt(GROUP_PREFIX + groupId, CONSENT_NOT_SET).takeIf { it != CONSENT_NOT_SET }
                    ?: if (status == "active" || status == "always active") CONSENT_GIVEN else CONSENT_DECLINED
            }
            editor.putInt(GROUP_PREFIX + groupId, value)
            updatedLegitInterest[groupId]?.let { editor.putInt(GROUP_LI_PREFIX + groupId, it) }
        }
        editor.apply()
        updatedConsent.clear()
        updatedLegitInterest.clear()
        eventListeners.forEach { it.allSDKViewsDismissed(interactionType) }
    }

    /**
     * The vendors of a list mode ("iab") by id, each as in the consent data with its consent
     * ("consentStatus") and legitimate interest ("legIntStatus"): 1 given, 0 not, -1 for a
     * legitimate interest the vendor claims for no purpose. Null for a mode the data lacks.
     */
    fun getVendorListData(vendorListMode: String): JSONObject? {
        val raw = DefaultPreferences(appContext, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
            .getString("OT_CMP_VENDORS", null)
        if (raw.isNullOrEmpty()) return null
        val vendors = JSONObject(raw).optJSONArray(vendorListMode) ?: return null
        val byId = JSONObject()
        for (i in 0 until vendors.length()) {
            val vendor = vendors.optJSONObject(i) ?: continue
            val id = vendor.optString("id").takeIf { it.isNotEmpty() } ?: continue
            vendor.put("consentStatus", preferences.getInt(VENDOR_PREFIX + vendorListMode + "_" + id, CONSENT_DECLINED))
            val legIntDefault = if ((vendor.optJSONArray("legIntPurposes")?.length() ?: 0) > 0) CONSENT_GIVEN else CONSENT_NOT_SET
            vendor.put(
                "legIntStatus",
                if (legIntDefault == CONSENT_NOT_SET) CONSENT_NOT_SET
                else preferences.getInt(VENDOR_LI_PREFIX + vendorListMode + "_" + id, legIntDefault)
            )
            byId.put(id, vendor)
        }
        return byId
    }

    /** One vendor of a list mode as [getVendorListData] gives it, or null when the data lacks it. */
    fun getVendorDetails(vendorListMode: String, vendorId: String): JSONObject? =
        getVendorListData(vendorListMode)?.optJSONObject(vendorId)

    /** Stores the vendor's consent at once (the vendor's details write straight back). */
    fun updateVendorConsent(vendorListMode: String, vendorId: String, consent: Boolean) {
        if (getVendorDetails(vendorListMode, vendorId) == null) return
        preferences.edit().putInt(VENDOR_PREFIX + vendorListMode + "_" + vendorId, if (consent) CONSENT_GIVEN else CONSENT_DECLINED).apply()
    }

    /** Stores an IAB vendor's consent at once (the TV vendor details). */
    fun updateVendorConsent(vendorId: String, consent: Boolean) = updateVendorConsent("iab", vendorId, consent)

    /** Stores an IAB vendor's legitimate interest at once (the TV vendor details). */
    fun updateVendorLegitInterest(vendorId: String, legitInterest: Boolean) =
        updateVendorLegitInterest("iab", vendorId, legitInterest)

    /** Stores the vendor's legitimate interest at once; a vendor that claims none keeps -1. */
    fun updateVendorLegitInterest(vendorListMode: String, vendorId: String, legitInterest: Boolean) {
        if (getVendorDetails(vendorListMode, vendorId)?.optInt("legIntStatus") in listOf(null, CONSENT_NOT_SET)) return
        preferences.edit().putInt(VENDOR_LI_PREFIX + vendorListMode + "_" + vendorId, if (legitInterest) CONSENT_GIVEN else CONSENT_DECLINED).apply()
    }

    /** The profile the consent is kept for (the identifier of the last start). */
    fun getCurrentActiveProfile(): String? = preferences.getString(KEY_IDENTIFIER, null)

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
        // On a TV the banner is the TV one, over the activity's content.
        (context as? FragmentActivity)?.takeIf { isTelevision(it) }?.let { showTvBanner(it) }
        eventListeners.forEach { it.onShowBanner(reason) }
    }

    private fun isTelevision(context: Context): Boolean =
        (context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION

    /**
     * The TV banner: Accept All / Reject All store every purpose's consent as they say (saveConsent)
     * and close it, as do the close icon and close button without storing; the preference-centre
     * button opens the TV preference centre over it, and the vendor-list link the TV vendor list.
     */
    private fun showTvBanner(activity: FragmentActivity) {
        val configuration = OTConfiguration.OTConfigurationBuilder.newInstance().build()
        val banner = OTBannerTVFragment()
        banner.otConfiguration = configuration
        banner.listener = object : I {
            override fun a(action: Int) {
                when (action) {
                    11 -> {
                        saveConsent("Banner - Allow All")
                        eventListeners.forEach { it.onBannerClickedAcceptAll() }
                    }
                    12 -> {
                        saveConsent("Banner - Reject All")
                        eventListeners.forEach { it.onBannerClickedRejectAll() }
                    }
                    15 -> VendorListTVFragment().also {
                        it.sdk = this@OTPublishersHeadlessSDK
                        it.eventTracker = EventTracker(eventListeners)
                    }.show(activity.supportFragmentManager, VENDOR_LIST_TAG)
                }
                if (action in listOf(11, 12, 13, 16)) {
                    activity.supportFragmentManager.beginTransaction().remove(banner).commitAllowingStateLoss()
                    eventListeners.forEach { it.onHideBanner() }
                }
            }

            override fun a(showPreferenceCenter: Boolean) {
                if (showPreferenceCenter) showPreferenceCenterUI(activity, configuration)
            }
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, banner, BANNER_TAG)
            .commitAllowingStateLoss()
    }

    /**
     * Shows the preference centre over [context]'s activity; its events go to the registered
     * listeners. Nothing is shown over a context that is not a FragmentActivity.
     */
    fun showPreferenceCenterUI(context: Context, configuration: OTConfiguration) {
        val activity = context as? FragmentActivity ?: return
        // On a TV the centre is the TV one (a list of purposes with their details beside it).
        val uiModeManager = activity.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        if (uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            TVUtils.configuration = configuration
            TvPreferenceCenterFragment().also {
                it.sdk = this
                it.eventTracker = EventTracker(eventListeners)
            }.show(activity.supportFragmentManager, PREFERENCE_CENTER_TAG)
            eventListeners.forEach { it.onShowPreferenceCenter(OTUIDisplayReason(OTUIDisplayReason.SHOWN_ON_REQUEST, "Preference center shown")) }
            return
        }
        val fragment = PreferenceCenterFragment()
        fragment.headlessSdk = this
        fragment.otConfiguration = configuration
        fragment.eventTracker = EventTracker(eventListeners)
        fragment.show(activity.supportFragmentManager, PREFERENCE_CENTER_TAG)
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
        const val PREFERENCE_CENTER_TAG = "OT_PREFERENCE_CENTER"
        const val BANNER_TAG = "OT_BANNER"
        const val VENDOR_LIST_TAG = "OT_VENDOR_LIST"
        private const val OT_SUCCESS = "OT_SUCCESS"
        private const val OT_ERROR = "OT_ERROR"
        private const val PREFS_NAME = "com.lansano.otpublishers.headless.consent"
        private const val GROUP_PREFIX = "group_consent_"
        private const val SDK_PREFIX = "sdk_consent_"
        private const val GROUP_LI_PREFIX = "group_legint_"
        private const val VENDOR_PREFIX = "vendor_consent_"
        private const val VENDOR_LI_PREFIX = "vendor_legint_"
        private const val KEY_INITIALIZED = "sdk_initialized"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COUNTRY = "country"
        private const val KEY_IDENTIFIER = "profile_identifier"
    }
}
