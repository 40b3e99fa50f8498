/*
 * Shows a full-screen TV bottom-sheet dialog that lists SDKs, with four alphabet-range filters, a
 * purpose filter, consent buttons and a detail pane beside the list. onCreateView reads CMP data
 * and stored vendor UI data, styles each control from the shared companion PcUiProperties, builds
 * the SdkListAdapter over the purposes list and opens the first item's detail. D-pad presses reach
 * onKey, which dispatches by view id to send consent, report actions, toggle filters or open the
 * purpose filter. As focus moves, onFocusChange and applyFocusStyle recolor the controls. Filter
 * state lives in selectedFilters and purposes; each change is pushed into the adapter, after which
 * the list goes back to its first item and the detail pane is replaced. The companion
 * pcUiProperties is read almost everywhere: when it is null, styling is skipped and no adapter is
 * built.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Helper.ConsentSender
import com.lansano.otpublishers.headless.Internal.Helper.OTLogger2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.FocusHelper
import com.lansano.otpublishers.headless.UI.Helper.TextViewUtils
import com.lansano.otpublishers.headless.UI.TVUI.datautils.SdkFilterProvider
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TVDataHolder
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TVUtils
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvKeyListener
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperties
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListProperty
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper
import com.lansano.otpublishers.headless.cmp.CMPConfig
import com.lansano.otpublishers.headless.cmp.VendorListDataBuilder
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.tv.TVDataFactory
import com.lansano.otpublishers.headless.cmp.ui.tv.TVVendorListHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SdkListAdapter
import org.json.JSONException
import org.json.JSONObject

class SdkListFragment : BottomSheetDialogFragment(), View.OnKeyListener,
    View.OnFocusChangeListener {

    /**
     * Cached in onCreate and used as the context for inflation, accessibility checks and the
     * adapter. When it is null, onCreateView returns a bare inflated layout without binding any of
     * the view fields below.
     */
    private var activity: FragmentActivity? = null
    /**
     * When set, it receives the action codes from sendActionEvent, and the event tracker is
     * bypassed.
     */
    var listener: SdkListListener? = null
    private lateinit var sdkList: RecyclerView
    private lateinit var sdkMainLayout: RelativeLayout
    private lateinit var pcButtonLayout: LinearLayout
    private lateinit var sdkListBack: ImageButton
    private var adapter: SdkListAdapter? = null
    private lateinit var sdkListTitle: TextView
    /**
     * The detail fragment currently in ot_sdk_detail_container. Each showSdkDetail call replaces
     * it, and the focus bridges and the code-24 key branch in onKey read it.
     */
    private var detailFragment: SdkDetailFragment? = null
    private lateinit var btnSdkListConfirm: Button
    private lateinit var btnSdkListAccept: Button
    private lateinit var btnSdkListReject: Button
    private lateinit var filterAlphabetAF: Button
    private lateinit var filterAlphabetGL: Button
    private lateinit var filterAlphabetMR: Button
    private lateinit var filterAlphabetSZ: Button
    private lateinit var sdkListFilter: ImageButton
    /**
     * Range keys "A_F", "G_L", "M_R" and "S_Z" that are toggled on, in the order they were
     * selected. The list is created in onCreate and handed to the adapter as its filters after
     * every toggle.
     */
    private var selectedFilters: ArrayList<String>? = null
    /**
     * The range most recently selected. When the last filter is cleared it falls back to "A_F".
     * When only its own range is cleared, it becomes the last range still in selectedFilters.
     */
    private var selectedLetter: String? = null
    var sdk: OTPublishersHeadlessSDK? = null
    var eventListener: EventTracker? = null
    /**
     * Read by the left and right focus bridges and by the code-24 key branch. When true, focus and
     * that branch go to the detail pane instead of the list.
     */
    var isDetailVisible = false
    private lateinit var closeIconLabel: TextView
    private lateinit var sdkCloseIcon: ImageButton
    private lateinit var btnClose: Button
    private lateinit var buttonDivider: View
    private var selectedPosition = 0
    /**
     * This and the three bridge views below are made visible only when touch exploration is on. On
     * focus they forward focus to a real control.
     */
    private lateinit var focusRedirectorViewForRVItems: View
    private lateinit var rightFocusRedirectorViewForDetailsPage: View
    private lateinit var leftFocusRedirectorViewForDetailsPage: View
    private lateinit var filterFocusRedirectorView: View

    /**
     * UI properties of the SDK list screen.
     */
    private var sdkListProperty: SdkListProperty? = null

    /**
     * Purposes applied via the SDK list filter; shared with the list adapter.
     */
    private var purposes = ArrayList<JSONObject>()

    /**
     * Builds a new SdkDetailFragment for one SDK's JSON, gives it this fragment's sdk,
     * eventListener and a back-reference, and swaps it into the detail container as a back-stack
     * entry. Callers pass items[0] after each filter change, so the pane always follows the first
     * visible row.
     */
    fun showSdkDetail(sdkDetail: JSONObject) {

        detailFragment = SdkDetailFragment().apply {
            arguments = Bundle().apply {
                putString("FRAGMENT_TAG", "OT_SDK_DETAIL_FRAGMENT")
            }
            // Sets the detail fragment's sdkListFragment to this fragment.
            this@SdkListFragment.also { sdkListFragment = it }
            firstSdkDetail = sdkDetail
            eventListener = this@SdkListFragment.eventListener
            sdk = this@SdkListFragment.sdk
        }
        // These are class-level properties, so every SdkDetailFragment shares the values last set
        // here, not per-instance copies.
        SdkDetailFragment.pcUiProperties = pcUiProperties
        SdkDetailFragment.sdkListProperty = sdkListProperty
        SdkDetailFragment.isDefaultTheme = isDefaultTheme

        // Show the detail of the given SDK next to the list
        childFragmentManager.beginTransaction()
            .replace(R.id.ot_sdk_detail_container, detailFragment!!)
            .addToBackStack(null)
            .commit()

        // When this detail fragment is destroyed with accessibility on, focus and accessibility
        // importance go back to the close icon. This keeps the screen reader on a visible control.
        detailFragment?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (AccessibilityHelper.isAccessibilityEnabled(activity)) {
                    sdkCloseIcon.requestFocus()
                    sdkCloseIcon.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            }
        })
    }

    /**
     * Opens VendorFilterFragment as a child dialog tagged "OT_VENDOR_FILTER". It receives the
     * current purposes list as filterPurposes, this fragment as sdkListFragment, and the same
     * class-level UI properties the detail pane uses.
     */
    private fun showVendorFilter() {
        VendorFilterFragment().apply {
            arguments = Bundle().apply {
                putString("TV_PC_CONTENT", "OT_SDK_FILTER")
            }
            filterPurposes = this@SdkListFragment.purposes
            sdkListFragment = this@SdkListFragment
            VendorFilterFragment.pcUiProperties = pcUiProperties
            VendorFilterFragment.sdkListProperty = this@SdkListFragment.sdkListProperty
        }
            .show(childFragmentManager, "OT_VENDOR_FILTER")

    }

    // Applies the given colors to a filter button
    private fun applyButtonTheme(
        bgColor: String?,
        textColor: String?,
        button: View,
        propertyData: PcUiProperties
    ) {
        // Nothing is applied unless both colors are non-null. The background falls back to black
        // and the foreground to gray when a color cannot be parsed.
        if (bgColor != null && textColor != null) {
            button.background.setTint(
                ColorParser.parseColor(
                    Color.BLACK,
                    bgColor
                )
            )
            // Alphabet buttons take the given text color. The purpose-filter ImageButton is tinted
            // through imageTintList instead.
            if (button is Button) {
                button.setTextColor(
                    ColorParser.parseColor(
                        Color.GRAY, textColor
                    )
                )
            } else if (button is ImageButton) {
                var txtColor: String? = textColor
                // An applied purpose filter overrides the given colors with the menu colors. For
                // example, with two purposes applied the icon gets the menu background and text
                // colors; with none, it keeps bgColor and textColor.
                if (isFilterApplied(button)) {
                    txtColor =
                        propertyData.menuProperty.textColor
                    button.background.setTint(
                        ColorParser.parseColor(
                            Color.BLACK,
                            propertyData.menuProperty.backgroundColor
                        )
                    )
                }
                button.imageTintList =
                    ColorStateList.valueOf(
                        ColorParser.parseColor(
                            Color.GRAY, txtColor
                        )
                    )
            }
        }

    }

    /**
     * Action code 24 refreshes the list rows. Action code 22 runs
     * TVVendorListHelper.processVendors over the helper's current vendor list. Any other code is
     * ignored.
     */
    fun onSdkAction(action: Int) {
        if (action == 24) {
            adapter?.notifyDataSetChanged()
        }
        if (action == 22) {
            TVVendorListHelper.processVendors(TVVendorListHelper.vendorList)
        }
    }


    /**
     * A set listener takes precedence and receives only the numeric action. Without one, only
     * eventName goes to TextViewUtils.sendEvent along with the activity, sdk, tracker and TV
     * config.
     */
    private fun sendActionEvent(action: Int, eventName: String?) {
        if (listener != null) {
            listener!!.onSdkAction(action)
        } else {
            TextViewUtils.sendEvent(
                getActivity(),
                sdk,
                eventListener,
                eventName,
                TVUtils.getConfig()
            )
        }
    }

    private fun applyButtonStyle(
        button: Button,
        isSelected: Boolean,
        bgColor: String?,
        textColor: String?
    ) {
        // The filter color, when set, styles the button for both states;
        // otherwise the given colors are applied
        if (pcUiProperties?.confirmMyChoiceProperty?.filterColor?.isNotEmpty() == true) {
            TextViewUtils.applyFilterStyle(
                false,
                button,
                isSelected,
                pcUiProperties?.confirmMyChoiceProperty, pcUiProperties?.menuProperty
            )
        } else {
            // With no pcUiProperties, the button keeps whatever colors it already has.
            pcUiProperties?.let {
                applyButtonTheme(
                    bgColor,
                    textColor,
                    button,
                    it
                )
            }
        }
    }

    /**
     * Toggles one alphabet range, restyles its button, pushes the updated filters to the adapter,
     * and then either shows the empty placeholder or resets focus and the detail pane to the first
     * row.
     */
    private fun onAlphabetFilterClick(filter: String, button: Button) {
        button.isSelected = !button.isSelected
        // Deselecting restores the confirm button colors. Selecting, in the other branch, uses the
        // menu colors to mark the range as active.
        if (!button.isSelected) {
            selectedFilters?.remove(filter)
            var filterActiveBgColor: String? = null
            var filterActiveTxtColor: String? = null
            filterActiveBgColor =
                pcUiProperties?.confirmMyChoiceProperty?.buttonColor
            filterActiveTxtColor =
                pcUiProperties?.confirmMyChoiceProperty?.textColor

            applyButtonStyle(button, false, filterActiveBgColor, filterActiveTxtColor)

            // selectedFilters is non-null once onCreate has run. Example: the filters are
            // ["A_F","M_R"] and selectedLetter is "M_R"; clicking M_R leaves ["A_F"], and because
            // "M_R" is no longer contained, selectedLetter becomes "A_F".
            if (selectedFilters!!.size == 0) {
                selectedLetter = "A_F"
            } else if (!selectedFilters!!.contains(selectedLetter)) {
                selectedLetter = selectedFilters!!.last()
            }
        } else {
            selectedLetter = filter
            selectedFilters?.add(filter)

            var filterActiveBgColor: String? = null
            var filterActiveTxtColor: String? = null
            filterActiveBgColor =
                pcUiProperties?.menuProperty?.backgroundColor
            filterActiveTxtColor =
                pcUiProperties?.menuProperty?.textColor

            applyButtonStyle(button, true, filterActiveBgColor, filterActiveTxtColor)
        }
        // The adapter is always handed the same list object, so it sees every later add and remove
        // as well.
        if (selectedFilters != null) {
            adapter?.filters = selectedFilters
        }

        // The items are read after the filters are assigned. An empty result goes to
        // showEmptyState, which appends a placeholder row into that same list.
        val items = adapter?.getItems()
        if (items != null && items.isEmpty()) {
            showEmptyState(items)
        } else {
            adapter?.focusedPosition = 0
            adapter?.notifyDataSetChanged()
            if (items != null && !items.isEmpty()) {
                showSdkDetail(items[0])
            }
        }

    }


    /**
     * Each creation starts with no alphabet filters and "A_F" as the selected range.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        selectedFilters = ArrayList()
        selectedLetter = "A_F"
    }

    /**
     * Creates the bottom-sheet dialog so it opens fully expanded. Key events on the dialog go to a
     * TvKeyListener built with code 29 and this fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { dialogInterface ->
            // Open the bottom sheet fully expanded
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If the material bottom-sheet container is not found, the sheet keeps its default
            // state.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // This listener is on the dialog itself; the per-view key listeners are registered in
        // onCreateView.
        dialog.setOnKeyListener(
            TvKeyListener(
                29, this@SdkListFragment
            )
        )
        return dialog

    }

    /**
     * Inflates the layout, resolves the SDK list properties and the preference store, binds and
     * styles every view, wires focus and key handling, builds the adapter, and opens the detail of
     * the first row.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mContext: Context? = activity
        if (mContext != null) {
            // When CommonUtils reports the context needs it, inflation goes through an AppCompat
            // theme wrapper so the layout's widgets find the theme attributes they expect.
            val view = if (CommonUtils.needsAppCompatTheme(mContext)) {
                val contextThemeWrapper: Context =
                    ContextThemeWrapper(mContext, R.style.Theme_AppCompat_Light_NoActionBar)
                inflater.cloneInContext(contextThemeWrapper)
                    .inflate(R.layout.ot_sdk_list_tvfragment, container, false)
            } else {
                inflater.inflate(R.layout.ot_sdk_list_tvfragment, container, false)
            }

            // With no CMP data, sdkListProperty stays null. The title, background and
            // filter-visibility steps below then use their fallbacks.
            val otData = TVDataFactory.getCmpData(mContext)
            sdkListProperty = if (otData != null) {
                VendorListDataBuilder(
                    22,
                    mContext
                ).parseSdkListProperty(otData)
            } else null
            // The store starts as the default CMP user preferences. It is swapped below for a
            // profile-scoped wrapper when multi-profile is on.
            var preferences: SharedPreferences = mContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            val isDefaultUserEnabled = CMPConfig.isDefaultUserEnabled
            val isProfilePreferenceRequired: Boolean

            var profilePreferences: ProfilePreferences? = null
            var activeProfilePreferences: ActiveProfilePreferences? = null

            // Both branches check the OT_ENABLE_MULTI_PROFILE flag in the default preferences.
            // With the default user enabled, the active profile ID is wrapped in
            // ActiveProfilePreferences; otherwise it is wrapped in ProfilePreferences.
            if (isDefaultUserEnabled) {
                val defaultPreferenceManager = if (isDefaultUserEnabled)
                    DefaultPreferences(mContext, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
                else
                    DefaultPreferences(mContext, "OTT_DEFAULT_USER", Context.MODE_PRIVATE)

                val defaultPrefs = defaultPreferenceManager.getPreferences()

                if (OTLogger2.getBoolean(false, defaultPrefs, "OT_ENABLE_MULTI_PROFILE")
                ) {
                    val activeProfileID = preferences.getString(
                        "OT_ACTIVE_PROFILE_ID",
                        ""
                    )
                    OTLogger.c(
                        Log.DEBUG,
                        "OTCMP",
                        "activeprofileId = $activeProfileID"
                    )

                    activeProfilePreferences =
                        ActiveProfilePreferences(
                            mContext,
                            preferences,
                            activeProfileID
                        )
                    isProfilePreferenceRequired = true
                } else {
                    isProfilePreferenceRequired = false
                }
            } else {
                val defaultPreferenceManager = if (CMPConfig.isDefaultUserEnabled)
                    DefaultPreferences(mContext, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
                else
                    DefaultPreferences(mContext, "OTT_DEFAULT_USER", Context.MODE_PRIVATE)

                val defaultPrefs = defaultPreferenceManager.getPreferences()

                if (OTLogger2.getBoolean(false, defaultPrefs, "OT_ENABLE_MULTI_PROFILE")
                ) {
                    val activeProfileID = preferences.getString(
                        "OT_ACTIVE_PROFILE_ID",
                        ""
                    )

                    profilePreferences = ProfilePreferences(
                        mContext,
                        preferences,
                        activeProfileID
                    )
                    isProfilePreferenceRequired = true
                } else {
                    isProfilePreferenceRequired = false
                }
            }

            // Picks the wrapper created in the matching branch above. Without multi-profile, the
            // default store is kept.
            if (CMPConfig.isDefaultUserEnabled && isProfilePreferenceRequired) {
                preferences = activeProfilePreferences!!
            } else if (isProfilePreferenceRequired) {
                preferences = profilePreferences!!
            }
            // retrieving vendor UI data from shared preferences
            val vendorJson =
                preferences.getString("OT_CMP_VENDOR_DATA", "{}")
            // Null or empty JSON yields an empty object, and malformed JSON is logged and yields
            // one too. Either way vendorListUIData is missing and the filter icon stays visible.
            val vendorData =
                if (vendorJson.isNullOrEmpty()) {
                    JSONObject()
                } else {
                    try {
                        JSONObject(vendorJson)
                    } catch (e: Exception) {
                        OTLogger.c(Log.ERROR, "OTCMP", "Error parsing Vendor json")
                        JSONObject()
                    }
                }
            val vendorConfig = vendorData.optJSONObject("vendorListUIData")
            val generalData = vendorConfig?.optJSONObject("general")
            val showFilterIcon =
                generalData?.optBoolean("showFilterIcon")

            // Only an explicit false hides the filter icon. A missing key, missing section or
            // missing data all leave it VISIBLE.
            val visibility = if (showFilterIcon == false) View.GONE else View.VISIBLE
            // The visibility is stored on the close icon property, where the focus bridge and the
            // sdkListFilter visibility check further down read it. If sdkListProperty is null,
            // nothing is stored and the filter is shown.
            sdkListProperty?.closeIconProperty?.filterVisibility = visibility

            sdkList = view.findViewById(R.id.tv_sdk_list)
            sdkList.setHasFixedSize(true)
            sdkList.setLayoutManager(LinearLayoutManager(getActivity()))
            sdkMainLayout = view.findViewById(R.id.tv_sdk_main_lyt)
            pcButtonLayout = view.findViewById(R.id.tv_btn_sdk_layout)
            sdkListBack = view.findViewById(R.id.ot_sdk_back)
            sdkListTitle = view.findViewById(R.id.tv_sdk_title)
            btnSdkListConfirm = view.findViewById(R.id.tv_btn_sdk_confirm)
            btnSdkListAccept = view.findViewById(R.id.tv_btn_sdk_accept)
            btnSdkListReject = view.findViewById(R.id.tv_btn_sdk_reject)
            sdkListFilter = view.findViewById(R.id.ot_sdk_tv_filter)
            filterAlphabetAF = view.findViewById(R.id.ot_tv_alphabet_a_f_sdk)
            filterAlphabetGL = view.findViewById(R.id.ot_tv_alphabet_g_l_sdk)
            filterAlphabetMR = view.findViewById(R.id.ot_tv_alphabet_m_r_sdk)
            filterAlphabetSZ = view.findViewById(R.id.ot_tv_alphabet_s_z_sdk)
            buttonDivider = view.findViewById(R.id.ot_sdk_button_div)

            btnClose = view.findViewById(R.id.ot_tv_sdk_close_button)
            sdkCloseIcon = view.findViewById(R.id.ot_tv_sdk_close)
            closeIconLabel = view.findViewById(R.id.ot_tv_close_icon_text)
            focusRedirectorViewForRVItems = view.findViewById(R.id.sdk_list_focus_redirector)
            rightFocusRedirectorViewForDetailsPage =
                view.findViewById(R.id.sdk_list_accessibility_focus_bridge_right)
            leftFocusRedirectorViewForDetailsPage =
                view.findViewById(R.id.sdk_list_accessibility_focus_bridge_left)
            filterFocusRedirectorView =
                view.findViewById(R.id.sdk_list_filter_accessibility_focus_bridge)

            FocusHelper.setVerticalFocus(sdkListFilter, R.id.ot_sdk_tv_filter)
            FocusHelper.setHorizontalFocus(sdkListBack, R.id.ot_sdk_back)
            FocusHelper.setVerticalFocus(sdkCloseIcon, R.id.ot_tv_sdk_close)

            // Under touch exploration the focus bridges become reachable. The three consent
            // buttons send their horizontal focus to the right-hand bridge, which forwards it to
            // the detail pane or the reject button.
            if (activity?.let { AccessibilityHelper.isTouchExplorationEnabled(it) } == true) {
                focusRedirectorViewForRVItems.setVisibility(View.VISIBLE)
                rightFocusRedirectorViewForDetailsPage.setVisibility(View.VISIBLE)
                leftFocusRedirectorViewForDetailsPage.setVisibility(View.VISIBLE)
                filterFocusRedirectorView.setVisibility(View.VISIBLE)
                FocusHelper.setHorizontalFocus(
                    btnSdkListConfirm,
                    R.id.sdk_list_accessibility_focus_bridge_right
                )
                FocusHelper.setHorizontalFocus(
                    btnSdkListAccept,
                    R.id.sdk_list_accessibility_focus_bridge_right
                )
                FocusHelper.setHorizontalFocus(
                    btnSdkListReject,
                    R.id.sdk_list_accessibility_focus_bridge_right
                )
            }

            // Key and focus events from all these controls go to onKey and onFocusChange, which
            // dispatch by view id.
            sdkListBack.setOnKeyListener(this)
            btnSdkListReject.setOnKeyListener(this)
            btnSdkListAccept.setOnKeyListener(this)
            btnSdkListConfirm.setOnKeyListener(this)
            sdkListFilter.setOnKeyListener(this)
            filterAlphabetAF.setOnKeyListener(this)
            filterAlphabetGL.setOnKeyListener(this)
            filterAlphabetMR.setOnKeyListener(this)
            filterAlphabetSZ.setOnKeyListener(this)

            sdkListBack.onFocusChangeListener = this
            btnSdkListReject.onFocusChangeListener = this
            btnSdkListAccept.onFocusChangeListener = this
            btnSdkListConfirm.onFocusChangeListener = this
            sdkListFilter.onFocusChangeListener = this
            filterAlphabetAF.onFocusChangeListener = this
            filterAlphabetGL.onFocusChangeListener = this
            filterAlphabetMR.onFocusChangeListener = this
            filterAlphabetSZ.onFocusChangeListener = this
            btnClose.onFocusChangeListener = this
            btnClose.setOnKeyListener(this)
            sdkCloseIcon.setOnKeyListener(this)
            sdkCloseIcon.onFocusChangeListener = this
            // Focus landing on the list bridge jumps to the filter icon when it is visible,
            // otherwise to the close button when shown, otherwise to the close icon. Without
            // sdkListProperty or its closeIconProperty, focus stays on the bridge.
            focusRedirectorViewForRVItems.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus && sdkListProperty != null && sdkListProperty!!.closeIconProperty != null) {
                        if (sdkListProperty!!.closeIconProperty!!.filterVisibility == View.VISIBLE) {
                            sdkListFilter.requestFocus()
                        } else {
                            if (btnClose.visibility == View.VISIBLE) {
                                btnClose.requestFocus()
                            } else {
                                sdkCloseIcon.requestFocus()
                            }
                        }
                    }
                }
            // With the detail pane visible, focus goes to its email support button. Otherwise it
            // goes to the reject button, provided the fragment is still added.
            rightFocusRedirectorViewForDetailsPage.onFocusChangeListener =
                View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if(isDetailVisible) {
                        detailFragment?.emailSupportButton()?.requestFocus()
                    }
                    else{
                        if(isAdded) {
                            btnSdkListReject.requestFocus()
                        }
                    }
                }

            // The mirror of the right bridge: the detail pane's back button when it is visible,
            // otherwise the filter icon.
            leftFocusRedirectorViewForDetailsPage.onFocusChangeListener =
                View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if(isDetailVisible) {
                        detailFragment?.backButton()?.requestFocus()
                    }
                    else{
                        if(isAdded) {
                            sdkListFilter.requestFocus()
                        }
                    }
                }

            // Moves focus on to the first alphabet filter, but only while this fragment is still
            // added.
            filterFocusRedirectorView.onFocusChangeListener =
                View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        if (isAdded) {
                            filterAlphabetAF.requestFocus()
                        }
                    }
                }

            // The screen background comes from the SDK list properties. The title, icons, divider
            // and close label all use the shared text color.
            val backgroundColor = sdkListProperty?.backgroundColor
            val titleTextColor =
                pcUiProperties?.textProperty?.color

            // The three consent buttons take their own button properties. The filter controls and
            // the back and close icons are styled from the confirm-my-choice property.
            pcUiProperties?.let { propertyData ->
                // Style the buttons from the confirm my choice properties
                propertyData.confirmMyChoiceProperty.let { readConsentProperty ->

                    val confirmButtonBgColor = readConsentProperty.buttonColor
                    val confirmButtonTxtColor = readConsentProperty.textColor
                    TextViewUtils.applyButtonProperty(readConsentProperty, btnSdkListConfirm)
                    TextViewUtils.applyButtonProperty(propertyData.acceptAllButtonProperty, btnSdkListAccept)
                    TextViewUtils.applyButtonProperty(propertyData.rejectAllButtonProperty, btnSdkListReject)
                    val confirmProperty = propertyData.confirmMyChoiceProperty
                    val menuProperty = propertyData.menuProperty

                    // A non-empty filterColor selects TextViewUtils.applyFilterStyle for all five
                    // filter controls. Otherwise they take the confirm button colors through
                    // applyButtonTheme.
                    if (confirmProperty.filterColor?.isNotEmpty() == true) {
                        TextViewUtils.applyFilterStyle(
                            false,
                            filterAlphabetAF,
                            false,
                            confirmProperty,
                            menuProperty
                        )
                        TextViewUtils.applyFilterStyle(
                            false,
                            filterAlphabetGL,
                            false,
                            confirmProperty,
                            menuProperty
                        )
                        TextViewUtils.applyFilterStyle(
                            false,
                            filterAlphabetMR,
                            false,
                            confirmProperty,
                            menuProperty
                        )
                        TextViewUtils.applyFilterStyle(
                            false,
                            filterAlphabetSZ,
                            false,
                            confirmProperty,
                            menuProperty
                        )
                        // The purpose filter passes its applied state, so an active purpose filter
                        // starts out drawn as selected. The alphabet buttons always start
                        // unselected.
                        TextViewUtils.applyFilterStyle(
                            false,
                            sdkListFilter,
                            isFilterApplied(sdkListFilter),
                            confirmProperty,
                            menuProperty
                        )

                    } else {
                        applyButtonTheme(
                            confirmButtonBgColor,
                            confirmButtonTxtColor,
                            filterAlphabetAF,
                            propertyData
                        )
                        applyButtonTheme(
                            confirmButtonBgColor,
                            confirmButtonTxtColor,
                            filterAlphabetGL,
                            propertyData
                        )
                        applyButtonTheme(
                            confirmButtonBgColor,
                            confirmButtonTxtColor,
                            filterAlphabetMR,
                            propertyData
                        )
                        applyButtonTheme(
                            confirmButtonBgColor,
                            confirmButtonTxtColor,
                            filterAlphabetSZ,
                            propertyData
                        )
                        applyButtonTheme(
                            confirmButtonBgColor,
                            confirmButtonTxtColor,
                            sdkListFilter,
                            propertyData
                        )
                    }

                    TextViewUtils.applyIconStyle(
                        false,
                        readConsentProperty,
                        sdkListBack,
                        titleTextColor
                    )
                    TextViewUtils.applyIconStyle(
                        false,
                        readConsentProperty,
                        sdkCloseIcon,
                        titleTextColor
                    )
                }
            }

            val contentDescription = pcUiProperties?.contentDescriptionProperty?.getDescription()
            sdkListBack.contentDescription = contentDescription
            // Unparseable or missing colors fall back to black for backgrounds and gray for text
            // and the divider.
            sdkMainLayout.setBackgroundColor(
                ColorParser.parseColor(
                    Color.BLACK,
                    backgroundColor
                )
            )
            pcButtonLayout.setBackgroundColor(
                ColorParser.parseColor(
                    Color.BLACK,
                    backgroundColor
                )
            )
            sdkList.setBackgroundColor(
                ColorParser.parseColor(Color.BLACK,
                    pcUiProperties?.menuProperty?.listBackgroundColor)
            )
            sdkListTitle.setTextColor(ColorParser.parseColor(Color.GRAY, titleTextColor))
            buttonDivider.setBackgroundColor(ColorParser.parseColor(Color.GRAY, titleTextColor))
            val closeButtonProperty = pcUiProperties?.closeButtonProperty
            // The close icon is hidden unless the properties give it a visibility, and its label
            // always follows the icon's visibility.
            sdkCloseIcon.visibility =
                closeButtonProperty?.closeIcon?.visibility ?: View.GONE
            closeIconLabel.visibility = sdkCloseIcon.visibility
            val closeLabel = closeButtonProperty?.closeIcon?.getDescription()
            // The label text and content description are applied only when the icon is shown and
            // the label is non-empty.
            if (sdkCloseIcon.visibility == View.VISIBLE && !closeLabel.isNullOrEmpty()) {
                sdkCloseIcon.contentDescription = closeLabel
                closeIconLabel.text = closeLabel
            }
            closeIconLabel.setTextColor(ColorParser.parseColor(Color.GRAY, titleTextColor))
            val closeBtnLabel = closeButtonProperty?.buttonProperty?.text
            // The close button appears only when its label is non-empty. A customized button gets
            // its own text color on the screen background; otherwise the standard button property
            // is applied.
            if (!CommonUtils.isEmptyString(closeBtnLabel)) {
                btnClose.text = closeBtnLabel
                btnClose.visibility = View.VISIBLE

                val isCustomizedCloseButton = closeButtonProperty?.isCustomized ?: false
                if (isCustomizedCloseButton) {
                    TextViewUtils.applyCustomColors(
                        btnClose, closeButtonProperty?.buttonProperty?.textColor,
                        backgroundColor
                    )
                } else {
                    closeButtonProperty?.buttonProperty?.let { closeBtnProperty ->
                        TextViewUtils.applyButtonProperty(
                            closeBtnProperty,
                            btnClose
                        )
                    }
                }
            }

            sdkListTitle.visibility = View.VISIBLE
            val accessibilityManager =
                requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Picks the view handed to setupButtons: the close icon if visible, else the close
            // button if shown, else the title when accessibility is on. Failing all of these, it
            // falls back to the close icon.
            val accessibilityFocusedView =
                if (sdkCloseIcon.visibility == View.VISIBLE) {
                    sdkCloseIcon
                } else if (btnClose.visibility == View.VISIBLE) {
                    btnClose
                } else if (accessibilityManager.isEnabled
                    && sdkListTitle.visibility == View.VISIBLE
                ) {
                    sdkListTitle
                } else {
                    sdkCloseIcon
                }

            TVVendorListHelper.setupButtons(
                pcButtonLayout,
                btnSdkListConfirm,
                btnSdkListAccept,
                btnSdkListReject,
                accessibilityFocusedView,
                buttonDivider,
                pcUiProperties,
                resources,
                null
            )

            //Set Sdk title
            sdkListTitle.text = sdkListProperty?.title
            // Pointing Up at itself keeps D-pad Up from moving focus off the back button.
            sdkListBack.nextFocusUpId = R.id.ot_sdk_back

            // pass universal purposes in adapter on first page load
            val currentActivity: FragmentActivity? = activity
            val uiProperties = pcUiProperties
            // The adapter is built only when both the activity and the UI properties exist, and it
            // is given the fragment's purposes list. Without it, the list stays empty and no
            // detail is shown.
            adapter = if (currentActivity != null && uiProperties != null) {
                SdkListAdapter(
                    currentActivity,
                    this,
                    purposes,
                    uiProperties
                )
            } else null
            val items = adapter?.getItems()
            sdkList.adapter = adapter
            // Final visibility of the filter icon: hidden only when the stored filter visibility
            // is GONE.
            if (sdkListProperty?.closeIconProperty != null && View.GONE == sdkListProperty!!.closeIconProperty!!.filterVisibility
            ) {
                sdkListFilter.visibility = View.GONE
            } else {
                sdkListFilter.visibility = View.VISIBLE
            }
            // Opens the first row's detail at load, so the pane is filled from the start.
            if (items != null && !items.isEmpty()) {
                showSdkDetail(items[0])
            }
            return view
        }
        // Reached only without an activity: the layout is inflated but nothing is bound or styled.
        return inflater.inflate(
            R.layout.ot_sdk_list_tvfragment,
            container, false
        )
    }


    /**
     * Recolors a control as it gains or loses focus, chosen by view id. Every branch except the
     * close button needs the confirm-my-choice property, so all of them are skipped when it is
     * missing.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val buttonFocusColor = pcUiProperties?.confirmMyChoiceProperty

        buttonFocusColor?.let { readConsentProperty ->
            if (v.id == R.id.tv_btn_sdk_confirm) {
                TextViewUtils.applyFocusColors(hasFocus, btnSdkListConfirm, readConsentProperty)
            }
            if (v.id == R.id.tv_btn_sdk_reject) {
                TextViewUtils.applyFocusColors(hasFocus, btnSdkListReject, readConsentProperty)
            }
            if (v.id == R.id.tv_btn_sdk_accept) {
                TextViewUtils.applyFocusColors(hasFocus, btnSdkListAccept, readConsentProperty)
            }
            // The alphabet and purpose filters go through applyFocusStyle, which also keeps their
            // selected look and, with accessibility on, their spoken state.
            if (v.id == R.id.ot_tv_alphabet_a_f_sdk) {
                applyFocusStyle(hasFocus, filterAlphabetAF, readConsentProperty)
            }
            if (v.id == R.id.ot_tv_alphabet_g_l_sdk) {
                applyFocusStyle(hasFocus, filterAlphabetGL, readConsentProperty)
            }
            if (v.id == R.id.ot_tv_alphabet_m_r_sdk) {
                applyFocusStyle(hasFocus, filterAlphabetMR, readConsentProperty)
            }
            if (v.id == R.id.ot_tv_alphabet_s_z_sdk) {
                applyFocusStyle(hasFocus, filterAlphabetSZ, readConsentProperty)
            }
            if (v.id == R.id.ot_sdk_tv_filter) {
                applyFocusStyle(hasFocus, sdkListFilter, readConsentProperty)
            }
            // The back and close icons are restyled with the shared text color, whether they are
            // gaining or losing focus.
            if (v.id == R.id.ot_sdk_back) {
                val textColor =
                    pcUiProperties?.textProperty?.color
                TextViewUtils.applyIconStyle(
                    hasFocus,
                    readConsentProperty,
                    sdkListBack,
                    textColor
                )
            }

            if (v.id == R.id.ot_tv_sdk_close) {
                val textColor =
                    pcUiProperties?.textProperty?.color
                TextViewUtils.applyIconStyle(
                    hasFocus,
                    readConsentProperty,
                    sdkCloseIcon,
                    textColor
                )
            }
        }

        // A customized close button uses its own text color on the screen background. Otherwise
        // the standard focus colors from its button property are applied.
        if (v.id == R.id.ot_tv_sdk_close_button) {
            val closeButtonProperty = pcUiProperties?.closeButtonProperty

            val buttonProperty = closeButtonProperty?.buttonProperty
            var isButtonCustomColorApplied = false

            pcUiProperties?.let {
                isButtonCustomColorApplied =
                    pcUiProperties?.closeButtonProperty?.isCustomized == true
            }
            if (isButtonCustomColorApplied) {
                if (buttonProperty != null) {
                    val focusTextColor =
                        buttonProperty.textColor
                    TextViewUtils.applyCustomFocusColors(
                        hasFocus, btnClose, buttonProperty, focusTextColor,
                        pcUiProperties?.backgroundColor
                    )
                }
            } else
                TextViewUtils.applyFocusColors(
                    hasFocus,
                    btnClose, buttonProperty
                )
        }

    }

    /**
     * First, when accessibility is on, rebuilds the spoken description from the filter label,
     * focus and selection state. It then styles one of three cases: focused, unfocused but
     * applied, or unfocused and idle. In each case a non-empty filterColor hands styling to
     * applyFilterStyle and returns.
     */
    private fun applyFocusStyle(
        hasFocus: Boolean,
        button: View,
        buttonProperty: ButtonProperty
    ) {
        activity?.let {
            if (AccessibilityHelper.isAccessibilityEnabled(it)) {
                // Alphabet buttons are described by their own text. The ImageButton case reads the
                // purpose state of sdkListFilter, the only ImageButton passed here.
                when (button) {
                    is Button -> {
                        val filterLabel =
                            pcUiProperties?.filterLabel ?: ""
                        val alphabet = button.text.toString()
                        val isSelected = isFilterApplied(button)
                        val stateSuffix = pcUiProperties?.selectedLabel ?: "Selected"
                        button.contentDescription = AccessibilityHelper.buildFilterDescription(
                            filterLabel, alphabet, stateSuffix,
                            true, hasFocus, isSelected
                        )
                    }

                    is ImageButton  -> {
                        val filterLabel =
                            pcUiProperties?.sdkFilterLabel ?: ""
                        val isSelected = isFilterApplied(sdkListFilter)
                        val stateSuffix = pcUiProperties?.selectedLabel ?: "Selected"
                        button.contentDescription = AccessibilityHelper.buildFilterIconDescription(
                            filterLabel, true,
                            hasFocus, isSelected, stateSuffix
                        )
                    }
                }
            }
        }
        if (hasFocus) {
            if (!CommonUtils.isEmptyString(buttonProperty.filterColor)) {
                TextViewUtils.applyFilterStyle(
                    true, button, false,
                    pcUiProperties?.confirmMyChoiceProperty, pcUiProperties?.menuProperty
                )
                return
            }
            // Focus colors are applied only when both are set; otherwise the button keeps its
            // current colors. These values go through Color.parseColor with no fallback, which
            // throws IllegalArgumentException for a string it cannot parse.
            if (CommonUtils.isEmptyString(buttonProperty.focusBackgroundColor) || CommonUtils.isEmptyString(
                    buttonProperty.focusTextColor
                )
            ) return
            button.background?.setTint(
                Color.parseColor(
                    buttonProperty.focusBackgroundColor
                )
            )

            if (button is Button) {
                button.setTextColor(Color.parseColor(buttonProperty.focusTextColor))
            } else if (button is ImageButton) {
                button.imageTintList =
                    ColorStateList.valueOf(Color.parseColor(buttonProperty.focusTextColor))

            }

        } else if (isFilterApplied(button)) {
            if (!CommonUtils.isEmptyString(buttonProperty.filterColor)) {
                TextViewUtils.applyFilterStyle(
                    false,
                    button, true, pcUiProperties?.confirmMyChoiceProperty, pcUiProperties?.menuProperty
                )
                return
            }
            button.background.setTint(
                ColorParser.parseColor(
                    Color.GREEN,
                    pcUiProperties?.menuProperty?.backgroundColor
                )
            )

            if (button is Button) {
                button.setTextColor(
                    ColorParser.parseColor(
                        Color.GRAY,
                        pcUiProperties?.menuProperty?.textColor

                    )
                )
            } else if (button is ImageButton) {
                button.imageTintList =
                    ColorStateList.valueOf(
                        ColorParser.parseColor(
                            Color.GRAY,
                            pcUiProperties?.menuProperty?.textColor
                        )
                    )
            }

        } else {
            // An idle filter shows the button's own colors, with green and gray fallbacks.
            if (!CommonUtils.isEmptyString(buttonProperty.filterColor)) {
                TextViewUtils.applyFilterStyle(
                    false, button, false,
                    pcUiProperties?.confirmMyChoiceProperty, pcUiProperties?.menuProperty
                )
                return
            }

            button.background.setTint(
                ColorParser.parseColor(
                    Color.GREEN,
                    buttonProperty.buttonColor
                )
            )

            if (button is Button) {
                button.setTextColor(
                    ColorParser.parseColor(
                        Color.GRAY,
                        buttonProperty.textColor
                    )
                )
            } else if (button is ImageButton) {
                button.imageTintList =
                    ColorStateList.valueOf(
                        ColorParser.parseColor(
                            Color.GRAY,
                            buttonProperty.textColor
                        )
                    )
            }
        }
    }

    // Buttons: whether their alphabet filter is selected; other views: whether purposes are applied
    private fun isFilterApplied(view: View): Boolean {
        return if (view is Button) {
            // Example: with selectedFilters ["G_L"], a button whose text starts with "G" counts as
            // applied, and one starting with "A" does not.
            matchesAlphabetFilter(view, "A_F", "A") ||
                    matchesAlphabetFilter(view, "G_L", "G") ||
                    matchesAlphabetFilter(view, "M_R", "M") ||
                    matchesAlphabetFilter(view, "S_Z", "S")
        } else purposes != null && purposes.isNotEmpty()
    }

    /**
     * True only when the range key is selected and the button's text begins with the given letter;
     * a null filter list gives false.
     */
    private fun matchesAlphabetFilter(button: Button, filter: String, letter: String): Boolean {
        return selectedFilters?.contains(filter) == true &&
                button.text.toString().startsWith(letter)
    }

    /**
     * Handles D-pad keys for every registered control by view id, acting when
     * TextViewUtils.getKeyAction returns 21, or 24 for the consent buttons' second branch. Only
     * the code-24 branch and the two close controls return true, so the other handled presses
     * still fall through to default handling.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (v.id == R.id.ot_sdk_back) {
            // The back button sends consent for the purposes applied here, or for the provider's
            // stored purposes when none are applied. It then takes itself out of accessibility and
            // dismisses the dialog.
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 21
            ) {
                //Allow tracking event based on the purposes applied in sdkList fragment
                val purposeApplied =
                    if (purposes.isNotEmpty()) purposes else SdkFilterProvider.getInstance()
                        .getPurposes(activity)
                // Consent is sent only when an sdk instance has been assigned.
                sdk?.let {
                    ConsentSender(requireContext())
                        .sendConsent(
                            purposeApplied,
                            it
                        )
                }
                sdkListBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                dismiss()
            }
        }
        // Confirm sends the same consent as back, but reports action 43 instead of dismissing.
        if (v.id == R.id.tv_btn_sdk_confirm) {
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 21
            ) {
                //Allow tracking event based on the purposes applied in sdkList fragment
                val purposeApplied =
                    if (purposes.isNotEmpty()) purposes else SdkFilterProvider.getInstance().getPurposes(activity)
                sdk?.let {
                    ConsentSender(
                        requireContext()
                    ).sendConsent(
                        purposeApplied,
                        it
                    )
                }
                sendActionEvent(43, "SDKList - Confirm")
            }
        }

        // Code 24 on any consent button closes the visible detail pane, or refreshes the list when
        // no pane is shown, and consumes the key.
        if (v.id == R.id.tv_btn_sdk_accept || v.id == R.id.tv_btn_sdk_reject || v.id == R.id.tv_btn_sdk_confirm) {
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 24
            ) {
                if (isDetailVisible) {
                    if(detailFragment != null) {
                        detailFragment!!.updateVisibility(false)
                        return true
                    }
                }
                else {

                    adapter?.notifyDataSetChanged()

                }
                return true
            }
        }

        // Accept and reject only report their actions, 41 and 12. No consent is sent from this
        // fragment for them.
        if (v.id == R.id.tv_btn_sdk_accept) {
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 21
            ) {
                sendActionEvent(41, "SDKList - Allow All")
            }
        }

        if (v.id == R.id.tv_btn_sdk_reject) {
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 21
            ) {
                sendActionEvent(12, "SDKList - Reject All")
            }
        }

        // Opens the purpose filter dialog, whose choices come back through updatePurposes.
        if (v.id == R.id.ot_sdk_tv_filter) {
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 21
            ) {
                showVendorFilter()
            }
        }

        // Each alphabet button toggles its own range key. The four blocks differ only in the key
        // and the button.
        if (v.id == R.id.ot_tv_alphabet_a_f_sdk) {
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 21
            ) {
                onAlphabetFilterClick("A_F", filterAlphabetAF)
            }
        }

        if (v.id == R.id.ot_tv_alphabet_g_l_sdk) {
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 21
            ) {
                onAlphabetFilterClick("G_L", filterAlphabetGL)
            }
        }

        if (v.id == R.id.ot_tv_alphabet_m_r_sdk) {
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 21
            ) {
                onAlphabetFilterClick("M_R", filterAlphabetMR)
            }
        }

        if (v.id == R.id.ot_tv_alphabet_s_z_sdk) {
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 21
            ) {
                onAlphabetFilterClick("S_Z", filterAlphabetSZ)
            }
        }

        // Close button: continue without accepting
        if (v.id == R.id.ot_tv_sdk_close_button) {
            // The close button and close icon each report their own event and consume the key;
            // neither dismisses the dialog here.
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 21
            ) {
                TextViewUtils.sendEvent(
                    getActivity(), sdk, eventListener, "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING",
                    TVUtils.getConfig()
                )
                return true
            }
        }

        // Close icon
        if (v.id == R.id.ot_tv_sdk_close) {
            if (TextViewUtils.getKeyAction(
                    keyCode,
                    event
                ) == 21
            ) {
                TextViewUtils.sendEvent(
                    getActivity(), sdk, eventListener, "SDK_LIST_CLOSE",
                    TVUtils.getConfig()
                )
                return true
            }
        }
        return false
    }

    /**
     * Stretches the dialog window to full width and height anchored at the end edge, applies the
     * right-side animation, and paints the window background. An unparseable color falls back to
     * black.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                //Full screen dialog will be open
                val params = window.attributes
                params.gravity = Gravity.END
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                window.setAttributes(params as WindowManager.LayoutParams)
                window.setWindowAnimations(R.style.OTRightDialogAnimation)

                pcUiProperties?.backgroundColor?.let {
                    window.decorView.setBackgroundColor(
                        ColorParser.parseColor(
                            Color.BLACK,
                            TextViewUtils.normalizeColor(it)
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets up accessibility after the view exists: heading, filter descriptions, initial focus on
     * back, per-control delegates and, on some TV devices, a spoken intro. When an activity is
     * present but has no accessibility manager, it returns before any of this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TextViewUtils.setupRootView(view, activity)
        val fragActivity = activity
        val isTalkBackEnabled: Boolean
        if (fragActivity != null) {
            if (AccessibilityHelper.getAccessibilityManager(fragActivity) == null) return
            isTalkBackEnabled = AccessibilityHelper.isTalkBackEnabled(fragActivity)
        } else {
            isTalkBackEnabled = false
        }

        ViewCompat.setAccessibilityHeading(sdkListTitle, true)

        val baseFilterText = pcUiProperties?.filterLabel ?: ""
        val selectedText = pcUiProperties?.selectedLabel ?: "Selected"

        // Builds a description from the range key passed in (such as "A_F"), not from the button
        // text, unlike applyFocusStyle. It includes focus and selected state.
        fun setFilterContentDescription(view: Button, letter: String) {
            view.contentDescription = AccessibilityHelper.buildFilterDescription(
                baseFilterText,
                letter,
                selectedText,
                isTalkBackEnabled,
                view.isFocused,
                isFilterApplied(view)
            )
        }

        setFilterContentDescription(filterAlphabetAF, "A_F")
        setFilterContentDescription(filterAlphabetGL, "G_L")
        setFilterContentDescription(filterAlphabetMR, "M_R")
        setFilterContentDescription(filterAlphabetSZ, "S_Z")

        // Posting defers the focus request until after the current pass, once the view is attached
        // and can take focus.
        sdkListBack.post {
            sdkListBack.requestFocus()
        }

        val contentDescription = pcUiProperties?.contentDescriptionProperty?.getDescription()
        sdkListBack.contentDescription = contentDescription
        // Installs the delegate that dismisses this fragment when an accessibility click is
        // performed on the back button.
        sdkListBack.accessibilityDelegate = SdkListAccessibilityDelegate(this@SdkListFragment)

        //Updated sdkFilter contentDescription
        sdkListFilter.isSelected = isFilterApplied(sdkListFilter)
        val sdkFilterLabel =
            pcUiProperties?.sdkFilterLabel ?: ""
        sdkListFilter.contentDescription = AccessibilityHelper.buildFilterIconDescription(
            sdkFilterLabel,
            isTalkBackEnabled,
            sdkListFilter.isFocused,
            isFilterApplied(sdkListFilter),
            selectedText
        )

        // Each control gets a delegate bound to this fragment, so accessibility actions on it can
        // drive the fragment.
        btnSdkListAccept.accessibilityDelegate = AcceptButtonAccessibilityDelegate(this@SdkListFragment)
        btnSdkListReject.accessibilityDelegate = RejectButtonAccessibilityDelegate(this@SdkListFragment)
        btnSdkListConfirm.accessibilityDelegate = ConfirmButtonAccessibilityDelegate(this@SdkListFragment)
        btnClose.accessibilityDelegate = CloseButtonAccessibilityDelegate(this@SdkListFragment)
        sdkCloseIcon.accessibilityDelegate = CloseIconAccessibilityDelegate(this@SdkListFragment)
        filterAlphabetAF.accessibilityDelegate = AlphabetAFAccessibilityDelegate(this@SdkListFragment)
        filterAlphabetGL.accessibilityDelegate = AlphabetGLAccessibilityDelegate(this@SdkListFragment)
        filterAlphabetMR.accessibilityDelegate = AlphabetMRAccessibilityDelegate(this@SdkListFragment)
        filterAlphabetSZ.accessibilityDelegate = AlphabetSZAccessibilityDelegate(this@SdkListFragment)
        sdkListFilter.accessibilityDelegate = FilterAccessibilityDelegate(this@SdkListFragment)

        activity?.let { ctx ->
            val uiModeManager = ctx.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // Only on a TV-mode device whose manufacturer string contains the name in the check,
            // and only while accessibility is on: it announces the title followed by the SDK list
            // description.
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION && Build.MANUFACTURER.contains("Amazon", ignoreCase = true)) {
                val accessibilityManager =
                    ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (!accessibilityManager.isEnabled) return
                val event = AccessibilityEvent.obtain()
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                val announcement =  buildString {
                    ViewCompat.setAccessibilityHeading(sdkListTitle, true)
                    append(sdkListTitle.text)
                    append(". ")
                    append(pcUiProperties?.sdkListDescription)
                }
                event.contentDescription = announcement
                event.text.add(announcement)
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }
    }

    /**
     * Appends a placeholder row carrying the name from TVDataHolder and an IS_EMPTY_OBJECT flag,
     * then moves focus to that row and refreshes. Example: filters that leave zero items turn the
     * list into one placeholder row. A JSONException is logged and the partly filled object is
     * still added.
     */
    fun showEmptyState(items: ArrayList<JSONObject>) {
        //Create a JSON object with the sdk name
        val emptyObject = JSONObject()
        try {
            emptyObject.put("name", TVDataHolder.getInstance().name)

            // Marks this placeholder item as empty
            emptyObject.put("IS_EMPTY_OBJECT", true)
        } catch (e: JSONException) {
            OTLogger.c(Log.DEBUG, "TvSDKListFilter", "JSONException : $e")
        }
        items.add(emptyObject)
        adapter?.focusedPosition = 0
        adapter?.notifyDataSetChanged()
    }

    //To allow SDK list fragment to control State of filter
    fun updatePurposes(purposes: ArrayList<JSONObject>) {
        // Replaces the purpose list both here and in the adapter, and restyles the filter icon
        // unfocused so an applied filter shows the menu colors. It then resets to the first row or
        // the placeholder, the same way onAlphabetFilterClick does.
        this.purposes = purposes
        adapter?.purposes = purposes
        pcUiProperties?.confirmMyChoiceProperty?.let {
            applyFocusStyle(false, sdkListFilter, it)
        }
        val items = adapter?.getItems()
        if (items != null && items.isEmpty()) {
            showEmptyState(items)
        } else {
            //Focus on first item for all other cases
            adapter?.focusedPosition = 0
            adapter?.notifyDataSetChanged()
            if (items != null && !items.isEmpty()) {
                showSdkDetail(items[0])
            }
        }

        //Updated sdkFilter contentDescription
        sdkListFilter.isSelected = isFilterApplied(sdkListFilter)
        val currentActivity = activity
        if (currentActivity != null && AccessibilityHelper.isAccessibilityEnabled(currentActivity)) {
            val sdkFilterLabel = pcUiProperties?.sdkFilterLabel ?: ""
            sdkListFilter.contentDescription = AccessibilityHelper.buildFilterIconDescription(
                sdkFilterLabel,
                true,
                sdkListFilter.isFocused,
                isFilterApplied(sdkListFilter),
                pcUiProperties?.selectedLabel ?: "Selected"
            )
        }
    }

    /**
     * Class-level values shared by every instance, and passed on to the detail fragment by
     * showSdkDetail.
     */
    companion object {
        /**
         * Supplies nearly all colors, labels and button properties used here. When it is null,
         * styling is skipped and no adapter is created.
         */
        var pcUiProperties: PcUiProperties? = null
        var isDefaultTheme = false
    }


}
