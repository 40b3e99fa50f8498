// Written from its callers (the preference centre, the vendor-details screen): the sheet of the
// vendor list. It lists the consent data's IAB vendors by name; a vendor's row opens its details.
package com.lansano.otpublishers.headless.UI.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.PcActionListener
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataHelper
import com.lansano.otpublishers.headless.UI.viewmodel.VendorDetailViewModel
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorDetailFragment
import org.json.JSONObject

class VendorListFragment : BottomSheetDialogFragment(), VendorFragmentHolder {
    var headlessSdk: OTPublishersHeadlessSDK? = null
    var listener: PcActionListener? = null
    var eventTracker: EventTracker? = null
    var otConfiguration: OTConfiguration? = null

    private val detailViewModel: Lazy<VendorDetailViewModel> = viewModels()
    override val viewModelHolder: ViewModelHolder = ViewModelHolder(detailViewModel)

    private var vendorList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (headlessSdk == null && activity != null) headlessSdk = OTPublishersHeadlessSDK(requireActivity())
        MobileDataHelper.initMobileData(this, activity, "OT_VENDOR_LIST")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = UiHelper.inflateLayout(requireContext(), inflater, container, R.layout.ot_vendor_list_fragment)!!
        val pcData = DefaultPreferences(requireContext(), ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
            .getString("OT_CMP_PC_DATA", null)?.let { JSONObject(it) }
        view.findViewById<TextView>(R.id.vendor_list_title).text = pcData?.optString("VendorListTitleText")
        view.findViewById<View>(R.id.vendor_list_back).apply {
            contentDescription = pcData?.optString("PcBackText")
            setOnClickListener {
                dismiss()
                // The preference centre makes a fresh list for the next time it opens one.
                listener?.onActionSelected(3)
            }
        }
        vendorList = view.findViewById<RecyclerView>(R.id.vendor_list_rv).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = VendorAdapter(vendors())
        }
        // Coming back from a vendor's details, the list is read again.
        detailViewModel.value.detailsClosed.observe(viewLifecycleOwner) {
            vendorList?.adapter = VendorAdapter(vendors())
        }
        return view
    }

    /** The IAB vendors of the consent data, in the data's order. */
    private fun vendors(): List<JSONObject> {
        val byId = headlessSdk?.getVendorListData("iab") ?: return emptyList()
        return byId.keys().asSequence().mapNotNull { byId.optJSONObject(it) }.toList()
    }

    private fun openVendorDetails(vendorId: String) {
        if (parentFragmentManager.findFragmentByTag(VENDOR_DETAIL_TAG) != null) return
        val details = VendorDetailFragment()
        details.arguments = Bundle().apply { putString("vendorId", vendorId) }
        details.fragmentHolder = this
        details.eventLogger = eventTracker
        details.otConfiguration = otConfiguration
        details.show(parentFragmentManager, VENDOR_DETAIL_TAG)
    }

    private inner class VendorAdapter(private val vendors: List<JSONObject>) : RecyclerView.Adapter<VendorAdapter.VendorRow>() {
        inner class VendorRow(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.vd_purpose_item)
        }

        override fun getItemCount(): Int = vendors.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorRow =
            VendorRow(LayoutInflater.from(parent.context).inflate(R.layout.ot_vendor_details_purpose_item, parent, false))

        override fun onBindViewHolder(holder: VendorRow, position: Int) {
            val vendor = vendors[position]
            holder.name.text = vendor.optString("name")
            holder.itemView.setOnClickListener { openVendorDetails(vendor.optString("id")) }
        }
    }

    companion object {
        const val VENDOR_DETAIL_TAG = "OT_VENDOR_DETAIL"

        @JvmStatic
        fun newInstance(eventTracker: EventTracker?, otConfiguration: OTConfiguration?) =
            VendorListFragment().also {
                it.eventTracker = eventTracker
                it.otConfiguration = otConfiguration
            }
    }
}
