// Written from its callers (ResumeFocusObserver, TvPreferenceCenterFragment): the TV preference
// centre's details of one row. A purpose shows its consent rows (DetailsAdapter: the purpose and
// its sub-purposes, switched until the centre saves) or, when always active, the always-active
// label, and its description, and, when SDKs serve it, the link that opens the TV SDK list; the
// partners link row shows the link that opens the vendor list.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.viewmodel.PurposeDetailsViewModel
import com.lansano.otpublishers.headless.cmp.PcDataParser
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DetailsAdapter
import org.json.JSONObject

class PcItemDetailTVFragment : Fragment() {
    /** The purpose group, or the partners link ("IS_PARTNERS_LINK"). */
    var detailObject: JSONObject? = null
    var sdk: OTPublishersHeadlessSDK? = null
    var eventTracker: EventTracker? = null

    /** The consent rows. */
    var primaryView: RecyclerView? = null
    /** The always-active label. */
    var secondaryView: TextView? = null
    /** The description. */
    var tertiaryView: TextView? = null
    var partnersLinkView: View? = null
    /** A purpose's "List of SDKs" link (the purpose names SDKs). */
    var sdkListLinkView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = UiHelper.inflateLayout(requireContext(), inflater, container, R.layout.ot_pc_item_detail_tv_fragment)!!
        val item = detailObject ?: JSONObject()
        val pcData = IabVendorDetailFragment.pcData(requireContext())
        view.findViewById<TextView>(R.id.tv_pc_detail_title).text = item.optString("groupName")
        primaryView = view.findViewById<RecyclerView>(R.id.tv_pc_detail_rv).also { it.layoutManager = LinearLayoutManager(requireContext()) }
        secondaryView = view.findViewById<TextView>(R.id.tv_pc_detail_always_active).also { it.text = pcData?.optString("AlwaysActiveText") }
        tertiaryView = view.findViewById<TextView>(R.id.tv_pc_detail_description).also { it.text = item.optString("groupDescription") }
        partnersLinkView = view.findViewById<TextView>(R.id.tv_pc_detail_partners_link).also {
            it.text = item.optString("groupName")
            it.setOnClickListener { openVendorList() }
        }
        val partners = item.optBoolean("IS_PARTNERS_LINK")
        sdkListLinkView = view.findViewById<TextView>(R.id.tv_pc_detail_sdk_link).also {
            it.text = pcData?.optString("SdkListLinkText")
            it.setOnClickListener { openSdkList() }
            it.visibility = if (!partners && (item.optJSONArray("sdks")?.length() ?: 0) > 0) View.VISIBLE else View.GONE
        }
        val alwaysActive = item.optString("status").equals("always active", ignoreCase = true)
        partnersLinkView!!.visibility = if (partners) View.VISIBLE else View.GONE
        primaryView!!.visibility = if (!partners && !alwaysActive) View.VISIBLE else View.GONE
        secondaryView!!.visibility = if (!partners && alwaysActive) View.VISIBLE else View.GONE
        tertiaryView!!.visibility = if (!partners && !CommonUtils.isEmptyString(item.optString("groupDescription"))) View.VISIBLE else View.GONE
        return view
    }

    /** Shows the purpose's consent rows with their present state. */
    fun refresh() {
        val group = detailObject ?: return
        val sdk = sdk ?: return
        if (group.optBoolean("IS_PARTNERS_LINK")) return
        val pcData = IabVendorDetailFragment.pcData(requireContext())
        primaryView?.adapter = DetailsAdapter(
            requireContext(), group, PurposeDetailsViewModel(sdk), eventTracker,
            "", pcData?.optString("ButtonColor"), ""
        )
    }

    private fun openVendorList() {
        VendorListTVFragment().also {
            it.sdk = sdk
            it.eventTracker = eventTracker
        }.show(parentFragmentManager, VENDOR_LIST_TAG)
    }

    /** The TV SDK list, in the preference centre's colours and texts. */
    private fun openSdkList() {
        val pcData = IabVendorDetailFragment.pcData(requireContext()) ?: return
        SdkListFragment.pcUiProperties = PcDataParser(0, requireContext()).parse(pcData, true).uiProperties
        SdkListFragment().also {
            it.sdk = sdk
            it.eventListener = eventTracker
        }.show(parentFragmentManager, SDK_LIST_TAG)
    }

    companion object {
        const val VENDOR_LIST_TAG = "OT_VENDOR_LIST_TV"
        const val SDK_LIST_TAG = "OT_SDK_LIST_TV"
    }
}
