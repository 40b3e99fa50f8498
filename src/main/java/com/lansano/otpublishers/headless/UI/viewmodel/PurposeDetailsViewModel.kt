// Written from its caller (ConsentToggleListener, through DetailsAdapter): the purpose switches of a
// purpose's details, kept by the consent library until the preference centre saves them.
package com.lansano.otpublishers.headless.UI.viewmodel

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class PurposeDetailsViewModel(private val sdk: OTPublishersHeadlessSDK) {
    fun updatePurposeConsent(groupId: String, consent: Boolean) = sdk.updatePurposeConsent(groupId, consent)

    fun updatePurposeLegitInterest(groupId: String, legitInterest: Boolean) =
        sdk.updatePurposeLegitInterest(groupId, legitInterest)

    /** The purpose's stored consent is given. */
    fun isConsentGiven(groupId: String): Boolean = sdk.getConsentStatusForGroupId(groupId) == OTPublishersHeadlessSDK.CONSENT_GIVEN
}
