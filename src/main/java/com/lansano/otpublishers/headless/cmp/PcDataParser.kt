// Written from its callers (the preference centre): the consent data's preference-centre part as UI properties.
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.view.View
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ContentDescriptionProperty
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseIconProperty
import com.lansano.otpublishers.headless.UI.UIProperty.DescriptionProperty
import com.lansano.otpublishers.headless.UI.UIProperty.LinkProperty
import com.lansano.otpublishers.headless.UI.UIProperty.MenuProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperties
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConfigModel
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailData
import org.json.JSONObject

/**
 * Reads "pcData": MainText, MainInfoText, PreferenceCenterManagePreferencesText, ConfirmText (allow
 * all), PCenterRejectAllButtonText, PreferenceCenterConfirmText, AlwaysActiveText, AboutText and
 * AboutLink, PcCloseText, and the colours BackgroundColor, TextColor, ButtonColor, ButtonTextColor;
 * VendorListText and SdkListLinkText (the vendor and SDK list links), SdkLevelOptOutShow ("true": the
 * SDK list has consent switches).
 * A missing text hides its view.
 */
class PcDataParser(private val themeCode: Int, private val context: Context?) {
    fun parse(pcData: JSONObject, isPreferenceCenter: Boolean): ConfigModel {
        val textColor = pcData.text("TextColor")
        fun text(key: String) = TextProperty(text = pcData.text(key), color = textColor)
        fun button(key: String, order: Int) = ButtonProperty(
            text = pcData.text(key),
            visibility = if (pcData.text(key) == null) View.GONE else View.VISIBLE,
            textColor = pcData.text("ButtonTextColor"),
            buttonColor = pcData.text("ButtonColor"),
            buttonOrder = order
        )
        val ui = PcUiProperties(
            backgroundColor = pcData.text("BackgroundColor"),
            summaryTitleTextProperty = text("MainText"),
            summaryTitleDescriptionTextProperty = text("MainInfoText"),
            cookiePolicy = LinkProperty(text("AboutText"), pcData.text("ButtonColor"), pcData.text("AboutLink")),
            purposeTitleTextProperty = text("PreferenceCenterManagePreferencesText"),
            vendorSdkTitleTextProperty = text("VendorSdkListTitleText"),
            showVendorsLink = LinkProperty(text("VendorListText"), pcData.text("ButtonColor")),
            showSdkLink = LinkProperty(text("SdkListLinkText"), pcData.text("ButtonColor")),
            sdkLevelOptOut = pcData.text("SdkLevelOptOutShow"),
            acceptAllButtonProperty = button("ConfirmText", 0),
            rejectAllButtonProperty = button("PCenterRejectAllButtonText", 0),
            confirmMyChoiceProperty = button("PreferenceCenterConfirmText", 0),
            closeButtonProperty = CloseButtonProperty(closeIcon = CloseIconProperty(description = pcData.text("PcCloseText"))),
            alwaysActiveText = text("AlwaysActiveText"),
            menuProperty = MenuProperty(pcData.text("ButtonTextColor"), pcData.text("ButtonColor"), pcData.text("BackgroundColor")),
            textProperty = text("SdkListTitleText"),
            contentDescriptionProperty = DescriptionProperty(pcData.text("PcBackText"))
        )
        return ConfigModel(pcData.text("MainText"), ui)
    }

    /**
     * The vendor-details screen's data from the stored "pcData" (OT_CMP_PC_DATA), or null before
     * the SDK stored any: VendorDetailsTitle, VendorPrivacyNoticeText, VendorLegIntClaimText,
     * ConsentText, LegitInterestText, the section titles (VendorPurposesText,
     * VendorLegIntPurposesText, VendorFeaturesText, VendorSpecialFeaturesText,
     * VendorSpecialPurposesText, VendorDataDeclarationText, VendorRetentionText), the lifespan texts
     * (LifespanText, LifespanDescText, DisclosureText), StdRetentionText, DaysText, SecondsText,
     * and the colours of the preference centre with ToggleTrackColor, ToggleActiveColor and
     * ToggleInactiveColor. Retention shows when VendorRetentionText is set.
     */
    fun parse(): VendorDetailData? {
        val context = context ?: return null
        val raw = DefaultPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
            .getString("OT_CMP_PC_DATA", "")
        if (raw.isNullOrEmpty()) return null
        val pcData = JSONObject(raw)
        val textColor = pcData.text("TextColor")
        fun text(key: String?) = TextProperty(text = key?.let { pcData.text(it) }, color = textColor)
        val ui = DetailsUIProperty(
            backgroundColor = pcData.text("BackgroundColor"),
            titleTextProperty = text(null),
            consentTitleTextProperty = text("ConsentText"),
            legitInterestTitleTextProperty = text("LegitInterestText"),
            linkProperty = LinkProperty(TextProperty(color = pcData.text("ButtonColor"))),
            detailsSummaryTitleTextProperty = text(null),
            detailsSummaryDescriptionTextProperty = text(null),
            textProperty = text(null),
            contentDescriptionProperty = ContentDescriptionProperty(textColor.orEmpty(), pcData.text("PcBackText")),
            toggleTrackColor = pcData.text("ToggleTrackColor"),
            toggleOnColor = pcData.text("ToggleActiveColor"),
            toggleOffColor = pcData.text("ToggleInactiveColor")
        )
        return VendorDetailData(
            uiProperties = ui,
            uiName = pcData.text("VendorDetailsTitle"),
            privacyPolicyText = pcData.text("VendorPrivacyNoticeText"),
            legIntPolicyText = pcData.text("VendorLegIntClaimText"),
            purposeTitleText = pcData.text("VendorPurposesText"),
            legIntPurposeTitleText = pcData.text("VendorLegIntPurposesText"),
            featureTitleText = pcData.text("VendorFeaturesText"),
            spFeatureTitleText = pcData.text("VendorSpecialFeaturesText"),
            spPurposeTitleText = pcData.text("VendorSpecialPurposesText"),
            declarationTitleText = pcData.text("VendorDataDeclarationText"),
            cookieLifespanLabel = pcData.text("LifespanText"),
            cookieLifespanDesc = pcData.text("LifespanDescText"),
            disclosureLabel = pcData.text("DisclosureText"),
            showRetention = pcData.text("VendorRetentionText") != null,
            retentionTitleText = pcData.text("VendorRetentionText"),
            retentionPrefix = pcData.text("StdRetentionText"),
            dayLabel = pcData.text("DaysText"),
            secondsLabel = pcData.text("SecondsText")
        )
    }

    private fun JSONObject.text(key: String): String? = optString(key).takeIf { it.isNotEmpty() }
}
