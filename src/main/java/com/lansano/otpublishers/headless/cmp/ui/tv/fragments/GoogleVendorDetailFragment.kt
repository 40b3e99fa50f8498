// Written from its callers (FocusOnResumeObserver, VendorListTVFragment): the TV vendor list's
// detail pane of a Google vendor ("google" vendors of the consent data): its consent, stored at
// once, and its privacy notice.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import org.json.JSONObject

class GoogleVendorDetailFragment : Fragment() {
    var vendorObject: JSONObject? = null
    var sdk: OTPublishersHeadlessSDK? = null

    lateinit var consentCard: View
    lateinit var tvPolicyUrl: TextView
    private lateinit var vendorName: TextView
    private lateinit var consentSwitch: SwitchCompat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = UiHelper.inflateLayout(requireContext(), inflater, container, R.layout.ot_vendor_detail_tv_fragment)!!
        vendorName = view.findViewById(R.id.tv_vd_name)
        consentCard = view.findViewById(R.id.tv_vd_consent_card)
        tvPolicyUrl = view.findViewById(R.id.tv_vd_policy_url)
        consentSwitch = view.findViewById(R.id.tv_vd_consent_switch)
        // A Google vendor claims no legitimate interest.
        view.findViewById<View>(R.id.tv_vd_li_card).visibility = View.GONE
        view.findViewById<View>(R.id.tv_vd_policy_li_url).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_vd_consent_title).text =
            IabVendorDetailFragment.pcData(requireContext())?.optString("ConsentText")
        consentCard.setOnClickListener { consentSwitch.toggle() }
        tvPolicyUrl.setOnClickListener { policyUrl()?.let { CommonUtils.openLink(requireContext(), it) } }
        refreshVendorState()
        return view
    }

    /** Reads the vendor again from the consent library and shows it. */
    fun refreshVendorState() {
        val id = vendorObject?.optString("id") ?: return
        sdk?.getVendorDetails("google", id)?.let { vendorObject = it }
        if (!::consentSwitch.isInitialized) return
        vendorName.text = vendorObject?.optString("name")
        tvPolicyUrl.text = if (policyUrl() != null) IabVendorDetailFragment.pcData(requireContext())?.optString("VendorPrivacyNoticeText") else ""
        consentSwitch.setOnCheckedChangeListener(null)
        consentSwitch.isChecked = vendorObject?.optInt("consentStatus") == 1
        consentSwitch.setOnCheckedChangeListener { _, isChecked -> sdk?.updateVendorConsent("google", id, isChecked) }
    }

    private fun policyUrl(): String? =
        vendorObject?.optJSONObject("urls")?.optString("privacy")?.takeUnless { CommonUtils.isEmptyString(it) }
}
