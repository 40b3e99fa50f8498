// Written from its callers (the vendor-details screen).
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty

/**
 * The vendor-details screen's texts from the consent data: the screen's name, the policy links'
 * texts, the section titles, the cookie-lifespan and retention texts (labels for days and
 * seconds), and its UI properties.
 */
class VendorDetailData(
    var uiProperties: DetailsUIProperty?,
    val uiName: String?,
    val privacyPolicyText: String?,
    val legIntPolicyText: String?,
    val purposeTitleText: String?,
    val legIntPurposeTitleText: String?,
    val featureTitleText: String?,
    val spFeatureTitleText: String?,
    val spPurposeTitleText: String?,
    val declarationTitleText: String?,
    val cookieLifespanLabel: String?,
    val cookieLifespanDesc: String?,
    val disclosureLabel: String?,
    val showRetention: Boolean,
    val retentionTitleText: String?,
    val retentionPrefix: String?,
    val dayLabel: String?,
    val secondsLabel: String?
)
