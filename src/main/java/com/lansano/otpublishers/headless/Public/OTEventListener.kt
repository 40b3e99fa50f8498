// The bundled consent library's public API, written from its callers (core-common's onetrust files).
package com.lansano.otpublishers.headless.Public

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

/**
 * Receives the SDK's UI and consent events; register with [OTPublishersHeadlessSDK.addEventListener].
 * Consent values are 1 given, 0 declined.
 */
abstract class OTEventListener {
    abstract fun allSDKViewsDismissed(interactionType: String?)
    abstract fun onBannerClickedAcceptAll()
    abstract fun onBannerClickedRejectAll()
    abstract fun onHideBanner()
    abstract fun onHidePreferenceCenter()
    abstract fun onHideVendorList()
    abstract fun onPreferenceCenterAcceptAll()
    abstract fun onPreferenceCenterConfirmChoices()
    abstract fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consent: Int)
    abstract fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, legitimateInterest: Int)
    abstract fun onPreferenceCenterRejectAll()
    abstract fun onShowBanner(reason: OTUIDisplayReason?)
    abstract fun onShowPreferenceCenter(reason: OTUIDisplayReason?)
    abstract fun onShowVendorList()
    abstract fun onVendorConfirmChoices()
    abstract fun onVendorListVendorConsentChanged(vendorId: String?, consent: Int)
    abstract fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, legitimateInterest: Int)
}
