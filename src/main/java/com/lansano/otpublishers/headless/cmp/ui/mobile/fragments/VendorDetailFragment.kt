/*
 * Shows the details of one IAB vendor in a bottom sheet and lets the user switch that vendor's
 * consent and legitimate-interest state. onCreate obtains the headless SDK. onCreateView resolves
 * the theme, parses the text model, merges style properties, inflates and binds every view, wires
 * listeners and then calls populateVendorDetails. That method loads the vendor JSON by the
 * "vendorId" argument, fills the sheet and may start an asynchronous disclosure request. onResume
 * reads the same cached JSON to set both toggles, so it depends on populateVendorDetails having
 * run, and toggle clicks write the new state back through the SDK.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Helper.OTLogger2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.OTNetworkUtils
import com.lansano.otpublishers.headless.Internal.Network.VendorDetailApi
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.OTJsonUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.FontStyleHelper
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.LinkStyleProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyFactory
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import com.lansano.otpublishers.headless.UI.adapter.DataDeclarationAdapter
import com.lansano.otpublishers.headless.UI.fragment.VendorFragmentHolder
import com.lansano.otpublishers.headless.UI.mobiledatautils.TextAccessibilityDelegate
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataHelper
import com.lansano.otpublishers.headless.UI.viewmodel.VendorDetailViewModel
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper
import com.lansano.otpublishers.headless.cmp.api.VendorDetailCallback
import com.lansano.otpublishers.headless.cmp.PcDataParser
import com.lansano.otpublishers.headless.cmp.CMPConfig
import com.lansano.otpublishers.headless.cmp.ui.CmpViewUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConfigModel
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailData
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.VendorPurposeAdapter

import org.json.JSONObject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Bottom sheet that is also the click listener for the back arrow and both policy links; onClick
 * tells them apart by view id.
 */
class VendorDetailFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var vendorsName: TextView
    private lateinit var policyURLTextView: TextView
    private lateinit var liPolicyURLTextView: TextView
    private lateinit var vendorDetailHeader: RelativeLayout
    private lateinit var vendorDetailContent: RelativeLayout
    /**
     * Set from outside before the view is built; it supplies the vendor-name color, the privacy
     * link description, the privacy label and the powered-by styling, and each of those steps is
     * skipped when it is null.
     */
    var vendorConfigData: ConfigModel? = null
    private lateinit var vdConsentToggle: SwitchCompat
    private lateinit var vdLIToggle: SwitchCompat
    private lateinit var consentSwitchTitle: TextView
    private lateinit var legIntSwitchTitle: TextView
    private lateinit var disclosureLabel: TextView
    /**
     * Nullable, unlike the other views here; it is bound in onCreateView like the rest.
     */
    private var domainsRecyclerView: RecyclerView? = null
    private lateinit var scrollablePurposes: LinearLayout
    private lateinit var vdLinearLyt: LinearLayout
    private lateinit var vendorDetailBack: ImageView
    private lateinit var purposeTitle: TextView
    private lateinit var declarationTitle: TextView
    private lateinit var retentionTitle: TextView
    private lateinit var standardRetentionDetail: TextView
    private lateinit var liPurposeTitle: TextView
    private lateinit var featureTitle: TextView
    private lateinit var spFeatureTitle: TextView
    private lateinit var spPurposeTitle: TextView
    private lateinit var cookieLifespanLabel: TextView
    private lateinit var cookieLifespanValue: TextView
    private lateinit var cookieLifespanDesc: TextView
    private lateinit var domainUsedTitle: TextView
    private lateinit var purposeRv: RecyclerView
    private lateinit var declarationRv: RecyclerView
    private lateinit var liPurposeRv: RecyclerView
    private lateinit var featureRv: RecyclerView
    private lateinit var spFeatureRv: RecyclerView
    private lateinit var spPurposeRv: RecyclerView
    /**
     * Public, unlike most views here; the fragment itself is handed to DisclosureCallback when a
     * disclosure request starts.
     */
    lateinit var disclosureLyt: RelativeLayout
    lateinit var disclosureRv: RecyclerView
    /**
     * Assigned only inside the show listener set in onCreateDialog, then read by
     * onConfigurationChanged to resize the sheet again.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Copied from vendorDataModel.uiProperties in onCreateView; while it is null,
     * populateVendorDetails skips the whole styling block and the toggle colors stay null.
     */
    private var vendorUIProperties: DetailsUIProperty? = null
    /**
     * Parsed text model for this screen; when parsing yields null, onCreateView returns no view at
     * all.
     */
    private var vendorDataModel: VendorDetailData? = null
    /**
     * Created in onCreateView and used only as a non-null gate: onConfigurationChanged and the
     * onResume toggle coloring call static UiHelper methods, but only once this exists.
     */
    private var uiHelper: UiHelper? = null
    /**
     * When null, both policy links are underlined by default; when set, only if its isUnderline
     * flag is true.
     */
    private var linkStyleProperty: LinkStyleProperty? = null

    /**
     * Filled from the vendor's "urls.privacy" and opened by onClick; it stays empty when the
     * vendor has no URL object.
     */
    private var privacyUrl: String? = ""
    /**
     * Filled from "urls.legIntClaim" the same way and opened by onClick for the
     * legitimate-interest link.
     */
    private var legIntUrl: String? = ""

    /**
     * Key for both the SDK lookup and the consent updates; a missing argument leaves null, which
     * the callers turn into an empty id with orEmpty.
     */
    private var vendorId: String? = ""

    /**
     * Vendor JSON cached by populateVendorDetails; onResume reads its status fields, so it has to
     * be filled before the fragment resumes.
     */
    private var vendorDetails: JSONObject? = null
    /**
     * Set from outside; the back arrow uses it to notify the holder's view model after dismissing.
     */
    var fragmentHolder: VendorFragmentHolder? = null
    /**
     * Created once in onCreate when an activity is attached; while it is null no vendor is loaded
     * and toggle clicks do nothing.
     */
    private var headlessSdk: OTPublishersHeadlessSDK? = null
    /**
     * The view next to the consent toggle; onResume hides it together with the toggle when the
     * consent status is neither 0 nor 1.
     */
    private lateinit var consentView: View
    /**
     * Same role for the legitimate-interest toggle.
     */
    private lateinit var listView: View

    /**
     * Detail text color from the UI properties; an empty or null value makes the purpose lists
     * fall back to black.
     */
    private var detailsColor: String? = ""
    /**
     * The three toggle colors are copied from vendorUIProperties in onCreateView and read by both
     * the checked-change listeners and onResume.
     */
    private var toggleOnColor: String? = ""
    private var toggleOffColor: String? = ""
    private var toggleTrackColor: String? = ""

    private lateinit var otPoweredByLogo: TextView
    var eventLogger: EventTracker? = null
    /**
     * Set from outside; it supplies the theme code, the custom typeface map and the powered-by
     * settings, and it may stay null.
     */
    var otConfiguration: OTConfiguration? = null


    /**
     * Sets the [TextProperty] data on a [TextView]:
     * [TextProperty.text]        → text,
     * [TextProperty.color]       → text color,
     * [TextProperty.fontProperty] → typeface from the OT typeface map, else the font family and style,
     * and the text size; finally the text style of the property is applied.
     *
     * @param view The [TextView] to apply properties to
     * @param property The [TextProperty] containing text, color and font info
     */
    private fun applyTextProperty(view: TextView, property: TextProperty) {
        view.let {
            it.text = property.text
            // Apply color if present
            if (!property.color.isNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a malformed value; inside
                // populateVendorDetails that ends all remaining filling through the catch in
                // onCreateView.
                it.setTextColor(Color.parseColor(property.color))
            }
            // Resolve the typeface from the OT typeface map
            val otFontTypeFace = property.textStyle.fontName?.takeIf { fontFamily ->
                !CommonUtils.isEmptyString(fontFamily) && otConfiguration != null
            }?.let { fontFamily -> otConfiguration?.getOtTypeFaceMap(fontFamily) }

            // A typeface from the configuration map wins; the map is only consulted when a font
            // name is set and otConfiguration exists, and a null map result falls through to the
            // branch below.
            if (otFontTypeFace != null) {
                it.typeface = otFontTypeFace
            } else {
                // Resolve font style code from string
                val fontStyle = FontProperty.resolveTextStyle(it, property.textStyle.fontStyle)
                if (!CommonUtils.isEmptyString(property.textStyle.fontName)) {
                    // Builds the typeface from the family name plus the resolved style; without a
                    // family name only the style is applied to the current typeface.
                    it.setTypeface(Typeface.create(property.textStyle.fontName, fontStyle))
                } else {
                    // Apply only the font style
                    FontStyleHelper.applyFontStyle(it, fontStyle)
                }
            }
            // Apply size if set
            property.textStyle.fontSize?.takeIf { size -> size.isNotEmpty() }?.let { size ->
                it.textSize = size.toFloat()
            }
            // The font size set just above is parsed with toFloat and applied in scaled pixels,
            // because the TextView textSize setter uses sp; a non-numeric size throws
            // NumberFormatException and stops the caller.
            UiHelper.applyTextTransform(it, property.textStyle)
        }
    }

    /**
     * Fills the bound views in three stages: styling from vendorUIProperties, vendor data from the
     * SDK, then the powered-by logo. Every lateinit view must already be bound, so it is called
     * only from onCreateView, inside a try/catch. Any throw from a bad color, a missing JSON key
     * or an unparsable number stops the remaining steps, but the inflated view is still returned.
     */
    private fun populateVendorDetails() {
        vendorUIProperties?.let {
            applyTextProperty(vendorsName, it.titleTextProperty)

            // Apply vendor list color to vendor name (overrides uiProperties color if vendorNameProperty specifies one)
            vendorConfigData?.uiProperties?.vendorNameProperty?.color?.let { vendorListColor ->
                if (vendorListColor.isNotEmpty()) {
                    // This color outlasts the vendor name set later from the SDK, because that
                    // later step changes only the text and leaves the color alone.
                    vendorsName.setTextColor(Color.parseColor(vendorListColor))
                }
            }

            applyTextProperty(consentSwitchTitle, it.consentTitleTextProperty)
            applyTextProperty(legIntSwitchTitle, it.legitInterestTitleTextProperty)
            // Both links share one link style here; their texts are replaced further down by the
            // model's policy texts, so only the color, font and size set here last.
            applyTextProperty(policyURLTextView, it.linkProperty.linkTextProperty)
            applyTextProperty(liPolicyURLTextView, it.linkProperty.linkTextProperty)
            // Every section heading, including the lifespan and disclosure labels, uses the same
            // summary-title style, and the value texts below share the summary-description style.
            applyTextProperty(purposeTitle, it.detailsSummaryTitleTextProperty)
            applyTextProperty(declarationTitle, it.detailsSummaryTitleTextProperty)
            applyTextProperty(retentionTitle, it.detailsSummaryTitleTextProperty)
            applyTextProperty(liPurposeTitle, it.detailsSummaryTitleTextProperty)
            applyTextProperty(spPurposeTitle, it.detailsSummaryTitleTextProperty)
            applyTextProperty(spFeatureTitle, it.detailsSummaryTitleTextProperty)
            applyTextProperty(featureTitle, it.detailsSummaryTitleTextProperty)
            applyTextProperty(cookieLifespanLabel, it.detailsSummaryTitleTextProperty)
            applyTextProperty(disclosureLabel, it.detailsSummaryTitleTextProperty)
            applyTextProperty(domainUsedTitle, it.detailsSummaryTitleTextProperty)
            applyTextProperty(cookieLifespanValue, it.detailsSummaryDescriptionTextProperty)
            applyTextProperty(cookieLifespanDesc, it.detailsSummaryDescriptionTextProperty)
            applyTextProperty(
                standardRetentionDetail,
                it.detailsSummaryDescriptionTextProperty
            )

            val backgroundColor = it.backgroundColor
            val textColor = it.contentDescriptionProperty.color

            // Using or keeps the paint flags that are already set and adds only the underline bit.
            linkStyleProperty?.let { property ->
                if (property.isUnderline) {
                    policyURLTextView.paintFlags =
                        policyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    liPolicyURLTextView.paintFlags =
                        liPolicyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            } ?: run {
                policyURLTextView.paintFlags = policyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                liPolicyURLTextView.paintFlags = liPolicyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            // The same background goes on the header, the content, the scrolling part and the
            // inner layout, so no strip of the layout color shows between them.
            if (!backgroundColor.isNullOrEmpty()) {
                vendorDetailContent.setBackgroundColor(Color.parseColor(backgroundColor))
                vendorDetailHeader.setBackgroundColor(Color.parseColor(backgroundColor))
                scrollablePurposes.setBackgroundColor(Color.parseColor(backgroundColor))
                vdLinearLyt.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            // SRC_IN tints the back arrow's drawn pixels with the text color and keeps its shape
            // and transparency.
            if (textColor.isNotEmpty()) {
                vendorDetailBack.setColorFilter(
                    Color.parseColor(textColor), PorterDuff.Mode.SRC_IN
                )
            }
        }

        // The toggles carry no visible label of their own, so screen readers get the switch titles
        // instead; without UI properties these stay null.
        vdConsentToggle.contentDescription = vendorUIProperties?.consentTitleTextProperty?.text
        vdLIToggle.contentDescription = vendorUIProperties?.legitInterestTitleTextProperty?.text
        // These texts replace the placeholder text written by applyTextProperty above.
        policyURLTextView.text = vendorDataModel?.privacyPolicyText
        liPolicyURLTextView.text = vendorDataModel?.legIntPolicyText

        // Accessibility delegate for the policy links
        val privacyLinkDescription = vendorConfigData?.uiProperties?.privacyLinkProperty?.linkText()
        // Both links get a delegate built from the privacy link's text.
        ViewCompat.setAccessibilityDelegate(policyURLTextView, TextAccessibilityDelegate(privacyLinkDescription))
        ViewCompat.setAccessibilityDelegate(liPolicyURLTextView, TextAccessibilityDelegate(privacyLinkDescription))

        // Runs after the link texts are set, so each description joins the visible link text with
        // the privacy label from vendorConfigData.
        for (view in listOf(policyURLTextView, liPolicyURLTextView)) {
            val linkText = view.text.toString()
            view.contentDescription =
                AccessibilityHelper.buildContentDescription(linkText, vendorConfigData?.uiProperties?.privacyLabel)
        }

        // ContentDescription property on root-layout's back-arrow
        val backDescriptionProperty = vendorUIProperties?.contentDescriptionProperty?.description()
        vendorDetailBack.contentDescription = backDescriptionProperty

        // Without arguments only the styling above and the powered-by step run, and the vendor
        // fields stay empty.
        if (arguments != null) {
            vendorId = arguments?.getString("vendorId")
            // Vendor Detail
            vendorDetails = headlessSdk?.getVendorDetails("iab", vendorId.orEmpty())

            // Null when the SDK was not created or does not know the id; everything
            // vendor-specific is skipped, and onResume leaves the toggles untouched as well.
            if (vendorDetails != null) {

                // getString throws JSONException when "name" is absent, which stops the rest of
                // the filling; optJSONObject below returns null instead.
                val vendorName = vendorDetails?.getString("name")
                // Null when the vendor declares no retention; the per-purpose counts and the
                // standard retention block all depend on it.
                val dataRetention = vendorDetails?.optJSONObject("dataRetention")

                vendorsName.text = vendorName
                // Marks the vendor name as a heading, so screen-reader heading navigation can jump
                // to it.
                ViewCompat.setAccessibilityHeading(vendorsName, true)

                if (!vendorName.isNullOrEmpty() && MobileDataHelper.isSwitchEnabled(
                        requireContext()
                    )
                ) {
                    // Called once for each toggle id, only when a vendor name exists and
                    // MobileDataHelper reports its switch as enabled.
                    MobileDataHelper.addVendorSwitch(
                        requireContext(),
                        vendorName,
                        vdLinearLyt,
                        R.id.VD_consent_switch
                    )
                    MobileDataHelper.addVendorSwitch(
                        requireContext(),
                        vendorName,
                        vdLinearLyt,
                        R.id.VD_LI_switch
                    )
                }

                // Privacy policy link
                privacyUrl =
                    if (OTJsonUtils.isJsonNullOrEmpty(vendorDetails?.optJSONObject("urls"))) ""
                    else vendorDetails?.optJSONObject("urls")?.optString("privacy") ?: ""

                // Example: urls {"privacy":"p","legIntClaim":""} gives privacyUrl "p", so the link
                // stays; optString also returns an empty string for a missing key, and an empty
                // value hides the privacy link.
                if (CommonUtils.isEmptyString(privacyUrl)) {
                    policyURLTextView.visibility = View.GONE
                }

                // Legitimate Privacy link
                legIntUrl =
                    if (OTJsonUtils.isJsonNullOrEmpty(vendorDetails?.optJSONObject("urls"))) ""
                    else vendorDetails?.optJSONObject("urls")?.optString("legIntClaim") ?: ""

                // The legitimate-interest link is only ever made visible here, never hidden, so
                // without a claim URL its visibility is whatever the layout sets.
                if (!CommonUtils.isEmptyString(legIntUrl)) {
                    liPolicyURLTextView.visibility = View.VISIBLE
                }

                // Appends a colon to the model's label, for example "Cookie lifespan" becomes
                // "Cookie lifespan:".
                cookieLifespanLabel.text = "%s:".format(vendorDataModel?.cookieLifespanLabel)
                cookieLifespanDesc.text = vendorDataModel?.cookieLifespanDesc
                cookieLifespanDesc.text = vendorDataModel?.cookieLifespanDesc
                // optLong returns 0 when "cookieMaxAgeSeconds" is absent, so formatCookieLifespan
                // then receives zero seconds.
                vendorDetails?.let { vendor ->
                    // Cookie lifespan text formatted
                    vendorDataModel?.let { model ->
                        cookieLifespanValue.text = CMPConfig.formatCookieLifespan(
                            vendor.optLong("cookieMaxAgeSeconds"), model
                        )
                    }
                }
                // The disclosure section is prepared only when the vendor JSON has the key;
                // otherwise the else branch hides the whole disclosure layout.
                if (vendorDetails != null && vendorDetails!!.has("deviceStorageDisclosureUrl")) {
                    disclosureLabel.visibility = View.GONE
                    disclosureLabel.text = "%s:".format(vendorDataModel?.disclosureLabel)
                    ViewCompat.setAccessibilityHeading(disclosureLabel, true)
                    val deviceStorageDisclosureUrl =
                        vendorDetails?.getString("deviceStorageDisclosureUrl")

                    // Stored purpose list, read from the active profile when multiple profiles are enabled
                    val purposeContext: Context = requireContext()
                    // Chooses which preferences hold the stored purpose list. With CMP enabled and
                    // the multi-profile flag true, it uses ActiveProfilePreferences for the stored
                    // OT_ACTIVE_PROFILE_ID; with the flag true but CMP disabled, it uses
                    // ProfilePreferences for that id; with the flag false, it uses the
                    // default-user file. The flag itself is read from a DefaultPreferences store
                    // whose name depends on isCmpEnabled.
                    val purposePreferences: SharedPreferences? = run {
                        val defaultUserPreferences = purposeContext.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                        )
                        var activeProfilePreferences: SharedPreferences? = null
                        var profilePreferences: SharedPreferences? = null
                        var multiProfileEnabled = false
                        if (CMPConfig.isCmpEnabled && OTLogger2.getBoolean(
                                false,
                                DefaultPreferences(
                                    purposeContext,
                                    if (CMPConfig.isCmpEnabled) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                    0
                                ).getPreferences(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.c(Log.DEBUG, "OTCMP", "activeprofileId = $profileId")
                            activeProfilePreferences =
                                ActiveProfilePreferences(purposeContext, defaultUserPreferences, profileId)
                            multiProfileEnabled = true
                        } else if (OTLogger2.getBoolean(
                                false,
                                DefaultPreferences(
                                    purposeContext,
                                    if (CMPConfig.isCmpEnabled) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                    0
                                ).getPreferences(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            profilePreferences =
                                ProfilePreferences(purposeContext, defaultUserPreferences, profileId)
                            multiProfileEnabled = true
                        }
                        when {
                            CMPConfig.isCmpEnabled && multiProfileEnabled -> activeProfilePreferences
                            multiProfileEnabled -> profilePreferences
                            else -> defaultUserPreferences
                        }
                    }
                    // An empty or missing string leaves an empty JSONObject; a malformed string
                    // makes the JSONObject constructor throw, and the catch in onCreateView ends
                    // the filling.
                    val purposeList =
                        purposePreferences!!.getString("OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS", "")
                    var purposeListJson = JSONObject()
                    if (!purposeList.isNullOrEmpty()) {
                        purposeListJson = JSONObject(purposeList)
                    }
                    var disclosureDeclarations = JSONObject()
                    // Only the "purposes" object of the stored list goes to the disclosure
                    // callback; without it the callback gets an empty object.
                    if (purposeListJson.has("purposes")) {
                        disclosureDeclarations = purposeListJson.getJSONObject("purposes")
                    }

                    // The request is made only for a non-empty URL; with an empty URL the section
                    // keeps its hidden label and no list.
                    if (!deviceStorageDisclosureUrl.isNullOrEmpty()) {
                        // Carries this fragment and the purpose declarations, so the response can
                        // later be shown against them.
                        val disclosureCallback =
                            DisclosureCallback(this, disclosureDeclarations)
                        val requestContext: Context = requireContext()
                        // The same three-way preference choice as above, made again for the
                        // request.
                        val requestPreferences: SharedPreferences = run {
                            val defaultUserPreferences = requestContext.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                            )
                            var activeProfilePreferences: SharedPreferences? = null
                            var profilePreferences: SharedPreferences? = null
                            var multiProfileEnabled = false
                            if (CMPConfig.isCmpEnabled && OTLogger2.getBoolean(
                                    false,
                                    DefaultPreferences(
                                        requestContext,
                                        if (CMPConfig.isCmpEnabled) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                        0
                                    ).getPreferences(),
                                    "OT_ENABLE_MULTI_PROFILE"
                                )
                            ) {
                                val profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                OTLogger.c(Log.DEBUG, "OTCMP", "activeprofileId = $profileId")
                                activeProfilePreferences =
                                    ActiveProfilePreferences(requestContext, defaultUserPreferences, profileId)
                                multiProfileEnabled = true
                            } else if (OTLogger2.getBoolean(
                                    false,
                                    DefaultPreferences(
                                        requestContext,
                                        if (CMPConfig.isCmpEnabled) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                        0
                                    ).getPreferences(),
                                    "OT_ENABLE_MULTI_PROFILE"
                                )
                            ) {
                                val profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                profilePreferences =
                                    ProfilePreferences(requestContext, defaultUserPreferences, profileId)
                                multiProfileEnabled = true
                            }
                            when {
                                CMPConfig.isCmpEnabled && multiProfileEnabled -> activeProfilePreferences
                                multiProfileEnabled -> profilePreferences
                                else -> defaultUserPreferences
                            }
                        }!!
                        val params: OTSdkParams = CommonUtils.getSDKParams(requestContext)
                        // These reads do not change the request below
                        requestPreferences.getString("OTT_BLOBLOCATION", "")
                        requestPreferences.getString("OTT_DOMAIN", "")
                        requestPreferences.getString("OTT_LANG_CODE", "")
                        CMPConfig.readIdentifier(requestContext)
                        OTNetworkUtils.getSDKVersion(
                            requestContext.getString(R.string.ot_sdk_version_name), params
                        )
                        params.otCountryCode
                        params.otRegionCode
                        requestPreferences.getString("OT_CMP_OT_CONSENT_STR", "")
                        val gppString = requestPreferences.getString("IABGPP_2_String", "")
                        if (gppString.isNullOrEmpty()) {
                            requestPreferences.getString("IABTCF_TCString", "")
                        }
                        requestPreferences.getString("IABGPP_HDR_GppString", "")
                        requestPreferences.getString("IABTCF_AddtlConsent", "")
                        val otProfileSyncParams: OTProfileSyncParams? = params.profileSyncParams
                        if (otProfileSyncParams != null) {
                            if (!otProfileSyncParams.syncProfileAuth.isNullOrEmpty()) {
                                otProfileSyncParams.syncProfileAuth
                            }
                            if (!otProfileSyncParams.identifier.isNullOrEmpty()) {
                                otProfileSyncParams.identifier
                            }
                            if (!otProfileSyncParams.identifierType.isNullOrEmpty()) {
                                otProfileSyncParams.identifierType
                            }
                        }
                        if (otProfileSyncParams == null
                            || otProfileSyncParams.syncProfile.isNullOrEmpty()
                            || !java.lang.Boolean.parseBoolean(otProfileSyncParams.syncProfile)
                        ) {
                            OTLogger.c(
                                4, "NetworkRequestHandler",
                                "OT Profile Sync params not set, sending syncProfile false."
                            )
                        }
                        if (!params.ucPurposeFlowEnabled.isNullOrEmpty()) {
                            java.lang.Boolean.parseBoolean(params.ucPurposeFlowEnabled)
                        }
                        val headerPreferences: SharedPreferences? = run {
                            val defaultUserPreferences = requestContext.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                            )
                            var activeProfilePreferences: SharedPreferences? = null
                            var profilePreferences: SharedPreferences? = null
                            var multiProfileEnabled = false
                            if (CMPConfig.isCmpEnabled && OTLogger2.getBoolean(
                                    false,
                                    DefaultPreferences(
                                        requestContext,
                                        if (CMPConfig.isCmpEnabled) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                        0
                                    ).getPreferences(),
                                    "OT_ENABLE_MULTI_PROFILE"
                                )
                            ) {
                                val profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                OTLogger.c(Log.DEBUG, "OTCMP", "activeprofileId = $profileId")
                                activeProfilePreferences =
                                    ActiveProfilePreferences(requestContext, defaultUserPreferences, profileId)
                                multiProfileEnabled = true
                            } else if (OTLogger2.getBoolean(
                                    false,
                                    DefaultPreferences(
                                        requestContext,
                                        if (CMPConfig.isCmpEnabled) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                        0
                                    ).getPreferences(),
                                    "OT_ENABLE_MULTI_PROFILE"
                                )
                            ) {
                                val profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                profilePreferences =
                                    ProfilePreferences(requestContext, defaultUserPreferences, profileId)
                                multiProfileEnabled = true
                            }
                            when {
                                CMPConfig.isCmpEnabled && multiProfileEnabled -> activeProfilePreferences
                                multiProfileEnabled -> profilePreferences
                                else -> defaultUserPreferences
                            }
                        }
                        headerPreferences!!.getBoolean("OT_CMP_ADD_RENAME_HEADER", false)
                        val disclosureResponse = arrayOfNulls<JSONObject>(1)
                        OTLogger.c(Log.DEBUG, "OTCMP", "IAB Vendor Disclosure API called ")
                        // enqueue is asynchronous, so populateVendorDetails goes on filling the
                        // other sections and the disclosure result arrives later through
                        // VendorDetailCallback. The scalars converter lets Retrofit deliver the
                        // body as a plain String, a fresh OkHttpClient is built for each call, and
                        // fetchDisclosure receives the vendor's own disclosure URL.
                        Retrofit.Builder().baseUrl("https://mobile-data.onetrust.io")
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .client(OkHttpClient.Builder().build()).build()
                            .create(VendorDetailApi::class.java).fetchDisclosure(deviceStorageDisclosureUrl)
                            .enqueue(VendorDetailCallback(disclosureResponse, disclosureCallback))
                    }
                } else {
                    // Update disclosure layout to be gone
                    disclosureLyt.visibility = View.GONE
                }
                // Categories preparation
                detailsColor = vendorUIProperties?.detailsSummaryDescriptionTextProperty?.color
                // Example: a null or empty detailsColor gives "#000000", and "#333333" passes
                // through unchanged.
                val purposeTextColor = detailsColor?.takeIf { it.isNotEmpty() } ?: "#000000"

                // Vendor purposes
                val purposeCount = vendorDetails?.getJSONArray("purposes")?.length() ?: 0
                // getJSONArray requires the "purposes" key; if it is missing, an exception is
                // thrown and none of the sections below are filled. An empty array just keeps the
                // title and list hidden.
                if (purposeCount > 0) {
                    purposeTitle.visibility = View.VISIBLE
                    vendorDataModel?.purposeTitleText?.let {
                        purposeTitle.text = it
                        ViewCompat.setAccessibilityHeading(purposeTitle, true)
                    }
                    purposeRv.visibility = View.VISIBLE
                    // Nested scrolling is turned off on each list, so the inner lists do not
                    // scroll on their own and move with the outer scrolling container.
                    purposeRv.layoutManager = LinearLayoutManager(context)
                    purposeRv.isNestedScrollingEnabled = false

                    // Retention per purpose, if the vendor declares it
                    val purposesRetentionObj = if (dataRetention?.has("purposes") == true) {
                        // The per-purpose retention object and the day label go to the adapter as
                        // its count object and count suffix; when the vendor has no purpose
                        // retention, the count object is null.
                        dataRetention.getJSONObject("purposes")
                    } else null
                    val dayLabel = vendorDataModel?.dayLabel.orEmpty()

                    val vendorPurposeAdapter = vendorDetails?.getJSONArray("purposes")
                        ?.let {
                            VendorPurposeAdapter(
                                purposes = it,
                                textColor = purposeTextColor,
                                purposeStyle = vendorUIProperties,
                                otConfiguration = otConfiguration,
                                countObject = purposesRetentionObj,
                                countSuffix = dayLabel
                            )
                        }
                    purposeRv.adapter = vendorPurposeAdapter
                }

                // Legitimate Purposes
                val liPurposes = vendorDetails?.getJSONArray("legIntPurposes")
                val liCount = liPurposes?.length() ?: 0
                if (liCount > 0) {
                    liPurposeTitle.visibility = View.VISIBLE
                    vendorDataModel?.legIntPurposeTitleText?.let {
                        liPurposeTitle.text = it
                        ViewCompat.setAccessibilityHeading(liPurposeTitle, true)
                    }
                    liPurposeRv.visibility = View.VISIBLE
                    liPurposeRv.layoutManager = LinearLayoutManager(context)
                    liPurposeRv.isNestedScrollingEnabled = false
                    // Legitimate-interest purposes, features and special features are built
                    // without a count object or suffix, because retention is shown only for
                    // purposes and special purposes.
                    val liPurposesAdapter = vendorDetails?.getJSONArray("legIntPurposes")
                        ?.let { VendorPurposeAdapter(it, purposeTextColor, vendorUIProperties, otConfiguration, null, null) }
                    liPurposeRv.adapter = liPurposesAdapter
                }

                // Features
                val featureCount = vendorDetails?.getJSONArray("features")?.length() ?: 0
                if (featureCount > 0) {
                    featureTitle.visibility = View.VISIBLE
                    vendorDataModel?.featureTitleText?.let {
                        featureTitle.text = it
                        ViewCompat.setAccessibilityHeading(featureTitle, true)
                    }
                    featureRv.visibility = View.VISIBLE
                    featureRv.layoutManager = LinearLayoutManager(context)
                    featureRv.isNestedScrollingEnabled = false
                    val featuresAdapter = vendorDetails?.getJSONArray("features")
                        ?.let { VendorPurposeAdapter(it, purposeTextColor, vendorUIProperties, otConfiguration, null, null) }
                    featureRv.adapter = featuresAdapter
                }

                // Special Features
                val spFeatureCount = vendorDetails?.getJSONArray("specialFeatures")?.length() ?: 0
                if (spFeatureCount > 0) {
                    spFeatureTitle.visibility = View.VISIBLE
                    vendorDataModel?.spFeatureTitleText?.let {
                        spFeatureTitle.text = it
                        ViewCompat.setAccessibilityHeading(spFeatureTitle, true)
                    }
                    spFeatureRv.visibility = View.VISIBLE
                    spFeatureRv.layoutManager = LinearLayoutManager(context)
                    spFeatureRv.isNestedScrollingEnabled = false
                    val spFeaturesAdapter = vendorDetails?.getJSONArray("specialFeatures")
                        ?.let { VendorPurposeAdapter(it, purposeTextColor, vendorUIProperties, otConfiguration, null, null) }
                    spFeatureRv.adapter = spFeaturesAdapter
                }

                // Special Purposes
                val spPurposeCount = vendorDetails?.getJSONArray("specialPurposes")?.length() ?: 0
                if (spPurposeCount > 0) {
                    spPurposeTitle.visibility = View.VISIBLE
                    vendorDataModel?.spPurposeTitleText?.let {
                        spPurposeTitle.text = it
                        ViewCompat.setAccessibilityHeading(spPurposeTitle, true)
                    }
                    spPurposeRv.visibility = View.VISIBLE
                    spPurposeRv.layoutManager = LinearLayoutManager(context)
                    spPurposeRv.isNestedScrollingEnabled = false

                    val spPurposesRetentionObj = if (dataRetention?.has("specialPurposes") == true) {
                        // Special purposes take their counts from the separate "specialPurposes"
                        // retention object, with the same day label.
                        dataRetention.getJSONObject("specialPurposes")
                    } else null
                    val dayLabel = vendorDataModel?.dayLabel.orEmpty()

                    val spPurposesAdapter = vendorDetails?.getJSONArray("specialPurposes")
                        ?.let {
                            VendorPurposeAdapter(
                                purposes = it,
                                textColor = purposeTextColor,
                                purposeStyle = vendorUIProperties,
                                otConfiguration = otConfiguration,
                                countObject = spPurposesRetentionObj,
                                countSuffix = dayLabel
                            )
                        }
                    spPurposeRv.adapter = spPurposesAdapter
                }

                // Data Declarations
                val dataDeclarationCount = vendorDetails?.getJSONArray("dataDeclaration")?.length() ?: 0
                if (dataDeclarationCount > 0) {
                    declarationTitle.text = vendorDataModel?.declarationTitleText
                    declarationTitle.visibility = View.VISIBLE
                    ViewCompat.setAccessibilityHeading(declarationTitle, true)
                    declarationRv.visibility = View.VISIBLE
                    declarationRv.layoutManager = LinearLayoutManager(context)

                    // Gives the same result as the purpose color fallback: ifEmpty covers "" and
                    // the elvis covers null, and both yield black.
                    val declarationTextColor = detailsColor?.ifEmpty { "#000000" } ?: "#000000"
                    val declAdapter = vendorDetails?.getJSONArray("dataDeclaration")
                        ?.let { DataDeclarationAdapter(it, declarationTextColor, vendorUIProperties, otConfiguration, null, null) }
                    declarationRv.adapter = declAdapter
                    declarationRv.isNestedScrollingEnabled = false
                }

                // Retention
                vendorDataModel?.let {
                    // showRetention gates the whole block; when it is false, the retention title
                    // and detail keep their layout visibility.
                    if (it.showRetention) {
                        retentionTitle.text = it.retentionTitleText
                        ViewCompat.setAccessibilityHeading(retentionTitle, true)
                        // Standard retention in days
                        if (dataRetention != null && dataRetention.has("stdRetention")
                            && !CommonUtils.isEmptyString(dataRetention.getString("stdRetention"))) {
                            val stanRetention = dataRetention.getString("stdRetention")
                            // toInt throws NumberFormatException for a non-numeric value, and a
                            // negative number leaves both views hidden. Example: stdRetention
                            // "365", retentionPrefix "Standard retention" and dayLabel "days" give
                            // "Standard retention (365 days)", and both the title and the detail
                            // become visible.
                            if (!CommonUtils.isEmptyString(stanRetention) && stanRetention.toInt() >= 0) {
                                standardRetentionDetail.visibility = View.VISIBLE
                                retentionTitle.visibility = View.VISIBLE
                                val retentionText = "${it.retentionPrefix} (${stanRetention} ${it.dayLabel})"
                                standardRetentionDetail.text = retentionText
                            }
                        }
                    }
                }
            }
        }
        // Style the powered-by logo
        CmpViewUtils.setupPoweredBy(otPoweredByLogo, otConfiguration, vendorConfigData?.uiProperties)
    }


    /**
     * The back arrow dismisses the sheet first and then tells the holder's view model. That view
     * model's current value is cast to VendorDetailViewModel, so any other type there throws
     * ClassCastException.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.vendor_detail_back -> {
                dismiss()
                fragmentHolder?.let {
                    (it.viewModelHolder.viewModel.value as VendorDetailViewModel).onBackClicked()
                }
            }
            R.id.VD_vendors_privacy_notice -> {
                // An empty privacyUrl already hid its link, so a click reaches this branch only
                // when the link is visible.
                privacyUrl?.let { CommonUtils.openLink(requireContext(), it) }
            }
            R.id.VD_vendors_li_privacy_notice -> {
                legIntUrl?.let { CommonUtils.openLink(requireContext(), it) }
            }
        }
    }

    /**
     * Resizes the sheet again after rotation or another configuration change, once onCreateView
     * has created uiHelper.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        uiHelper?.run {
            UiHelper.adjustDialogSize(activity, bottomSheetDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment keeps this instance and its fields, such as the SDK and the cached
        // vendor JSON, across a configuration change instead of being recreated.
        retainInstance =  true
        // The null check keeps a retained instance from creating a second SDK object, and no SDK
        // is created before an activity is attached.
        if (headlessSdk == null && activity != null) {
            headlessSdk = OTPublishersHeadlessSDK(requireActivity())
        }
        MobileDataHelper.initMobileData(this, activity, "OT_VENDOR_DETAILS")
    }

    /**
     * Sizing waits for the show listener, which also provides the BottomSheetDialog instance that
     * onConfigurationChanged uses later.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            bottomSheetDialog = dialogInterface as BottomSheetDialog
            UiHelper.adjustDialogSize(activity, bottomSheetDialog)
        }
        return dialog
    }

    /**
     * Builds everything in a fixed order: theme code, property factory, parsed model with merged
     * properties, inflation, view binding, listeners, then populateVendorDetails. Binding has to
     * finish before populateVendorDetails or any listener touches a lateinit view. When the parser
     * returns null, the method returns null and the dialog has no content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val themeMode = UiHelper.getThemeCode(requireContext(), otConfiguration)
        val propertyFactory = UIPropertyFactory(themeMode, requireContext())
        val propertyHolder = propertyFactory.propertyHolder
        linkStyleProperty = propertyHolder.getLinkStyleProperty()
        val detailsProperty = propertyHolder.getDetailsUIProperty()

        // The parsed uiProperties are replaced by a merge of the themed detail properties, the
        // parsed values and the link style, and the screen is styled from that merged result.
        vendorDataModel =
            PcDataParser(themeMode, requireContext()).parse()?.apply {
                uiProperties = propertyFactory.propertyMerger.merge(
                    vendorDetailProperty = detailsProperty,
                    uiProperties = uiProperties,
                    linkProperty = propertyHolder.getLinkStyleProperty()
                )
            }
        vendorDataModel?.let {
            vendorUIProperties = it.uiProperties
            val view = UiHelper.inflateLayout(
                requireContext(),
                inflater,
                container,
                R.layout.ot_vendors_details_fragment
            )!!
            vendorsName = view.findViewById(R.id.VD_vendor_name)
            policyURLTextView = view.findViewById(R.id.VD_vendors_privacy_notice)
            liPolicyURLTextView = view.findViewById(R.id.VD_vendors_li_privacy_notice)
            vendorDetailHeader = view.findViewById(R.id.vendor_detail_header)
            vendorDetailContent = view.findViewById(R.id.vendor_detail_RL)
            val pageTitle: TextView = view.findViewById(R.id.VD_page_title)
            vendorDetailBack = view.findViewById(R.id.vendor_detail_back)
            vdConsentToggle = view.findViewById(R.id.VD_consent_switch)
            vdLIToggle = view.findViewById(R.id.VD_LI_switch)
            vdLinearLyt = view.findViewById(R.id.vd_linearLyt)
            consentSwitchTitle = view.findViewById(R.id.VD_consent_title)
            legIntSwitchTitle = view.findViewById(R.id.VD_LISwitch_title)
            consentView = view.findViewById(R.id.name_view)
            listView = view.findViewById(R.id.consent_title_view)
            purposeRv = view.findViewById(R.id.vd_purpose_rv)
            declarationRv = view.findViewById(R.id.vd_declaration_rv)
            liPurposeRv = view.findViewById(R.id.vd_liPurpose_rv)
            featureRv = view.findViewById(R.id.vd_feature_rv)
            spFeatureRv = view.findViewById(R.id.vd_spFeature_rv)
            spPurposeRv = view.findViewById(R.id.vd_SpPurpose_rv)
            purposeTitle = view.findViewById(R.id.VD_purpose_title)
            declarationTitle = view.findViewById(R.id.VD_declaration_title)
            retentionTitle = view.findViewById(R.id.VD_retention_title)
            standardRetentionDetail =
                view.findViewById(R.id.VD_standard_retention_title)
            liPurposeTitle =
                view.findViewById(R.id.VD_LIPurpose_title)
            featureTitle = view.findViewById(R.id.VD_Feature_title)
            spFeatureTitle = view.findViewById(R.id.VD_SpFeature_title)
            spPurposeTitle = view.findViewById(R.id.VD_SpPurpose_title)
            cookieLifespanLabel = view.findViewById(R.id.VD_lifespan_label)
            cookieLifespanValue = view.findViewById(R.id.VD_lifespan_value)
            cookieLifespanDesc = view.findViewById(R.id.VD_lifespan_desc)
            disclosureLyt = view.findViewById(R.id.disclosure_RL)
            disclosureLabel = view.findViewById(R.id.VD_disclosure_title)
            disclosureRv = view.findViewById(R.id.VD_disclosure_rv)
            scrollablePurposes = view.findViewById(R.id.scrollable_content)
            otPoweredByLogo = view.findViewById(R.id.view_powered_by_logo)
            domainUsedTitle = view.findViewById(R.id.VD_domain_used_title)
            domainsRecyclerView = view.findViewById(R.id.VD_domains_rv)
            // Screen style - font, background
            CmpViewUtils.logAndApply("VendorDetail", it.uiName, view)

            // Created only here, so the toggle coloring in onResume and the resizing in
            // onConfigurationChanged start working only after the view exists.
            uiHelper = UiHelper()
            policyURLTextView.setOnClickListener(this)
            liPolicyURLTextView.setOnClickListener(this)
            vendorDetailBack.setOnClickListener(this)

            toggleTrackColor = vendorUIProperties?.toggleTrackColor
            toggleOnColor = vendorUIProperties?.toggleOnColor
            toggleOffColor = vendorUIProperties?.toggleOffColor

            // Recolors on every checked change, including the programmatic changes made in
            // onResume, so the color always follows the switch state.
            vdConsentToggle.setOnCheckedChangeListener { _, isChecked ->
                UiHelper.applyToggleColor(
                    requireContext(), vdConsentToggle, toggleTrackColor,
                    if (isChecked) toggleOnColor else toggleOffColor
                )
            }
            vdLIToggle.setOnCheckedChangeListener { _, isChecked ->
                UiHelper.applyToggleColor(
                    requireContext(), vdLIToggle, toggleTrackColor,
                    if (isChecked) toggleOnColor else toggleOffColor
                )
            }

            // By the time the click listener runs, SwitchCompat has already toggled, so isChecked
            // is the new state sent to the SDK. Programmatic changes in onResume fire no click, so
            // they write nothing back.
            vdConsentToggle.setOnClickListener {
                headlessSdk?.updateVendorConsent("iab", vendorId.orEmpty(), vdConsentToggle.isChecked)
            }
            vdLIToggle.setOnClickListener {
                headlessSdk?.updateVendorLegitInterest("iab", vendorId.orEmpty(), vdLIToggle.isChecked)
            }

            // A failure while filling is logged, and the partly filled view is still returned, so
            // the sheet opens rather than crashing.
            try {
                populateVendorDetails()
            } catch (ex: Exception) {
                OTLogger.h(
                    "VendorDetail",
                    "Rendering Vendor detail UI with OT data failed - $ex"
                )
            }
            return view
        }
        return null
    }

    /**
     * Sets both toggles from the cached vendor JSON each time the fragment resumes. Status 1 means
     * checked with the on color, status 0 means unchecked with the off color, and any other value
     * hides that toggle, its title and its view. A missing status key makes getInt throw; the
     * catch logs it and the toggles keep their layout state.
     */
    override fun onResume() {
        super.onResume()
        var consentStatus: Int? = null
        var legIntStatus: Int? = null
        if (vendorDetails != null) {
            try {
                consentStatus = vendorDetails!!.getInt("consentStatus")
                legIntStatus = vendorDetails?.getInt("legIntStatus")
                if (consentStatus == 1) {
                    vdConsentToggle.isChecked = true
                    // Apply toggle colors
                    uiHelper?.run {
                        UiHelper.applyToggleColor(requireContext(), vdConsentToggle, toggleTrackColor, toggleOnColor)
                    }
                } else if (consentStatus == 0) {
                    vdConsentToggle.isChecked = false
                    // Apply toggle colors
                    uiHelper?.run {
                        UiHelper.applyToggleColor(requireContext(), vdConsentToggle, toggleTrackColor, toggleOffColor)
                    }
                } else {
                    vdConsentToggle.visibility = View.GONE
                    consentSwitchTitle.visibility = View.GONE
                    consentView.visibility = View.GONE
                }

                // Example: legIntStatus 1 checks the toggle and 0 unchecks it, while a vendor with
                // legIntStatus -1 loses the whole legitimate-interest row.
                if (legIntStatus != null && legIntStatus == 1) {
                    vdLIToggle.isChecked = true
                    // Apply toggle colors
                    uiHelper?.run {
                        UiHelper.applyToggleColor(requireContext(), vdLIToggle, toggleTrackColor, toggleOnColor)
                    }
                } else if (legIntStatus != null && legIntStatus == 0) {
                    vdLIToggle.isChecked = false
                    // Apply toggle colors
                    uiHelper?.run {
                        UiHelper.applyToggleColor(requireContext(), vdLIToggle, toggleTrackColor, toggleOffColor)
                    }
                } else {
                    vdLIToggle.visibility = View.GONE
                    legIntSwitchTitle.visibility = View.GONE
                    listView.visibility = View.GONE
                }

            } catch (e: Exception) {
                OTLogger2.logError("error while setting toggle values", e.message, "VendorDetail")
            }
        }
    }
}
