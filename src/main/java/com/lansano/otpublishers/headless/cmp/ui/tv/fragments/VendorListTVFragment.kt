// Written from its callers (FocusOnResumeObserver, DialogKeyListener, PcItemDetailTVFragment's
// partners link): the TV vendor list. It lists the consent data's IAB and Google vendors by name
// (as the mobile VendorListFragment does); a vendor's row shows its details beside the list.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import org.json.JSONObject

class VendorListTVFragment : ConsentBottomSheetFragment() {
    override val keyKind: Int = 2

    var sdk: OTPublishersHeadlessSDK? = null
    var eventTracker: EventTracker? = null

    lateinit var vlBack: View
    lateinit var btnVlAccept: Button
    lateinit var btnVlReject: Button
    lateinit var btnVlConfirm: Button
    lateinit var vendorDetailTVFragment: IabVendorDetailFragment
    lateinit var googleVendorDetailTVFragment: GoogleVendorDetailFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (sdk == null) sdk = OTPublishersHeadlessSDK(requireActivity())
        // Coming back to the list, its buttons give up their focus.
        lifecycle.addObserver(FocusOnResumeObserver(this, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = UiHelper.inflateLayout(requireContext(), inflater, container, R.layout.ot_vendor_list_tv_fragment)!!
        val pcData = IabVendorDetailFragment.pcData(requireContext())
        view.findViewById<TextView>(R.id.tv_vl_title).text = pcData?.optString("VendorListTitleText")
        vlBack = view.findViewById<View>(R.id.tv_vl_back).apply {
            contentDescription = pcData?.optString("PcBackText")
            setOnClickListener { dismiss() }
        }
        btnVlAccept = view.findViewById<Button>(R.id.tv_btn_vl_accept).apply {
            text = pcData?.optString("ConfirmText")
            setOnClickListener { setAllVendors(true) }
        }
        btnVlReject = view.findViewById<Button>(R.id.tv_btn_vl_reject).apply {
            text = pcData?.optString("PCenterRejectAllButtonText")
            setOnClickListener { setAllVendors(false) }
        }
        // Vendor choices are stored as they are made; confirming closes the list.
        btnVlConfirm = view.findViewById<Button>(R.id.tv_btn_vl_confirm).apply {
            text = pcData?.optString("PreferenceCenterConfirmText")
            setOnClickListener { dismiss() }
        }
        view.findViewById<RecyclerView>(R.id.tv_vl_rv).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = VendorAdapter(vendors("iab") + vendors("google"))
        }
        return view
    }

    /** The vendors of a list mode, in the data's order, each with its mode. */
    private fun vendors(mode: String): List<Pair<String, JSONObject>> {
        val byId = sdk?.getVendorListData(mode) ?: return emptyList()
        return byId.keys().asSequence().mapNotNull { byId.optJSONObject(it) }.map { mode to it }.toList()
    }

    /** Gives (or takes back) every listed vendor's consent, and shows it on the open details. */
    private fun setAllVendors(consent: Boolean) {
        for (mode in listOf("iab", "google")) vendors(mode).forEach { (_, vendor) ->
            sdk?.updateVendorConsent(mode, vendor.optString("id"), consent)
        }
        if (::vendorDetailTVFragment.isInitialized) vendorDetailTVFragment.refreshVendorState()
        if (::googleVendorDetailTVFragment.isInitialized) googleVendorDetailTVFragment.refreshVendorState()
    }

    private fun showVendorDetail(mode: String, vendor: JSONObject) {
        val detail = if (mode == "iab") {
            IabVendorDetailFragment().also {
                it.vendorObject = vendor
                it.sdk = sdk
                it.eventTracker = eventTracker
                vendorDetailTVFragment = it
                it.lifecycle.addObserver(FocusOnResumeObserver(this, 0))
            }
        } else {
            GoogleVendorDetailFragment().also {
                it.vendorObject = vendor
                it.sdk = sdk
                googleVendorDetailTVFragment = it
                it.lifecycle.addObserver(FocusOnResumeObserver(this, 1))
            }
        }
        childFragmentManager.beginTransaction().replace(R.id.tv_vl_detail_container, detail).commit()
    }

    private inner class VendorAdapter(private val vendors: List<Pair<String, JSONObject>>) :
        RecyclerView.Adapter<VendorAdapter.VendorRow>() {
        inner class VendorRow(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.vd_purpose_item)
        }

        override fun getItemCount(): Int = vendors.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorRow =
            VendorRow(LayoutInflater.from(parent.context).inflate(R.layout.ot_vendor_details_purpose_item, parent, false))

        override fun onBindViewHolder(holder: VendorRow, position: Int) {
            val (mode, vendor) = vendors[position]
            holder.name.text = vendor.optString("name")
            holder.itemView.isFocusable = true
            holder.itemView.setOnClickListener { showVendorDetail(mode, vendor) }
        }
    }
}
