// Written from its callers (VendorToggleListener, FocusOnResumeObserver, VendorListTVFragment): the
// TV vendor list's detail pane of an IAB vendor. Its consent and legitimate-interest switches are
// stored by the consent library at once, as the mobile vendor details do.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import org.json.JSONObject

class IabVendorDetailFragment : Fragment() {
    /** The vendor as OTPublishersHeadlessSDK.getVendorListData gives it. */
    var vendorObject: JSONObject? = null
    var sdk: OTPublishersHeadlessSDK? = null
    var eventTracker: EventTracker? = null
    var isConsentEventEnabled = true
    var isLegitEventEnabled = true

    lateinit var consentCard: View
    lateinit var legIntCard: View
    lateinit var tvPolicyUrl: TextView
    lateinit var tvPolicyLiUrl: TextView
    private lateinit var vendorName: TextView
    private lateinit var consentSwitch: SwitchCompat
    private lateinit var legIntSwitch: SwitchCompat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = UiHelper.inflateLayout(requireContext(), inflater, container, R.layout.ot_vendor_detail_tv_fragment)!!
        vendorName = view.findViewById(R.id.tv_vd_name)
        consentCard = view.findViewById(R.id.tv_vd_consent_card)
        legIntCard = view.findViewById(R.id.tv_vd_li_card)
        tvPolicyUrl = view.findViewById(R.id.tv_vd_policy_url)
        tvPolicyLiUrl = view.findViewById(R.id.tv_vd_policy_li_url)
        consentSwitch = view.findViewById(R.id.tv_vd_consent_switch)
        legIntSwitch = view.findViewById(R.id.tv_vd_li_switch)
        val pcData = pcData(requireContext())
        view.findViewById<TextView>(R.id.tv_vd_consent_title).text = pcData?.optString("ConsentText")
        view.findViewById<TextView>(R.id.tv_vd_li_title).text = pcData?.optString("LegitInterestText")
        tvPolicyUrl.setOnClickListener { vendorUrl("privacy")?.let { CommonUtils.openLink(requireContext(), it) } }
        tvPolicyLiUrl.setOnClickListener { vendorUrl("legIntClaim")?.let { CommonUtils.openLink(requireContext(), it) } }
        // A card (focused on the remote) switches its consent as the switch itself does.
        consentCard.setOnClickListener { consentSwitch.toggle() }
        legIntCard.setOnClickListener { legIntSwitch.toggle() }
        refreshConsentCard()
        return view
    }

    /**
     * Shows the vendor: its name, the consent card when it asks consent for a purpose, the
     * legitimate-interest card when it claims one, and the links of its privacy notice and claim.
     */
    fun refreshConsentCard() {
        val vendor = vendorObject ?: return
        val pcData = pcData(requireContext())
        vendorName.text = vendor.optString("name")
        consentCard.visibility = if ((vendor.optJSONArray("purposes")?.length() ?: 0) > 0) View.VISIBLE else View.GONE
        legIntCard.visibility = if (vendor.optInt("legIntStatus", -1) != -1) View.VISIBLE else View.GONE
        tvPolicyUrl.text = if (vendorUrl("privacy") != null) pcData?.optString("VendorPrivacyNoticeText") else ""
        tvPolicyLiUrl.text = if (vendorUrl("legIntClaim") != null) pcData?.optString("VendorLegIntClaimText") else ""
        // The switches show the stored state without reporting it as a change.
        consentSwitch.setOnCheckedChangeListener(null)
        legIntSwitch.setOnCheckedChangeListener(null)
        consentSwitch.isChecked = vendor.optInt("consentStatus") == 1
        legIntSwitch.isChecked = vendor.optInt("legIntStatus") == 1
        consentSwitch.setOnCheckedChangeListener(VendorToggleListener(this, 0))
        legIntSwitch.setOnCheckedChangeListener(VendorToggleListener(this, 1))
    }

    /** Reads the vendor again from the consent library (after the list's Allow All / Reject All). */
    fun refreshVendorState() {
        val id = vendorObject?.optString("id") ?: return
        sdk?.getVendorDetails("iab", id)?.let { vendorObject = it }
        if (view != null) refreshConsentCard()
    }

    private fun vendorUrl(name: String): String? =
        vendorObject?.optJSONObject("urls")?.optString(name)?.takeUnless { CommonUtils.isEmptyString(it) }

    companion object {
        /** The consent data's texts of the consent screens. */
        fun pcData(context: Context): JSONObject? =
            DefaultPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
                .getString("OT_CMP_PC_DATA", null)?.let { JSONObject(it) }
    }
}
