/*
 * Drives the OneTrust headless SDK for the app. setupOneTrust creates the SDK on first use and
 * starts it with profile sync for the user. On success it either opens the preference center or
 * passes the response to responseHandler. hasConsent and getPrivacyConsent read group statuses
 * from the started SDK, and sdkEventListener calls refreshConsent when the user accepts, rejects
 * or confirms. The SDK reference and responseHandler are shared mutable state. Until setupOneTrust
 * has run, every SDK call is skipped.
 */
package com.pelvarel.mobileapp.core.common.onetrust

import androidx.fragment.app.FragmentActivity
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import java.util.Locale
import javax.inject.Inject

class OneTrustHandlerImpl @Inject constructor(
    private val buildConfigValues: BuildConfigValues,
    oneTrustConfigHelper: OneTrustConfigHelper
) : OneTrustHandler {

    /**
     * Null until the first setupOneTrust. Because each call uses ?., hasConsent returns false and
     * showBanner does nothing before then.
     */
    internal var otPublishersSdk: OTPublishersHeadlessSDK? = null

    /**
     * Receives success, failure and consent-updated callbacks. It is set by setResponseHandler and
     * replaced by the activity whenever the preference center is shown. While it is null, SDK
     * results are dropped.
     */
    private var responseHandler: OneTrustResponseHandler? = null

    /**
     * Only a status of exactly 1 counts as consent. Any other value, or a null SDK (giving null),
     * returns false.
     */
    override fun hasConsent(cookies: OneTrustCookies): Boolean {

        val consentStatus = otPublishersSdk?.getConsentStatusForGroupId(cookies.groupId)
        return consentStatus == 1
    }

    /**
     * Reads run functional, performance, targeting, but the constructor takes them in
     * PrivacyConsent's field order: performance, functional, targeting.
     */
    override fun getPrivacyConsent(): PrivacyConsent {
        val functionalStatus = hasConsent(OneTrustCookies.FUNCTIONAL_GROUP_ID)
        val performanceStatus = hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID)
        val targetingStatus = hasConsent(OneTrustCookies.TARGETING_GROUP_ID)

        return PrivacyConsent(performanceStatus, functionalStatus, targetingStatus)
    }

    override fun setupOneTrust(
        userId: String,
        activity: FragmentActivity,
        countryCode: String?,
        showPreferenceCenter: Boolean,
        forAppFlyer: Boolean
    ) {
        // The SDK is built once, from the first activity passed. Later calls reuse it and start it
        // again with new parameters.
        if (otPublishersSdk == null) {
            otPublishersSdk = OTPublishersHeadlessSDK(activity)
        }
        // Identifies the SDK profile by userId, with sync and profile creation switched on through
        // the builder's string flags.
        val otProfileSyncParams = OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance()
            .setSyncProfile("true")
            .setIdentifier(userId)
            .build()
        // Setup SDK build params
        val oTSdkParams = OTSdkParams.SdkParamsBuilder.newInstance().setOTCountryCode(countryCode)
            .setOTRegionCode("")
            .setProfileSyncParams(otProfileSyncParams).shouldCreateProfile("true").build()
        // Initialise OneTrust SDK
        otPublishersSdk?.startSDK(
            ONETRUST_DOMAIN_KEY,
            if (buildConfigValues.isProduction) OT_PROD_KEY else OT_TEST_KEY,
            Locale.getDefault().language,
            oTSdkParams,
            object : OTCallback {
                // When showPreferenceCenter is true, the activity must implement
                // OneTrustResponseHandler for the cast to succeed. showPreferenceCenter then finds
                // the SDK started and opens the UI. Otherwise the success goes to the current
                // handler together with forAppFlyer.
                override fun onSuccess(oneTrsutSuccessResponse: OTResponse) {
                    if (showPreferenceCenter) {
                        addSdkEventListener()
                        responseHandler = activity as OneTrustResponseHandler
                        showPreferenceCenter(activity, userId, countryCode)
                    } else {
                        responseHandler?.handleSuccess(
                            FLOneTrustResponse(oneTrsutSuccessResponse), forAppFlyer
                        )
                    }
                }

                // The failure is forwarded wrapped. It is lost if no handler has been set yet.
                override fun onFailure(oneTrsutFailureResponse: OTResponse) {
                    responseHandler?.handleFailure(FLOneTrustResponse(oneTrsutFailureResponse))
                }
            })
    }

    /**
     * Needed before a plain setupOneTrust call for its success or failure to be reported.
     */
    override fun setResponseHandler(responseHandler: OneTrustResponseHandler) {
        this.responseHandler = responseHandler
    }

    /**
     * Notifies the handler first, so it can re-read consent through hasConsent or
     * getPrivacyConsent.
     */
    private fun refreshConsent() {
        responseHandler?.onConsentUpdated()
        otPublishersSdk?.getConsentStatusForSDKId(ONETRUST_DOMAIN_KEY)
    }

    /**
     * Always registers the same sdkEventListener object. Called on setup success, when the
     * preference center opens, and from showBanner.
     */
    private fun addSdkEventListener() {
        otPublishersSdk?.addEventListener(sdkEventListener)
    }

    /**
     * The one listener this handler registers: the SDK keeps each listener once, so opening the
     * preference centre or the banner again does not refresh consent twice per choice. Only the
     * accept-all, reject-all and confirm-choices events refresh consent. Every other event is ignored or only
     * logged.
     */
    private val sdkEventListener =
        object : OTEventListener() {
            // Dismissal is ignored, so the handler's onUiDismissed is not called from here.
            override fun allSDKViewsDismissed(interactionType: String?) {}

            override fun onBannerClickedAcceptAll() {
                // The null check also skips the SDK status query when nobody would be notified.
                if (responseHandler != null) {
                    refreshConsent()
                }

            }

            override fun onBannerClickedRejectAll() {
                if (responseHandler != null) {
                    refreshConsent()
                }
            }

            override fun onHideBanner() {}

            override fun onHidePreferenceCenter() {}

            override fun onHideVendorList() {}

            override fun onPreferenceCenterAcceptAll() {
                if (responseHandler != null) {
                    refreshConsent()
                }

            }

            override fun onPreferenceCenterConfirmChoices() {
                if (responseHandler != null) {
                    refreshConsent()
                }

            }

            // Individual purpose toggles are only logged. Consent refreshes on accept-all,
            // reject-all or confirm.
            override fun onPreferenceCenterPurposeConsentChanged(
                purposeId: String?,
                consent: Int
            ) {
                FlxLog.debug(
                    TAG,
                    "onPreferenceCenterPurposeConsentChanged: $purposeId",
                    null
                )
            }

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(
                purposeId: String?,
                legitimateInterest: Int
            ) {
                FlxLog.debug(
                    TAG,
                    "onPreferenceCenterPurposeLegitimateInterestChanged: $purposeId",
                    null
                )

            }

            override fun onPreferenceCenterRejectAll() {
                if (responseHandler != null) {
                    refreshConsent()
                }
            }

            override fun onShowBanner(reason: OTUIDisplayReason?) {}

            override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {}

            override fun onShowVendorList() {}

            override fun onVendorConfirmChoices() {}

            override fun onVendorListVendorConsentChanged(vendorId: String?, consent: Int) {}

            override fun onVendorListVendorLegitimateInterestChanged(
                vendorId: String?,
                legitimateInterest: Int
            ) {
                FlxLog.debug(
                    TAG,
                    "onPreferenceCenterPurposeConsentChanged: $vendorId",
                    null
                )
            }
        }

    /**
     * If the SDK has been started, the UI opens at once. Otherwise setupOneTrust runs with
     * showPreferenceCenter true, and its success calls this method again, now taking the first
     * branch.
     */
    override fun showPreferenceCenter(
        activity: FragmentActivity,
        userId: String,
        countryCode: String?
    ) {
        // Try to show the Preference Center UI directly if SDK is already initialized
        if (otPublishersSdk?.isSDKInitialized == true) {
            // The listener and the activity as handler are set before the UI opens, so choices
            // made there refresh this activity.
            addSdkEventListener()
            responseHandler = activity as OneTrustResponseHandler
            // Default UI configuration with no custom settings.
            val generalUiSettings =
                OTConfiguration.OTConfigurationBuilder.newInstance().build()
            otPublishersSdk?.showPreferenceCenterUI(
                activity,
                generalUiSettings
            )
        } else {
            // SDK is not initialized, initialize it and then show the Preference Center
            setupOneTrust(userId, activity, countryCode, true)

        }
    }

    /**
     * The banner uses whatever responseHandler is already set. Its accept and reject events
     * refresh consent only if a handler exists.
     */
    override fun showBanner(activity: FragmentActivity) {
        otPublishersSdk?.showBannerUI(activity)
        addSdkEventListener()
    }

    /**
     * The domain is passed to startSDK and refreshConsent. isProduction chooses between the two
     * app keys.
     */
    private companion object {
        private const val TAG = "OneTrustHandlerImpl"
        private const val ONETRUST_DOMAIN_KEY = "cdn.cookielaw.org"
        private const val OT_PROD_KEY = "YOUR_ONETRUST_APP_ID"
        private const val OT_TEST_KEY = "YOUR_ONETRUST_APP_ID-test"
    }
}
