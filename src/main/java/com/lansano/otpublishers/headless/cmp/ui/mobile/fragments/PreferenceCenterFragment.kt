/*
 * Shows the preference center as a bottom sheet. onCreateView inflates the layout, binds every
 * view and sends clicks to onClick. onViewCreated picks a SharedPreferences store (active-profile,
 * profile or default), then either fetches data through CmpApiClient and renders in
 * PreferenceCallback.onSuccess, or renders at once. renderPreferenceCenter parses the JSON stored
 * under OT_CMP_PC_DATA into a ConfigModel, merges its UI properties with the defaults, styles the
 * texts, links, logo, buttons, close controls and dividers, places the three action buttons and
 * attaches a PcAdapter. onClick saves or resets consent, sends events and dismisses, handing an
 * action code to closeListener when one is set, or opens the vendor and SDK list fragments built
 * during rendering, which report back through onActionSelected. The view fields are lateinit and
 * are set only in onCreateView after a successful inflation, so rendering and clicks depend on
 * that step having run first.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventPayload
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Helper.LayoutUtils
import com.lansano.otpublishers.headless.Internal.Helper.OTLogger2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.NetworkStatusUtils
import com.lansano.otpublishers.headless.Internal.Network.NetworkUtils
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.ProfileUtils
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.TextViewUtils
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.LinkStyleProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PcDataLoader
import com.lansano.otpublishers.headless.UI.UIProperty.PcPropertyMerger
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperties
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyHolder
import com.lansano.otpublishers.headless.UI.PcActionListener
import com.lansano.otpublishers.headless.UI.adapter.PcAdapterCallback
import com.lansano.otpublishers.headless.UI.extensions.ImageLoader
import com.lansano.otpublishers.headless.UI.fragment.PcFragmentListener
import com.lansano.otpublishers.headless.UI.fragment.SdkListFragment
import com.lansano.otpublishers.headless.UI.fragment.VendorListFragment
import com.lansano.otpublishers.headless.UI.mobiledatautils.GroupListUtils
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataHelper
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper
import com.lansano.otpublishers.headless.cmp.ui.CmpViewUtils
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConfigModel
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.PcAdapter
import com.lansano.otpublishers.headless.cmp.api.CmpApiCallback
import com.lansano.otpublishers.headless.cmp.api.CmpApiClient
import com.lansano.otpublishers.headless.cmp.CMPConfig
import com.lansano.otpublishers.headless.cmp.PcDataParser
import com.lansano.otpublishers.headless.cmp.PcPreferencesReader

import java.net.MalformedURLException
import java.net.URL
import java.util.TreeMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves as the click listener for its own views, as the PcActionListener of the vendor and SDK
 * list fragments it creates, and as the PcAdapterCallback of its list adapter, so results from
 * those children come back into this instance.
 */
class PreferenceCenterFragment : BottomSheetDialogFragment(), View.OnClickListener,
    PcActionListener, PcAdapterCallback {

    /**
     * Assigned only from the dialog's show listener in onCreateDialog, not when the dialog is
     * created. onConfigurationChanged reads it, so the sheet must have been shown before a
     * configuration change reaches that method.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Either the content or the spinner is shown: the spinner while data is fetched, the content
     * once rendering starts.
     */
    lateinit var preferenceCenter: RelativeLayout
    lateinit var progressBar: LinearLayout
    lateinit var footerLayout: LinearLayout
    /**
     * Holds the action buttons when their configured order values are below 10; buttons with an
     * order of 10 or more go into footerLayout instead.
     */
    lateinit var topButtonLyt: LinearLayout
    lateinit var recyclerView: RecyclerView
    lateinit var mainText: TextView
    lateinit var mainInfoText: TextView
    lateinit var preferenceCenterPreferencesText: TextView
    lateinit var vendorSdkListSectionTitle: TextView
    lateinit var showVendorsList: TextView
    lateinit var showSdkList: TextView
    lateinit var btnRejectAll: Button
    lateinit var btnConfirmChoices: Button
    lateinit var btnAllowAll: Button
    lateinit var cookiePolicyLink: TextView
    lateinit var closePrefCenter: ImageView
    lateinit var closeTextView: TextView
    lateinit var closeTextButtonView: Button
    lateinit var pcLogo: ImageView
    lateinit var copyDsID: ImageView
    /**
     * Created in onCreate from the application context when the OT_PC feature is enabled and no
     * instance was supplied earlier. It is then handed to the child list fragments and to the
     * adapter, and each of those hand-offs is skipped while it is null.
     */
    var headlessSdk: OTPublishersHeadlessSDK? = null
    /**
     * Taken from the fragment's context in onCreateView. While it is null, onViewCreated does
     * nothing and the list adapter is never built.
     */
    var appContext: Context? = null
    /**
     * Rebuilt on every render and again when a child reports action 3, so the vendor link opens a
     * fresh instance after that child has finished.
     */
    var vendorListFragment: VendorListFragment? = null
    var sdkListFragment: SdkListFragment? = null
    /**
     * When set, this listener receives the action code from dismissAndNotify, and the close event
     * is then not tracked by this fragment.
     */
    var closeListener: PcFragmentListener? = null
    /**
     * Cleared in onDestroy; events sent after that go out with a null tracker.
     */
    var eventTracker: EventTracker? = EventTracker()
    var otConfiguration: OTConfiguration? = null
    var uiHelper: UiHelper? = null
    lateinit var vendorSdkListSectionLineBreak: View
    lateinit var vendorListLinkLineBreak: View
    lateinit var vendorListTopDivider: View
    lateinit var acceptButtonTopDivider: View
    lateinit var preferenceListTitleTopDivider: View
    lateinit var preferenceListTopDivider: View
    lateinit var navDivider: View
    lateinit var dsIdDivider: View
    lateinit var dsId: TextView
    lateinit var dsIdTitle: TextView
    lateinit var dsIdDescription: TextView
    lateinit var timeStamp: TextView
    lateinit var timeStampTitle: TextView
    lateinit var otPoweredByLogo: TextView
    /**
     * Set only when renderPreferenceCenter finds non-empty stored data; the adapter reads it, so
     * the adapter is built only after this assignment.
     */
    lateinit var pcDataObj: ConfigModel
    /**
     * Resolved from UiHelper at render time and passed to PcDataParser.
     */
    var themeCode: Int = 0
    /**
     * The raw stored JSON. It is also published through PcAdapter.sharedPcData, which belongs to
     * the adapter class and not to any one adapter instance.
     */
    var pcData: JSONObject = JSONObject()
    /**
     * The merged defaults-plus-stored properties. It stays null until rendering succeeds, which is
     * why the click handlers read it only through safe calls.
     */
    var uiProperties: PcUiProperties? = null
    var linkStyle: LinkStyleProperty? = null

    /**
     * Adds an underline when no style is supplied or when the style asks for one. It only ORs the
     * flag in and never clears it, so a view that is already underlined stays underlined even when
     * isUnderline is false.
     */
    object LinkStyler {
        fun applyUnderline(textView: TextView, style: LinkStyleProperty?) {
            if (style != null) {
                if (style.isUnderline) {
                    textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            } else {
                textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    /**
     * Copies the property's visibility onto the view, but forces GONE on both the view and the
     * property when the text is null or empty. Callers that read property.visibility afterwards,
     * such as the preferences divider, therefore see the forced value. Font, colour, alignment,
     * size and theme are applied only while the property is still VISIBLE.
     */
    fun applyTextStyle(textView: TextView, property: TextProperty) {
        textView.visibility = property.visibility
        if (property.text.isNullOrEmpty()) {
            textView.visibility = View.GONE
            property.visibility = View.GONE
        }
        if (property.visibility == View.VISIBLE) {
            // The helpers are called on the UiHelper class, but they run only when the uiHelper
            // instance exists, which happens once onCreateView has run with a context.
            if (uiHelper != null) UiHelper.setTextFont(requireContext(), textView, property.text)
            if (!property.color.isNullOrEmpty()) textView.setTextColor(
                ColorParser.parseColor(
                    Color.GRAY,
                    property.color
                )
            )
            UiHelper.setTextAlignment(textView, property.alignment)
            // The size string is converted with toFloat, so a non-numeric value throws
            // NumberFormatException. The 12f fallback applies only when fontSize itself is null.
            if (!CommonUtils.isEmptyString(property.textStyle.fontSize)) {
                textView.textSize = property.textStyle.fontSize?.toFloat() ?: 12f
            }
            if (uiHelper != null) UiHelper.applyTextTheme(
                textView,
                property.textStyle,
                otConfiguration
            )
        }
    }

    /**
     * Unlike applyTextStyle, the button keeps its configured visibility even when its text is
     * empty. The text size falls back to 16f only when fontSize is null, and the button colours
     * and corner radius are applied last, whether or not uiHelper exists.
     */
    fun applyButtonStyle(property: ButtonProperty, button: Button) {
        button.text = property.text
        button.visibility = property.visibility
        if (!property.textColor.isNullOrEmpty()) {
            button.setTextColor(
                ColorParser.parseColor(
                    Color.GRAY,
                    property.textColor
                )
            )
        }
        if (!CommonUtils.isEmptyString(property.textStyle.fontSize)) {
            button.textSize = property.textStyle.fontSize?.toFloat() ?: 16f
        }
        if (uiHelper != null) UiHelper.applyButtonTextTheme(
            button,
            property.textStyle,
            otConfiguration
        )
        UiHelper.applyButtonColors(
            requireContext(),
            button,
            property,
            property.buttonColor,
            property.cornerRadius
        )
    }

    /**
     * Dismisses first, then either hands the action to closeListener or, only when there is no
     * listener and trackEvent is true, records the close event. The consent buttons pass false
     * because they have already tracked their own event; the close controls pass true.
     */
    fun dismissAndNotify(action: Int, trackEvent: Boolean) {
        dismiss()
        if (closeListener != null) {
            closeListener!!.onActionSelected(action)
        } else if (trackEvent) {
            trackEvent("Preference Center - Close")
        }
    }

    /**
     * Called by the child list fragments. Action 1 closes this sheet as well and forwards 1 to
     * closeListener without tracking, and action 3 replaces vendorListFragment with a new instance
     * that shares the same tracker, configuration and SDK. Any other code is ignored.
     */
    override fun onActionSelected(action: Int) {
        if (action == 1) dismissAndNotify(
            action,
            false
        )
        if (action == 3) {
            vendorListFragment = VendorListFragment.newInstance(eventTracker, otConfiguration)
            if (headlessSdk != null) vendorListFragment!!.headlessSdk = headlessSdk
        }
    }

    /**
     * Reloads the stored purpose groups into the list adapter.
     */
    override fun refreshAdapterData() {
        // Nothing happens until renderPreferenceCenter has attached an adapter, and no adapter is
        // attached when headlessSdk was null at render time.
        if (recyclerView.adapter != null) {
            val adapter = recyclerView.adapter as PcAdapter?
            if (null != adapter) {
                // The stores are opened through the adapter's context rather than the fragment's.
                val context: Context = adapter.context
                val profileSettings: String?
                var preferencesManager: SharedPreferences
                var localParsedCDB: SharedPreferences
                var profileStatusMap = JSONObject()
                var groupStatusMap = JSONObject()
                // This default store holds OT_ACTIVE_PROFILE_ID and is also the fallback store
                // when multi-profile mode is off.
                val sharedPreferences =
                    context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                // Reads OT_ENABLE_MULTI_PROFILE from a DefaultPreferences store whose name depends
                // on CMPConfig.isDotPrefixEnabled.
                val isProfileSynced: Boolean =
                    OTLogger2.getBoolean(
                        false,
                        if (CMPConfig.isDotPrefixEnabled) {
                            DefaultPreferences(
                                context,
                                ".OT_CMP_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            ).getPreferences()
                        } else {
                            DefaultPreferences(
                                context,
                                "OTT_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            ).getPreferences()
                        },
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                // Selects one of three stores. With the dot prefix enabled and the flag true,
                // ActiveProfilePreferences for the active id is used. The else-if re-reads the
                // same flag, so it is true only when the dot prefix is off and the flag is on,
                // giving ProfilePreferences. Otherwise the default store is used. Example: dot
                // prefix false and flag true leads to ProfilePreferences; dot prefix true and flag
                // false leads to the default store.
                if (CMPConfig.isDotPrefixEnabled && isProfileSynced
                ) {
                    // An empty string is passed when no active profile id has been stored.
                    val activeProfileId = sharedPreferences.getString(
                        "OT_ACTIVE_PROFILE_ID",
                        ""
                    )
                    OTLogger.c(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")
                    localParsedCDB = ActiveProfilePreferences(
                        context,
                        sharedPreferences,
                        activeProfileId
                    )
                    preferencesManager = localParsedCDB
                } else if (OTLogger2.getBoolean(
                        false,
                        if (CMPConfig.isDotPrefixEnabled) {
                            DefaultPreferences(
                                context,
                                ".OT_CMP_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            ).getPreferences()
                        } else {
                            DefaultPreferences(
                                context,
                                "OTT_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            ).getPreferences()
                        },
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    localParsedCDB = ProfilePreferences(
                        context,
                        sharedPreferences,
                        sharedPreferences.getString(
                            "OT_ACTIVE_PROFILE_ID",
                            ""
                        )
                    )
                    preferencesManager = localParsedCDB
                } else {
                    preferencesManager = sharedPreferences
                }
                // The chosen store is passed as both arguments.
                profileSettings = ProfileUtils.getProfileSettings(
                    preferencesManager,
                    preferencesManager
                )
                // A non-empty stored value that is not valid JSON makes the JSONObject constructor
                // below throw JSONException, which this method does not catch.
                val mappedByProfile =
                    preferencesManager.getString("OT_CMP_LI_STATUS_MAP", null)
                if (!profileSettings.isNullOrEmpty()) {
                    profileStatusMap = JSONObject(profileSettings)
                }
                if (!mappedByProfile.isNullOrEmpty()) {
                    groupStatusMap = JSONObject(mappedByProfile)
                }
                // A missing or empty OT_CMP_PC_GROUPS value leaves an empty array, so the adapter
                // is given no groups.
                var groups = JSONArray()
                val rawGroups = preferencesManager.getString("OT_CMP_PC_GROUPS", "")
                if (!rawGroups.isNullOrEmpty()) {
                    groups = JSONArray(rawGroups)
                }
                // The adapter's group array is replaced and positions 0 to length minus 1 are
                // refreshed; for example, 5 stored groups refresh positions 0 to 4.
                adapter.groups = groups
                adapter.notifyItemRangeChanged(0, groups.length())
            }
        }
    }

    /**
     * Builds the child list fragments, then, only when the OT_PC feature is enabled and stored
     * data exists, parses and styles the whole sheet. The preferences argument selects where
     * OT_CMP_PC_DATA is read; the group list further down is read from a store chosen afresh.
     */
    fun renderPreferenceCenter(preferences: SharedPreferences, view: View) {
        // Repeats what both callers have already done, so a direct call leaves the same visible
        // state.
        progressBar.visibility = View.GONE
        preferenceCenter.visibility = View.VISIBLE
        // Both child fragments are recreated on every render, and each receives the SDK only when
        // one exists at this moment.
        vendorListFragment = VendorListFragment.newInstance(eventTracker, otConfiguration)
        if (headlessSdk != null) vendorListFragment!!.headlessSdk = headlessSdk
        val sdkFragment = SdkListFragment()
        // This bundle stays in place until the SDK link is tapped, when onClick gives the fragment
        // a new bundle.
        sdkFragment.arguments = bundleOf("FRAGMENT_TAG" to "OT_SDK_LIST")
        sdkFragment.otConfiguration = otConfiguration
        sdkListFragment = sdkFragment
        // The SDK list reports its actions back to onActionSelected on this fragment.
        sdkFragment.listener = this
        if (headlessSdk != null) sdkFragment.headlessSdk = headlessSdk

        // With the feature disabled, the content becomes visible but none of the styling or the
        // list below is applied.
        if (MobileDataHelper.isFeatureEnabled(this.appContext, "OT_PC")) {
            themeCode = UiHelper.getThemeCode(requireContext(), otConfiguration)
            // When the data is missing or empty, nothing further runs and pcDataObj stays
            // uninitialized.
            val pcDataString = preferences.getString("OT_CMP_PC_DATA", "")
            if (!pcDataString.isNullOrEmpty()) {
                // Stored text that is not valid JSON throws JSONException here.
                pcData = JSONObject(pcDataString)

                // Load UI properties
                val holder = UIPropertyHolder(requireContext())
                val loader = PcDataLoader(requireContext())
                val loadedFromStorage = pcData
                // The holder supplies the default UI properties and the link style used for
                // underlining.
                val defaultUi = holder.getPcUiProperties()

                // The parsed model carries UI properties taken from the stored data; the second
                // argument is true.
                pcDataObj = PcDataParser(themeCode, this.appContext).parse(loadedFromStorage, true)
                // The merged result is stored both on pcDataObj and in the uiProperties field, so
                // the adapter, which receives pcDataObj, and this fragment style from the same
                // values.
                val ui = PcPropertyMerger.merge(defaultUi, pcDataObj.uiProperties, holder.getLinkStyleProperty())
                pcDataObj.uiProperties = ui
                uiProperties = ui
                // Passes the parsed title together with the root view.
                CmpViewUtils.logAndApply("OTCMPPC", pcDataObj.pcTitle, view)
                linkStyle = holder.getLinkStyleProperty()

                // Inside this block, this refers to the merged PcUiProperties, which is why
                // applyDsIdStyle later receives it as this.
                uiProperties?.apply {
                    // The same background goes on the sheet, the list and the footer. The footer's
                    // background may be made transparent later, when no button is placed there.
                    if (!this.backgroundColor.isNullOrEmpty()) {
                        preferenceCenter.setBackgroundColor(
                            ColorParser.parseColor(
                                Color.WHITE,
                                this.backgroundColor
                            )
                        )
                        recyclerView.setBackgroundColor(
                            ColorParser.parseColor(
                                Color.WHITE,
                                this.backgroundColor
                            )
                        )
                        footerLayout.setBackgroundColor(
                            ColorParser.parseColor(
                                Color.WHITE,
                                this.backgroundColor
                            )
                        )
                        OTLogger.c(Log.DEBUG, "OT_Automation", "BG color PC: ${this.backgroundColor}")
                    }

                    // Summary title and description go through applyTextStyle, so an empty text
                    // hides its view, and the title is marked as a heading for accessibility
                    // services.
                    applyTextStyle(mainText, this.summaryTitleTextProperty)
                    ViewCompat.setAccessibilityHeading(mainText, true)

                    applyTextStyle(mainInfoText, this.summaryTitleDescriptionTextProperty)

                    // The cookie link is styled first and then recoloured with the policy's link
                    // colour.
                    applyTextStyle(cookiePolicyLink, this.cookiePolicy.linkTextProperty)
                    MobileDataHelper.setViewColor(
                        this.cookiePolicy.getLinkColor(),
                        cookiePolicyLink
                    )
                    // Build accessibility content description for cookie policy link as [title + prefix + suffix]
                    if (!this.cookieDescriptionPrefix.isNullOrEmpty()) {
                        // Example: a link text of Cookie Policy, a prefix of Opens in and a suffix
                        // of link give Cookie Policy. Opens in. link. Without a prefix, the view
                        // keeps its default content description.
                        cookiePolicyLink.contentDescription =
                            this.cookiePolicy.linkTextProperty.text + ". " + this.cookieDescriptionPrefix + ". " + this.cookieDescriptionSuffix
                    }
                    // The link is underlined unless the loaded link style turns underlining off.
                    LinkStyler.applyUnderline(cookiePolicyLink, linkStyle)

                    // A hidden section title also hides its line break, further down.
                    applyTextStyle(vendorSdkListSectionTitle, this.vendorSdkTitleTextProperty)
                    ViewCompat.setAccessibilityHeading(vendorSdkListSectionTitle, true)

                    // The vendor and SDK links go through applyTextStyle, so an empty link text
                    // hides the link, and the collapse checks below depend on that.
                    applyTextStyle(showVendorsList, this.showVendorsLink.linkTextProperty)
                    applyTextStyle(showSdkList, this.showSdkLink.linkTextProperty)

                    // The title is styled before its divider copies the title's visibility, so an
                    // empty title also hides the divider.
                    applyTextStyle(preferenceCenterPreferencesText, this.purposeTitleTextProperty)
                    preferenceListTopDivider.visibility = this.purposeTitleTextProperty.visibility
                    ViewCompat.setAccessibilityHeading(preferenceCenterPreferencesText, true)
                    // Apply link color to "View Vendors List" and "View SDK List"
                    MobileDataHelper.setViewColor(this.linkColor, showVendorsList)
                    // Applying the accent colour below runs after the link colour, so when both
                    // are set the accent colour is the one that remains.
                    MobileDataHelper.setViewColor(this.linkColor, showSdkList)
                    // Apply global accent color tint to link and icons
                    if (!this.accentColor.isNullOrEmpty()) {
                        // Color.parseColor throws IllegalArgumentException for a colour string it
                        // cannot parse, so a bad accentColor stops the rest of this rendering.
                        TextViewUtils.applyTextColor(showVendorsList, this.accentColor)
                        TextViewUtils.applyTextColor(showSdkList, this.accentColor)
                        copyDsID.drawable.setTint(Color.parseColor(this.accentColor))
                    }
                    // Without a logo property the logo is hidden; its content description becomes
                    // an empty string when only the description is null.
                    val pcLogoProperty = uiProperties?.logoProperty
                    pcLogo.visibility = pcLogoProperty?.visibility ?: View.GONE
                    pcLogo.contentDescription = uiProperties?.logoProperty?.let { it.description ?: "" }

                    // Set Logo
                    if (pcLogoProperty != null && pcLogoProperty.visibility ==
                        View.VISIBLE
                    ) {
                        // The logo box is half the screen width and a ninth of the screen height,
                        // using integer division; for example, 1080 by 2340 gives 540 by 260
                        // pixels.
                        val screenHeight = UiHelper.getScreenSize(requireActivity(), true)
                        val screenWidth = UiHelper.getScreenSize(requireActivity(), false)
                        val setWidth = screenWidth / 2
                        val setHeight = screenHeight / 9
                        // On phones the logo is centred horizontally under a small top margin.
                        val paddingTop = resources.getDimensionPixelSize(R.dimen.ot_margin_very_small)
                        var logoParams = RelativeLayout.LayoutParams(
                            setWidth,
                            setHeight
                        )
                        logoParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        logoParams.setMargins(0, paddingTop, 0, 0)
                        pcLogo.layoutParams = logoParams
                        // On tablets the layout parameters are replaced with new ones of the same
                        // size, aligned to the parent's start and given an extra start margin.
                        if (LayoutUtils.isTablet(requireContext())) {
                            logoParams = RelativeLayout.LayoutParams(
                                setWidth,
                                setHeight
                            )
                            logoParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                            val marginStart =
                                resources.getDimensionPixelSize(R.dimen.ot_logo_margin)
                            logoParams.setMargins(0, paddingTop, 0, 0)
                            logoParams.marginStart = marginStart
                            pcLogo.setLayoutParams(logoParams)
                        }
                        // The two connection branches apply only when OTConfiguration has a
                        // drawable, and use it. Otherwise the logo is loaded from its URL.
                        if (NetworkUtils.isNetworkAvailable(requireContext()) && otConfiguration?.getPcLogo() != null) {
                            // This inner check repeats the condition already tested by the if
                            // around it.
                            if (otConfiguration != null && otConfiguration!!.getPcLogo() != null) {
                                OTLogger.c(
                                    3,
                                    "OTCMPPC",
                                    "Loading offline logo for PC."
                                )
                                val networkLogo = otConfiguration!!.getPcLogo()
                                pcLogo.setImageDrawable(networkLogo)
                            }
                        } else if (otConfiguration?.getPcLogo() != null && NetworkUtils.hasConnection(requireContext()) &&
                            !NetworkStatusUtils.isMobileDataOn(requireContext())
                        ) {
                            // This branch is reached only when isNetworkAvailable is false, or
                            // when no drawable is configured. When a drawable is configured,
                            // isNetworkAvailable is false, and either hasConnection is false or
                            // mobile data is on, the drawable is passed over and the URL path
                            // below runs instead.
                            if (otConfiguration != null && otConfiguration!!.getPcLogo() != null) {
                                OTLogger.c(
                                    3,
                                    "OTCMPPC",
                                    "Loading offline set logo for PC."
                                )
                                val networkLogo = otConfiguration!!.getPcLogo()
                                pcLogo.setImageDrawable(networkLogo)
                            }
                        } else {
                            // Load the logo from its URL, through the configured proxy when there is one
                            val logoImageUrl = pcLogoProperty.logoUrl
                            // The proxy URL stays null when the logo URL cannot be parsed, and the
                            // image loader is then given only the original URL.
                            var logoProxyUrl: String? = null

                            try {
                                val originalUrl = URL(logoImageUrl)
                                val proxyType: OTProxyType = OTProxyType.PCLogo(originalUrl)
                                // Builds a PCLogo proxy type from the parsed URL and asks
                                // OTCustomConfigurator for the proxy address to use.
                                logoProxyUrl = OTCustomConfigurator.getProxyDomainURLString(proxyType)
                            } catch (e: MalformedURLException) {
                                OTLogger2.logError(
                                    "Error while fetching PC Logo using proxy",
                                    e.message,
                                    "OTCMPPC"
                                )
                                // The failure is logged, and loading still goes ahead below
                                // without a proxy.
                                logoProxyUrl = null
                            }

                            // The loader receives the ic_ot drawable, the target view, the proxy
                            // URL and the original URL, plus a label.
                            ImageLoader.loadImage(
                                R.drawable.ic_ot,
                                pcLogo,
                                logoProxyUrl,
                                logoImageUrl,
                                "Preference Center"
                            )
                        }
                    }

                    // Apply texts + styles to buttons
                    applyButtonStyle(this.acceptAllButtonProperty, btnAllowAll)
                    // All three buttons are styled before any of them is moved, so their
                    // appearance does not depend on where they end up.
                    applyButtonStyle(this.rejectAllButtonProperty, btnRejectAll)
                    applyButtonStyle(this.confirmMyChoiceProperty, btnConfirmChoices)
                    // Each button's order value decides whether it is moved, which container it
                    // lands in and where it sits within that container.
                    val acceptBtnOrder = this.acceptAllButtonProperty.buttonOrder
                    val rejectBtnOrder = this.rejectAllButtonProperty.buttonOrder
                    val confirmBtnOrder = this.confirmMyChoiceProperty.buttonOrder

                    // When every order is 0 or -1, the buttons keep the positions they have in the
                    // inflated layout.
                    if ((acceptBtnOrder == 0 || acceptBtnOrder == -1) &&
                        (rejectBtnOrder == 0 || rejectBtnOrder == -1) &&
                        (confirmBtnOrder == 0 || confirmBtnOrder == -1)
                    ) {
                        OTLogger.c(
                            Log.DEBUG,
                            "OTCMPPC",
                            "Reordering PC buttons not required"
                        )
                    } else {
                        // Any exception thrown while moving the buttons drops to the fixed
                        // arrangement in the catch block.
                        try {
                            OTLogger.c(
                                Log.DEBUG,
                                "OTCMPPC",
                                "Reordering PC buttons as per admin configuration"
                            )
                            //Button order and visibility settings
                            val buttons = ArrayList<Pair<Int, Button>>()
                            // Buttons with the same order are all kept, in accept, reject,
                            // confirm sequence.
                            buttons.add(acceptBtnOrder to btnAllowAll)
                            // Example: orders 1, 2 and 11 put accept and then reject in the top
                            // layout and confirm in the footer. Orders 12, 11 and 3 put confirm on
                            // top, then reject and accept in the footer, in that order.
                            buttons.add(rejectBtnOrder to btnRejectAll)
                            buttons.add(confirmBtnOrder to btnConfirmChoices)
                            // sortedBy is stable and ascending, so each layout receives its
                            // buttons in increasing order value.
                            val sorted = buttons.sortedBy { it.first }
                            // A view can have only one parent, and adding a button that still has
                            // one throws IllegalStateException. Both containers are therefore
                            // emptied before any button is re-added, wherever each button started.
                            topButtonLyt.removeAllViews()
                            footerLayout.removeAllViews()
                            // With mixed values, -1 and 0 count as below 10 and sort first. For
                            // example, orders -1, 5 and 20 put accept and reject on top and
                            // confirm in the footer, and the footer keeps its visibility and
                            // styling.
                            for ((key, value) in sorted) {
                                if (key < 10) {
                                    topButtonLyt.addView(value)
                                } else {
                                    footerLayout.addView(value)
                                }
                            }
                            // When every order is below 10 the footer is made INVISIBLE rather than
                            // GONE, so it keeps its place in the layout but shows no elevation,
                            // background or padding.
                            if (acceptBtnOrder < 10 && rejectBtnOrder < 10 && confirmBtnOrder < 10) {
                                // This branch runs only when no button was moved into the footer.
                                footerLayout.visibility = View.INVISIBLE
                                footerLayout.elevation = 0f
                                footerLayout.setBackgroundColor(Color.TRANSPARENT)
                                footerLayout.setPaddingRelative(
                                    0,
                                    0,
                                    0,
                                    0
                                )
                            }
                        } catch (e: Exception) {
                            // The fallback empties both containers again and puts Allow All and
                            // Reject All on top and Confirm in a visible footer, whatever order
                            // values were configured.
                            OTLogger.h(
                                "OTCMPPC",
                                "Reordering PC buttons failed, falling back to default:$e"
                            )
                            topButtonLyt.removeAllViews()
                            footerLayout.removeAllViews()
                            topButtonLyt.addView(btnAllowAll)
                            topButtonLyt.addView(btnRejectAll)
                            footerLayout.addView(btnConfirmChoices)
                            footerLayout.visibility = View.VISIBLE
                        }
                    }

                    // Apply texts + styles to close buttons
                    val cb = this.closeButtonProperty
                    // The icon and the close button take their configured visibility before the
                    // branch below styles one of them. The text link view is changed only in the
                    // useTextLink branch.
                    closePrefCenter.visibility = cb.closeIcon.visibility
                    closePrefCenter.contentDescription = cb.closeIcon.getDescription()
                    closeTextButtonView.visibility = cb.buttonProperty.visibility

                    // Apply close button styling
                    if (cb.closeIcon.visibility == View.VISIBLE && !cb.closeIcon.color.isNullOrEmpty()) {
                        // The branches are tried in order: a visible icon with a colour wins over
                        // the text link, which wins over the styled button. So a coloured visible
                        // icon together with useTextLink true leaves the text link untouched, and
                        // a bad colour string throws here.
                        closePrefCenter.drawable.setTint(Color.parseColor(this.closeButtonProperty.closeIcon.color))
                    } else if (cb.useTextLink) {
                        // The text link gets the button text, an optional colour, the shared
                        // underline rule and a content description built from the text and the
                        // cookie description suffix.
                        closeTextView.visibility = View.VISIBLE
                        closeTextView.text = cb.buttonProperty.text
                        if (!cb.buttonProperty.textColor.isNullOrEmpty()) closeTextView.setTextColor(Color.parseColor(cb.buttonProperty.textColor))
                        LinkStyler.applyUnderline(closeTextView, linkStyle)
                        closeTextView.contentDescription = AccessibilityHelper.buildContentDescription(
                            cb.buttonProperty.text,
                            uiProperties?.cookieDescriptionSuffix
                        )
                    } else if (cb.buttonProperty.visibility == View.VISIBLE) {
                        // The styled close button uses the same size fallback, theme and colour
                        // steps as applyButtonStyle.
                        closeTextButtonView.visibility = cb.buttonProperty.visibility
                        val ct = cb.buttonProperty
                        closeTextButtonView.text = ct.text
                        if (!ct.textColor.isNullOrEmpty()) closeTextButtonView.setTextColor(
                            Color.parseColor(ct.textColor)
                        )
                        if (!CommonUtils.isEmptyString(ct.textStyle.fontSize)) {
                            closeTextButtonView.textSize =
                                ct.textStyle.fontSize?.toFloat() ?: 16f
                        }
                        if (uiHelper != null) UiHelper.applyButtonTextTheme(
                            closeTextButtonView,
                            ct.textStyle,
                            otConfiguration
                        )
                        UiHelper.applyButtonColors(
                            requireContext(),
                            closeTextButtonView,
                            ct,
                            ct.buttonColor,
                            ct.cornerRadius
                        )
                    }


                    // The navigation divider is hidden only when all three hold: no text link, a
                    // divider visibility of GONE, and a close button that is GONE. For example, a
                    // GONE divider setting with a visible close button still shows the divider.
                    navDivider.visibility = if (!cb.useTextLink &&
                        cb.dividerVisibility == View.GONE &&
                        cb.buttonProperty.visibility == View.GONE
                    ) View.GONE else View.VISIBLE


                    // Render PC content after simple UI props
                    if (appContext != null) {
                        // The adapter is built only when both the context and the SDK exist.
                        // Otherwise the list is given a null adapter, stays empty, and
                        // refreshAdapterData has nothing to update.
                        var adapter: PcAdapter? = null
                        if (headlessSdk != null) adapter = PcAdapter(
                            appContext!!,
                            headlessSdk!!,
                            eventTracker,
                            this@PreferenceCenterFragment,
                            otConfiguration,
                            PcPreferencesReader(appContext!!).getPreferenceList(),
                            pcDataObj
                        )
                        PcAdapter.sharedPcData = pcData
                        recyclerView.adapter = adapter
                    }

                    // Apply divider color
                    val sectionDividerColor = uiProperties?.sectionDividerColor
                    // The colour is applied to seven dividers, including ones that may be hidden
                    // straight after.
                    OTLogger.c(
                        Log.DEBUG,
                        "OT_Automation",
                        "setSectionDividerColor PC: $sectionDividerColor"
                    )
                    MobileDataHelper.setDividerColor(sectionDividerColor, vendorListTopDivider)
                    MobileDataHelper.setDividerColor(sectionDividerColor, acceptButtonTopDivider)
                    MobileDataHelper.setDividerColor(
                        sectionDividerColor,
                        vendorSdkListSectionLineBreak
                    )
                    MobileDataHelper.setDividerColor(sectionDividerColor, vendorListLinkLineBreak)
                    MobileDataHelper.setDividerColor(
                        sectionDividerColor,
                        preferenceListTitleTopDivider
                    )
                    MobileDataHelper.setDividerColor(sectionDividerColor, preferenceListTopDivider)
                    MobileDataHelper.setDividerColor(sectionDividerColor, dsIdDivider)

                    // Only four dividers are passed to hideView here; the preferences list divider
                    // and the two vendor and SDK line breaks keep their current visibility.
                    if (uiProperties?.hideDividers == true) {
                        UiHelper.hideView(dsIdDivider)
                        UiHelper.hideView(vendorListTopDivider)
                        UiHelper.hideView(acceptButtonTopDivider)
                        UiHelper.hideView(preferenceListTitleTopDivider)
                    }

                    // A vendor link that is not visible removes the line break between the two
                    // links.
                    if (showVendorsList.visibility != View.VISIBLE) {
                        vendorListLinkLineBreak.visibility = View.GONE
                    }

                    // A hidden section title also hides the line break under it.
                    if (vendorSdkListSectionTitle.visibility == View.GONE) {
                        vendorSdkListSectionLineBreak.visibility = View.GONE
                    }

                    // When the SDK link is gone, the link line break goes too. If the vendor link
                    // is also hidden, the section title, its line break and the divider above the
                    // preferences title are removed. Example: both links empty means all three go.
                    if (showSdkList.visibility == View.GONE) {
                        vendorListLinkLineBreak.visibility = View.GONE
                        if (showVendorsList.visibility != View.VISIBLE) {
                            vendorSdkListSectionTitle.visibility = View.GONE
                            vendorSdkListSectionLineBreak.visibility = View.GONE
                            preferenceListTitleTopDivider.visibility = View.GONE
                        }
                    }

                    // The store is chosen with the same three-way rule as in refreshAdapterData,
                    // and the groups read from it decide whether the SDK link can be shown.
                    val context: Context = requireContext()

                    // The two status maps are parsed the same way as in refreshAdapterData, and
                    // invalid JSON throws the same way.
                    val profileSettings: String?
                    var preferencesManager: SharedPreferences
                    var localParsedCDB: SharedPreferences
                    var profileStatusMap = JSONObject()
                    var groupStatusMap = JSONObject()
                    val sharedPreferences =
                        context.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                    val isProfileSynced: Boolean =
                        OTLogger2.getBoolean(
                            false,
                            if (CMPConfig.isDotPrefixEnabled) {
                                DefaultPreferences(
                                    context,
                                    ".OT_CMP_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ).getPreferences()
                            } else {
                                DefaultPreferences(
                                    context,
                                    "OTT_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ).getPreferences()
                            },
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    if (CMPConfig.isDotPrefixEnabled && isProfileSynced
                    ) {
                        val activeProfileId = sharedPreferences.getString(
                            "OT_ACTIVE_PROFILE_ID",
                            ""
                        )
                        OTLogger.c(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")
                        localParsedCDB = ActiveProfilePreferences(
                            context,
                            sharedPreferences,
                            activeProfileId
                        )
                        preferencesManager = localParsedCDB
                    } else if (OTLogger2.getBoolean(
                            false,
                            if (CMPConfig.isDotPrefixEnabled) {
                                DefaultPreferences(
                                    context,
                                    ".OT_CMP_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ).getPreferences()
                            } else {
                                DefaultPreferences(
                                    context,
                                    "OTT_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ).getPreferences()
                            },
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        localParsedCDB = ProfilePreferences(
                            context,
                            sharedPreferences,
                            sharedPreferences.getString(
                                "OT_ACTIVE_PROFILE_ID",
                                ""
                            )
                        )
                        preferencesManager = localParsedCDB
                    } else {
                        preferencesManager = sharedPreferences
                    }
                    profileSettings = ProfileUtils.getProfileSettings(
                        preferencesManager,
                        preferencesManager
                    )
                    val mappedByProfile =
                        preferencesManager.getString("OT_CMP_LI_STATUS_MAP", null)
                    if (!profileSettings.isNullOrEmpty()) {
                        profileStatusMap = JSONObject(profileSettings)
                    }
                    if (!mappedByProfile.isNullOrEmpty()) {
                        groupStatusMap = JSONObject(mappedByProfile)
                    }

                    var groups = JSONArray()
                    val rawGroups = preferencesManager.getString("OT_CMP_PC_GROUPS", "")
                    if (!rawGroups.isNullOrEmpty()) {
                        groups = JSONArray(rawGroups)
                    }

                    // An empty group list hides the SDK link. This runs after the collapse checks
                    // above, so the same collapse is applied again here.
                    if (groups.length() == 0) {
                        // An empty group array hides the SDK link even when its text was set.
                        showSdkList.visibility = View.GONE
                        vendorListLinkLineBreak.visibility = View.GONE
                        if (showVendorsList.visibility != View.VISIBLE) {
                            vendorSdkListSectionTitle.visibility = View.GONE
                            vendorSdkListSectionLineBreak.visibility = View.GONE
                            preferenceListTitleTopDivider.visibility = View.GONE
                        }
                    }

                    // The powered-by view is configured from both the configuration and the merged
                    // UI properties.
                    CmpViewUtils.setupPoweredBy(otPoweredByLogo, otConfiguration, uiProperties)

                    // showDsId is compared without regard to case, so TRUE or True both show the
                    // data subject id block. Null or any other value hides the title, value,
                    // description, copy icon and divider.
                    if ("true".equals(this.showDsId, ignoreCase = true)) {
                        applyDsIdStyle(this, dsIdTitle)
                        applyDsIdStyle(this, dsIdDescription)
                        applyDsIdStyle(this, dsId)
                    } else {
                        dsIdTitle.visibility = View.GONE
                        dsId.visibility = View.GONE
                        dsIdDescription.visibility = View.GONE
                        copyDsID.visibility = View.GONE
                        dsIdDivider.visibility = View.GONE
                    }
                    // The timestamp title and value are styled whatever showDsId is set to.
                    applyDsIdStyle(this, timeStampTitle)
                    applyDsIdStyle(this, timeStamp)
                }
            }
        }
    }

    /**
     * Picks the text property by comparing the given view with the five fields using equals. The
     * dsId view is styled first and then given the current active profile, so its visibility comes
     * from the property text rather than from the profile id. Every call also rewrites the copy
     * icon's content description, so a view that matches none of the five still updates it.
     */
    fun applyDsIdStyle(uiProps: PcUiProperties, textView: TextView) {
        when (textView) {
            dsIdTitle -> applyTextStyle(textView, uiProps.dsIdTitleTextProperty)
            dsIdDescription -> applyTextStyle(textView, uiProps.dsIdDescriptionTextProperty)
            dsId -> {
                applyTextStyle(textView, uiProps.dsIdTextProperty)
                dsId.text = headlessSdk?.getCurrentActiveProfile()
            }
            timeStampTitle -> applyTextStyle(textView, uiProps.timeStampTitleTextProperty)
            timeStamp -> applyTextStyle(textView, uiProps.timeStampTextProperty)
        }
        // Apply content description
        copyDsID.contentDescription = uiProps.copyDsIdDescription.getDescription()
    }

    /**
     * Receives the fetch result from CmpApiCallback. It keeps the fragment, the chosen store and
     * the root view, so a success renders from the same store that onViewCreated selected.
     */
    class PreferenceCallback(
        val preferenceCenterFragment: PreferenceCenterFragment,
        val preferences: SharedPreferences,
        val view: View
    ) : OTCallback {
        /**
         * The fetch-required flag is cleared before rendering, so it is marked as not required
         * even if rendering then throws.
         */
        override fun onSuccess(otSuccessResponse: OTResponse) {
            val fragment = preferenceCenterFragment
            fragment.progressBar.visibility = View.GONE
            fragment.preferenceCenter.visibility = View.VISIBLE
            // apply makes the change visible in memory at once and writes it to disk in the
            // background.
            preferences.edit().putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
                .apply()
            fragment.renderPreferenceCenter(preferences, view)
        }

        /**
         * On failure the sheet is dismissed, and the error is handed to CMPConfig only when the
         * fragment still holds a context.
         */
        override fun onFailure(otErrorResponse: OTResponse) {
            preferenceCenterFragment.progressBar.visibility = View.GONE
            preferenceCenterFragment.dismiss()
            val appContext = preferenceCenterFragment.appContext
            if (null != appContext) {
                CMPConfig.handleFetchError(appContext, preferenceCenterFragment)
            }
        }
    }

    /**
     * Dispatches on the view id. The three consent buttons save consent with their own label, send
     * their own payload number, track a named event and dismiss with action 1. The close controls
     * reset the updated consent, send payload 6 and dismiss with action 2, which tracks the close
     * event only when no closeListener is set.
     */
    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.btn_allow_all) {
            headlessSdk?.saveConsent("Preference Center - Allow All")
            if (uiHelper != null) UiHelper.sendEvent(
                EventPayload(8),
                eventTracker
            )
            trackEvent("Preference Center - Allow All")
            dismissAndNotify(1, false)
        } else if (viewId == R.id.btn_confirm_choices) {
            headlessSdk?.saveConsent("Preference Center - Confirm")
            if (uiHelper != null) UiHelper.sendEvent(
                EventPayload(10),
                eventTracker
            )
            trackEvent("Preference Center - Confirm")
            dismissAndNotify(1, false)
        } else if (viewId == R.id.close_pc || viewId == R.id.close_pc_text ||
            viewId == R.id.close_pc_button
        ) {
            // Close saves nothing: any changes made in the sheet are discarded through
            // resetUpdatedConsent.
            headlessSdk?.resetUpdatedConsent()
            if (uiHelper != null) UiHelper.sendEvent(
                EventPayload(6),
                eventTracker
            )
            dismissAndNotify(2, true)
        } else if (viewId == R.id.btn_reject_PC) {
            headlessSdk?.saveConsent("Preference Center - Reject All")
            if (uiHelper != null) UiHelper.sendEvent(
                EventPayload(9),
                eventTracker
            )
            trackEvent("Preference Center - Reject All")
            dismissAndNotify(1, false)
        } else if (viewId == R.id.view_all_vendors) {
            // Since && binds tighter than ||, this reads as: already added, or no activity at all.
            // In either case the tap is only logged.
            if (vendorListFragment != null && vendorListFragment!!.isAdded || activity == null) {
                OTLogger.c(
                    Log.ERROR,
                    "OTCMPPC",
                    "Show Vendors: Fragment already added or getActivity() returned null"
                )
            } else {
                // The vendor list is opened unfiltered. The fragment is removed and shown within
                // one transaction, and DialogFragment.show adds it to that transaction and commits
                // it.
                val bundle = Bundle()
                bundle.putBoolean("IS_FILTERED_VENDOR_LIST", false)
                if (vendorListFragment != null) {
                    vendorListFragment!!.setArguments(bundle)
                    vendorListFragment!!.listener = this
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.remove(vendorListFragment!!)
                    vendorListFragment!!.show(ft, "OT_VENDOR_LIST")
                }
                // The payload is sent even when vendorListFragment is null and nothing is shown.
                if (uiHelper != null) UiHelper.sendEvent(
                    EventPayload(12),
                    eventTracker
                )
            }
        } else if (viewId == R.id.cookie_policy_link) {
            // The link opens only when the merged properties carry a cookie policy URL.
            if (uiProperties != null && uiProperties?.cookiePolicy?.url != null) {
                CommonUtils.openLink(requireContext(), uiProperties?.cookiePolicy?.url!!)
            }
        } else if (viewId == R.id.text_copy) {
            // Copies whatever the dsId view is displaying as plain text, then shows a short toast
            // with the configured success message.
            val context: Context = requireContext()
            val strDsIdValue = dsId.text.toString()
            val successMessage = uiProperties?.copySuccessMessage
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("copiedText", strDsIdValue)
            clipboard.setPrimaryClip(clip)
            val toast = Toast.makeText(context, successMessage, Toast.LENGTH_SHORT)
            toast.show()
        } else if (viewId == R.id.view_all_sdks) {
            // The same guard as for the vendor list: an SDK list that is already added, or a
            // missing activity, only logs.
            if (sdkListFragment != null && sdkListFragment!!.isAdded || activity == null) {
                OTLogger.c(
                    Log.ERROR,
                    "OTCMPPC",
                    "renderSDKListFragment: Fragment already added or getActivity() returned null"
                )
            } else {
                val arguments = Bundle()
                // Without a context, OT_GROUP_ID_LIST is left out of the arguments, and only the
                // three values below are passed.
                if (appContext != null) {
                    // The store is chosen with the same three-way rule used when rendering, so the
                    // SDK list receives the group ids of the current profile store.
                    val profileSettings: String?
                    var preferencesManager: SharedPreferences
                    var localParsedCDB: SharedPreferences
                    var profileStatusMap = JSONObject()
                    var groupStatusMap = JSONObject()
                    val sharedPreferences =
                        appContext!!.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                    val isProfileSynced: Boolean =
                        OTLogger2.getBoolean(
                            false,
                            if (CMPConfig.isDotPrefixEnabled) {
                                DefaultPreferences(
                                    appContext!!,
                                    ".OT_CMP_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ).getPreferences()
                            } else {
                                DefaultPreferences(
                                    appContext!!,
                                    "OTT_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ).getPreferences()
                            },
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    if (CMPConfig.isDotPrefixEnabled && isProfileSynced
                    ) {
                        val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.c(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")
                        localParsedCDB =
                            ActiveProfilePreferences(
                                appContext!!,
                                sharedPreferences,
                                activeProfileId
                            )
                        preferencesManager = localParsedCDB
                    } else if (OTLogger2.getBoolean(
                            false,
                            if (CMPConfig.isDotPrefixEnabled) {
                                DefaultPreferences(
                                    appContext!!,
                                    ".OT_CMP_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ).getPreferences()
                            } else {
                                DefaultPreferences(
                                    appContext!!,
                                    "OTT_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ).getPreferences()
                            },
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        localParsedCDB =
                            ProfilePreferences(
                                appContext!!,
                                sharedPreferences,
                                sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            )
                        preferencesManager = localParsedCDB
                    } else {
                        preferencesManager = sharedPreferences
                    }
                    profileSettings = ProfileUtils.getProfileSettings(
                        preferencesManager,
                        preferencesManager
                    )
                    val mappedByProfile =
                        preferencesManager.getString("OT_CMP_LI_STATUS_MAP", null)
                    if (!profileSettings.isNullOrEmpty()) {
                        profileStatusMap = JSONObject(profileSettings)
                    }
                    if (!mappedByProfile.isNullOrEmpty()) {
                        groupStatusMap = JSONObject(mappedByProfile)
                    }

                    var groups = JSONArray()
                    val rawGroups = preferencesManager.getString("OT_CMP_PC_GROUPS", "")
                    if (!rawGroups.isNullOrEmpty()) {
                        groups = JSONArray(rawGroups)
                    }

                    GroupListUtils.getGroupList(groups).isEmpty()
                    // The group ids derived from the stored groups are passed as the string form
                    // of the list that GroupListUtils returns.
                    arguments.putString(
                        "OT_GROUP_ID_LIST",
                        GroupListUtils.getGroupList(groups).toString()
                    )
                }

                // These values come from the merged properties and are put as null when rendering
                // never produced them.
                arguments.putString(
                    "sdkLevelOptOutShow",
                    uiProperties?.sdkLevelOptOut
                )
                arguments.putString(
                    "ALWAYS_ACTIVE_TEXT",
                    uiProperties?.alwaysActiveText?.text
                )
                arguments.putString(
                    "ALWAYS_ACTIVE_TEXT_COLOR",
                    uiProperties?.alwaysActiveText?.color
                )

                // The new bundle replaces whatever arguments the fragment had, including the one
                // set during rendering.
                if (sdkListFragment != null) {
                    sdkListFragment!!.setArguments(arguments)
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.remove(sdkListFragment!!)
                    sdkListFragment!!.show(ft, "OT_SDK_LIST")
                }
            }
        }
    }

    /**
     * Sends payload 17 carrying the given name. It is skipped before onCreateView has created
     * uiHelper, and carries a null tracker after onDestroy.
     */
    fun trackEvent(eventName: String) {
        val eventPayload = EventPayload(17)
        eventPayload.eventName = eventName
        if (uiHelper != null) UiHelper.sendEvent(eventPayload, eventTracker)
    }

    /**
     * Resizes the sheet for the new configuration; bottomSheetDialog must already have been
     * assigned by the show listener.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (uiHelper != null) UiHelper.adjustDialogSize(getActivity(), bottomSheetDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this fragment object, and with it headlessSdk and the other fields,
        // across activity recreation.
        retainInstance = true
        //get various settings and init various values and objects
        if (MobileDataHelper.isFeatureEnabled(context, "OT_PC")) {
            // The SDK is built from the application context and only when none was supplied
            // earlier.
            val applicationContext = requireContext().applicationContext
            if (applicationContext != null && headlessSdk == null) {
                headlessSdk = OTPublishersHeadlessSDK(applicationContext)
            }
        }
        // Runs whether or not the feature check above passed.
        MobileDataHelper.initMobileData(this, activity, "OT_PC")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val sheetDialog = dialog as BottomSheetDialog
        // The field is filled only once the dialog is actually shown, so code that runs between
        // creation and display cannot read it.
        dialog.setOnShowListener {
            bottomSheetDialog = sheetDialog
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no context, the method returns at the end without inflating anything.
        appContext = context
        if (appContext != null) {
            uiHelper = UiHelper()

            // When inflation returns null, none of the lateinit views are bound and null is
            // returned as the view.
            val v = UiHelper.inflateLayout(
                requireContext(),
                inflater,
                container,
                R.layout.fragment_ot_pc
            )
            if (v != null) {
                recyclerView = v.findViewById(R.id.preferences_list)
                // The list is given a fixed size and a vertical layout manager, and nested
                // scrolling is switched off for it.
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.isNestedScrollingEnabled = false
                preferenceCenter = v.findViewById(R.id.pc_layout)
                footerLayout = v.findViewById(R.id.footer_layout)
                topButtonLyt = v.findViewById(R.id.allow_all_layout)
                mainText = v.findViewById(R.id.main_text)
                preferenceCenterPreferencesText = v.findViewById(R.id.preferences_header)
                btnConfirmChoices = v.findViewById(R.id.btn_confirm_choices)
                mainInfoText = v.findViewById(R.id.main_info_text)
                closePrefCenter = v.findViewById(R.id.close_pc)
                closeTextView = v.findViewById(R.id.close_pc_text)
                closeTextButtonView = v.findViewById(R.id.close_pc_button)
                vendorSdkListSectionTitle =
                    v.findViewById(R.id.ot_pc_vendor_sdk_list_section_header)
                showSdkList = v.findViewById(R.id.view_all_sdks)
                vendorSdkListSectionLineBreak =
                    v.findViewById(R.id.ot_pc_vendor_sdk_list_header_line_break)
                vendorListLinkLineBreak = v.findViewById(R.id.ot_pc_vendor_list_line_break)
                showVendorsList = v.findViewById(R.id.view_all_vendors)
                btnRejectAll = v.findViewById(R.id.btn_reject_PC)
                btnAllowAll = v.findViewById(R.id.btn_allow_all)
                cookiePolicyLink = v.findViewById(R.id.cookie_policy_link)
                pcLogo = v.findViewById(R.id.pc_logo)
                copyDsID = v.findViewById(R.id.text_copy)
                vendorListTopDivider =
                    v.findViewById(R.id.ot_pc_vendor_sdk_list_section_divider)
                dsIdDivider = v.findViewById(R.id.dsId_divider)
                acceptButtonTopDivider =
                    v.findViewById(R.id.ot_pc_allow_all_layout_top_divider)
                preferenceListTitleTopDivider =
                    v.findViewById(R.id.ot_pc_preferences_header_top_divider)
                preferenceListTopDivider =
                    v.findViewById(R.id.ot_pc_preferences_list_top_divider)
                navDivider = v.findViewById(R.id.pc_title_divider)
                dsIdTitle = v.findViewById(R.id.dsid_title)
                dsId = v.findViewById(R.id.dsid)
                timeStamp = v.findViewById(R.id.time_stamp)
                timeStampTitle = v.findViewById(R.id.time_stamp_title)
                dsIdDescription = v.findViewById(R.id.dsid_description)
                otPoweredByLogo = v.findViewById(R.id.view_powered_by_logo)
                progressBar = v.findViewById(R.id.progress_circular_pc)
                // The footer is configured before rendering, which may later empty it, strip its
                // padding or hide it.
                if (uiHelper != null) UiHelper.configureFooter(
                    footerLayout,
                    requireContext()
                )
                // All ten clickable views share onClick, which tells them apart by id.
                btnAllowAll.setOnClickListener(this)
                closePrefCenter.setOnClickListener(this)
                closeTextView.setOnClickListener(this)
                closeTextButtonView.setOnClickListener(this)
                btnConfirmChoices.setOnClickListener(this)
                btnRejectAll.setOnClickListener(this)
                cookiePolicyLink.setOnClickListener(this)
                showVendorsList.setOnClickListener(this)
                showSdkList.setOnClickListener(this)
                copyDsID.setOnClickListener(this)
            }
            // A null result from inflation is returned unchanged.
            return v
        }
        // Reached only without a context; the fragment's view is still null while it is being
        // created, so no view is returned.
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the fragment is destroyed, events sent later get a null tracker.
        eventTracker = null
    }

    /**
     * Chooses the profile store, then either fetches fresh data or renders straight away. Nothing
     * happens when onCreateView ran without a context, and super is called last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (appContext != null) {
            var preferencesManager: SharedPreferences
            var localParsedCDB: SharedPreferences
            val sharedPreferences =
                appContext!!.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            // The same multi-profile check as elsewhere in this class; the store chosen below is
            // the one the callback or the direct render reads.
            val isProfileSynced: Boolean =
                OTLogger2.getBoolean(
                    false,
                    if (CMPConfig.isDotPrefixEnabled) {
                        DefaultPreferences(
                            appContext!!,
                            ".OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        ).getPreferences()
                    } else {
                        DefaultPreferences(
                            appContext!!,
                            "OTT_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        ).getPreferences()
                    },
                    "OT_ENABLE_MULTI_PROFILE"
                )
            // The active-profile store is used only with the dot prefix enabled and multi-profile
            // on; the else-if can succeed only with the dot prefix off and multi-profile on.
            if (CMPConfig.isDotPrefixEnabled && isProfileSynced
            ) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")
                localParsedCDB =
                    ActiveProfilePreferences(
                        appContext!!,
                        sharedPreferences,
                        activeProfileId
                    )
                preferencesManager = localParsedCDB
            } else if (OTLogger2.getBoolean(
                    false,
                    if (CMPConfig.isDotPrefixEnabled) {
                        DefaultPreferences(
                            appContext!!,
                            ".OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        ).getPreferences()
                    } else {
                        DefaultPreferences(
                            appContext!!,
                            "OTT_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        ).getPreferences()
                    },
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                localParsedCDB =
                    ProfilePreferences(
                        appContext!!,
                        sharedPreferences,
                        sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    )
                preferencesManager = localParsedCDB
            } else {
                preferencesManager = sharedPreferences
            }

            // When the CMP is enabled, the spinner stays up until PreferenceCallback renders the
            // sheet or dismisses it.
            if (CMPConfig.isCmpEnabled(appContext!!)) {
                // The callback is given the same store, so the fetch-required flag is cleared in,
                // and the data read from, the chosen profile store.
                val callback = PreferenceCallback(this, preferencesManager, view)

                progressBar.visibility = View.VISIBLE
                preferenceCenter.visibility = View.GONE

                val apiClient = CmpApiClient(appContext!!)
                // The fetch is tied to the view's lifecycle owner and is wrapped in a
                // CmpApiCallback that carries the client, the configured URL, the SDK and the
                // render callback.
                apiClient.fetchData(
                    appContext!!,
                    viewLifecycleOwner,
                    CmpApiCallback(
                        apiClient,
                        CMPConfig.cmpUrl,
                        headlessSdk,
                        callback
                    )
                )
            } else {
                progressBar.visibility = View.GONE
                preferenceCenter.visibility = View.VISIBLE
                // Without the CMP, the sheet renders from whatever data is already stored.
                renderPreferenceCenter(preferencesManager, view)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
