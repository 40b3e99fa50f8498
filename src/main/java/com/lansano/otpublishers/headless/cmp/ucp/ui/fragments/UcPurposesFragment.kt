/*
 * Shows a bottom-sheet screen that lists purposes and lets the user save their choices. onCreate
 * makes sure an SDK instance exists and takes its ucpHandler. onCreateView then inflates the
 * layout, binds the views, fills text and visibility from the object returned by e.c, and attaches
 * adapter b with that handler and this fragment as the listener. Saving stores consent and closes
 * the sheet; the close icon and listener action 1 only close it. Callers may set sdk and context
 * before onCreate runs.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Helper.UcpConsentHandler
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R as R_2
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.PcActionListener
import com.lansano.otpublishers.headless.UI.TVUI.fragments.SheetShowListener
import com.lansano.otpublishers.headless.UI.UIProperty.UcpData
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataHelper
import com.lansano.otpublishers.headless.cmp.e
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.b

class UcPurposesFragment : BottomSheetDialogFragment(),
    View.OnClickListener,
    PcActionListener {
    /**
     * When still null in onCreate and context is set, a new instance is built from that context;
     * onClick uses it with !!, so a missing instance throws on save.
     */
    @JvmField
    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * onCreateView overwrites this with getContext(), so onCreate only sees a value the caller
     * assigned beforehand.
     */
    @JvmField
    var context: Context? = null
    lateinit var recyclerView: RecyclerView
    lateinit var title: TextView
    lateinit var saveConsentPreferences: Button
    lateinit var mainText: TextView
    lateinit var mainInfoText: TextView
    lateinit var closeConsentPref: ImageView
    lateinit var headerDivider: View
    lateinit var otPoweredByLogo: TextView

    @JvmField
    var ucpData: UcpData? = null

    @JvmField
    var uiHelper: UiHelper? = null

    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Copied from the SDK in onCreate; if it is null, onCreateView attaches no adapter and the
     * list stays empty.
     */
    @JvmField
    var ucpHandler: UcpConsentHandler? = null

    /**
     * Only action 1 closes the sheet; every other value is ignored.
     */
    override fun onActionSelected(actionType: Int) {
        if (actionType == 1) {
            dismiss()
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // The fixed label passed here goes with the save call, and the sheet closes only after
        // saveConsent returns.
        if (id == R_2.id.btn_save_consent_preferences) {
            sdk!!.saveConsent("UC Preference Center - Confirm")
            dismiss()
        } else if (id == R_2.id.close_cp) {
            dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // uiHelper is created in onCreate, so this check skips resizing when a change arrives
        // before that.
        if (uiHelper != null) {
            UiHelper.adjustDialogSize(activity, bottomSheetDialog)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object across configuration changes, so sdk, ucpHandler and the
        // other fields survive.
        retainInstance = true
        context?.let{
            if (sdk == null) {
                sdk = OTPublishersHeadlessSDK(it)
            }
        }

        sdk?.let {
            ucpHandler = it.ucpHandler
        }

        uiHelper = UiHelper()

        MobileDataHelper.initMobileData(this, activity, "OT_UC_PURPOSES")
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(SheetShowListener(this@UcPurposesFragment, 21))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        context = getContext()
        // With no context the bare layout is returned with nothing bound, and the lateinit view
        // fields stay unset, so touching them later throws.
        val ctx = context ?: return inflater.inflate(R_2.layout.fragment_ot_uc_purposes, container, false)
        val view: View
        // When CommonUtils asks for it, the inflater is cloned under an AppCompat theme so the
        // layout's widgets inflate with that theme.
        view = if (CommonUtils.needsAppCompatTheme(ctx)) {
            val ctw = ContextThemeWrapper(ctx, R_2.style.Theme_AppCompat_Light_NoActionBar)
            inflater.cloneInContext(ctw).inflate(R_2.layout.fragment_ot_uc_purposes, container, false)

        } else {
            inflater.inflate(R_2.layout.fragment_ot_uc_purposes, container, false)
        }

        UiHelper.getThemeCode(ctx, null)

        recyclerView = view.findViewById(R_2.id.consent_preferences_list)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        title = view.findViewById(R_2.id.title)
        saveConsentPreferences = view.findViewById(R_2.id.btn_save_consent_preferences)
        mainText = view.findViewById(R_2.id.consent_preferences_title)
        mainInfoText = view.findViewById(R_2.id.consent_preferences_description)
        closeConsentPref = view.findViewById(R_2.id.close_cp)
        headerDivider = view.findViewById(R_2.id.header_rv_divider)

        closeConsentPref.setOnClickListener { dismiss() }
        otPoweredByLogo = view.findViewById(R_2.id.view_powered_by_logo)

        saveConsentPreferences.setOnClickListener(this)
        closeConsentPref.setOnClickListener(this)

        context?.let {

            val data = e.c(it)
            ucpData = data

            title.text = data.c
            title.setTextColor(Color.DKGRAY)

            val mainTextProperty = ucpData?.e
            // Shown only when the property exists and its d value matches "true" ignoring case:
            // "TRUE" shows it, while "yes" or null hides it.
            mainText.visibility = if (mainTextProperty != null && true.toString().equals(mainTextProperty.d, ignoreCase = true)) View.VISIBLE else View.GONE
            mainText.setTextColor(Color.DKGRAY)
            if (uiHelper != null) {
                UiHelper.setTextFont(it, mainText, mainTextProperty?.e)
            }

            val mainInfoTextProperty = ucpData?.f
            mainInfoText.visibility = if (mainInfoTextProperty != null && true.toString().equals(mainInfoTextProperty.d, ignoreCase = true)) View.VISIBLE else View.GONE
            mainInfoText.setTextColor(Color.DKGRAY)
            if (uiHelper != null) {
                UiHelper.setTextFont(it, mainInfoText, mainInfoTextProperty?.e)
            }

            otPoweredByLogo.apply {
                // A null ucpData or a d value that is not true hides the logo.
                visibility = if (ucpData?.d == true) View.VISIBLE else View.GONE
                text = requireContext().getString(R_2.string.ot_powered_by_one_trust)
            }

            // The divider is hidden only when h is non-null and empty; a null h leaves it as
            // inflated.
            if (ucpData?.h?.isEmpty() == true) {
                 headerDivider.visibility = View.GONE
            }
            // Passing this fragment as the listener lets the adapter reach onActionSelected.
            val adapter = ucpHandler?.let { handler -> b(it, ucpData, this, handler) }

            recyclerView.adapter = adapter

            // The tint is applied to the button's existing background, and the label is a fixed
            // string, not a value from ucpData.
            saveConsentPreferences.background.setTint(resources.getColor(R_2.color.colorPrimaryOT))
            saveConsentPreferences.setTextColor(resources.getColor(R_2.color.whiteOT))
            saveConsentPreferences.text = "Save My Choices"
        }
        return view
    }
}
