// Written from its callers (the preference centre): the sheet of the SDK list. It lists by name the
// SDKs of the purposes named in OT_GROUP_ID_LIST (the consent data's "sdks", read as the TV SDK list
// reads them), each with a consent switch when sdkLevelOptOutShow is "true"; an SDK of an
// always-active purpose shows ALWAYS_ACTIVE_TEXT instead. A switched consent is kept by the SDK until
// the sheet closes, which stores it for the listed purposes' SDKs, as the TV list's Confirm and back do.
package com.lansano.otpublishers.headless.UI.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.ConsentSender
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.PcActionListener
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataHelper
import com.lansano.otpublishers.headless.cmp.VendorListDataBuilder
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.tv.TVDataFactory
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SdkListAdapter
import org.json.JSONObject

class SdkListFragment : BottomSheetDialogFragment() {
    var headlessSdk: OTPublishersHeadlessSDK? = null
    var listener: PcActionListener? = null
    var otConfiguration: OTConfiguration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (headlessSdk == null && activity != null) headlessSdk = OTPublishersHeadlessSDK(requireActivity())
        MobileDataHelper.initMobileData(this, activity, "OT_SDK_LIST")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = UiHelper.inflateLayout(requireContext(), inflater, container, R.layout.ot_sdk_list_fragment)!!
        val pcData = TVDataFactory.getCmpData(requireContext())
        view.findViewById<TextView>(R.id.sdk_list_title).text =
            pcData?.let { VendorListDataBuilder(22, requireContext()).parseSdkListProperty(it).title }
        view.findViewById<View>(R.id.sdk_list_back).apply {
            contentDescription = pcData?.optString("PcBackText")
            setOnClickListener { dismiss() }
        }
        view.findViewById<RecyclerView>(R.id.sdk_list_rv).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = SdkAdapter(SdkListAdapter.sdksOf(purposes()))
        }
        return view
    }

    /** Closed by its back arrow, a swipe or the back key: the switched SDK consent is stored. */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val context = context ?: return
        headlessSdk?.let { ConsentSender(context).sendConsent(purposes(), it) }
    }

    /** The stored purposes named in OT_GROUP_ID_LIST (a list's toString, "[C0001, C0002]"). */
    private fun purposes(): List<JSONObject> {
        val ids = arguments?.getString("OT_GROUP_ID_LIST").orEmpty().removeSurrounding("[", "]")
            .split(",").map { it.trim() }.filter { it.isNotEmpty() }
        return SdkListAdapter.storedPurposes(requireContext(), ids)
    }

    private inner class SdkAdapter(private val sdks: List<JSONObject>) : RecyclerView.Adapter<SdkAdapter.SdkRow>() {
        inner class SdkRow(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.group_name)
            val alwaysActive: TextView = view.findViewById(R.id.always_active_text)
            val consentSwitch: SwitchCompat = view.findViewById(R.id.switch_consent)
        }

        private val alwaysActiveGroups = purposes()
            .filter { "always active".equals(it.optString("status"), ignoreCase = true) }.map { it.optString("groupId") }

        override fun getItemCount(): Int = sdks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SdkRow =
            SdkRow(LayoutInflater.from(parent.context).inflate(R.layout.ot_preference_list_item, parent, false))

        override fun onBindViewHolder(holder: SdkRow, position: Int) {
            val sdk = sdks[position]
            val sdkId = sdk.optString("sdkId")
            holder.name.text = sdk.optString("name")
            val alwaysActive = sdk.optString("groupId") in alwaysActiveGroups
            holder.alwaysActive.visibility = if (alwaysActive) View.VISIBLE else View.GONE
            holder.alwaysActive.text = arguments?.getString("ALWAYS_ACTIVE_TEXT")
            arguments?.getString("ALWAYS_ACTIVE_TEXT_COLOR")?.let {
                holder.alwaysActive.setTextColor(ColorParser.parseColor(android.graphics.Color.GRAY, it))
            }
            holder.consentSwitch.setOnCheckedChangeListener(null)
            holder.consentSwitch.visibility =
                if (!alwaysActive && "true".equals(arguments?.getString("sdkLevelOptOutShow"), ignoreCase = true)) View.VISIBLE else View.GONE
            holder.consentSwitch.contentDescription = sdk.optString("name")
            holder.consentSwitch.isChecked = headlessSdk?.getUpdatedSDKConsentStatus(sdkId) == OTPublishersHeadlessSDK.CONSENT_GIVEN
            holder.consentSwitch.setOnCheckedChangeListener { _, checked -> headlessSdk?.updateSDKConsentStatus(sdkId, checked) }
        }
    }
}
