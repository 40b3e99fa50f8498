// Written from its callers (FocusRunnable, FocusForwardListener, ResumeFocusObserver): the TV
// preference centre. It lists the consent data's purposes (as the mobile PreferenceCenterFragment
// does) and, when the data names vendors, the partners link; the focused row's details show beside
// the list. Confirm stores the switched choices.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Event.EventPayload
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.cmp.PcPreferencesReader
import org.json.JSONObject

class TvPreferenceCenterFragment : TvBottomSheetFragment() {
    var sdk: OTPublishersHeadlessSDK? = null
    var eventTracker: EventTracker? = null

    var recyclerView: RecyclerView? = null
    var detailsLayout: View? = null
    var itemDetailFragment: PcItemDetailTVFragment? = null

    /** The row whose details show (the list's focus comes back to it). */
    var lastFocusedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (sdk == null) sdk = OTPublishersHeadlessSDK(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = UiHelper.inflateLayout(requireContext(), inflater, container, R.layout.ot_pc_tv_fragment)!!
        val pcData = IabVendorDetailFragment.pcData(requireContext())
        view.findViewById<TextView>(R.id.tv_pc_title).text = pcData?.optString("MainText")
        detailsLayout = view.findViewById(R.id.tv_pc_details)
        val items = items(pcData)
        recyclerView = view.findViewById<RecyclerView>(R.id.tv_pc_rv).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = ItemAdapter(items)
        }
        // Focus moving out of the details goes back to the row they belong to.
        view.findViewById<View>(R.id.tv_pc_focus_redirector).onFocusChangeListener = FocusForwardListener(this, 0)
        view.findViewById<Button>(R.id.tv_btn_pc_confirm).apply {
            text = pcData?.optString("PreferenceCenterConfirmText")
            setOnClickListener {
                sdk?.saveConsent("Preference Center - Confirm")
                UiHelper.sendEvent(EventPayload(10), eventTracker)
                dismiss()
            }
        }
        if (items.isNotEmpty()) showItemDetail(0, items[0])
        return view
    }

    /** The purposes, then the partners link when the consent data names IAB vendors. */
    private fun items(pcData: JSONObject?): List<JSONObject> {
        val groups = PcPreferencesReader(requireContext()).getPreferenceList()
        val items = (0 until groups.length()).mapNotNull { groups.optJSONObject(it) }.toMutableList()
        if ((sdk?.getVendorListData("iab")?.length() ?: 0) > 0) {
            items += JSONObject().put("groupName", pcData?.optString("VendorListText")).put("IS_PARTNERS_LINK", true)
        }
        return items
    }

    /** Moves the focus to the list's row at [position], once the row is laid out. */
    fun focusLastItem(position: Int) {
        recyclerView?.scrollToPosition(position)
        recyclerView?.post(FocusRunnable(this, 1))
    }

    private fun showItemDetail(position: Int, item: JSONObject) {
        lastFocusedPosition = position
        val detail = PcItemDetailTVFragment().also {
            it.detailObject = item
            it.sdk = sdk
            it.eventTracker = eventTracker
        }
        itemDetailFragment = detail
        // The details show their stored state on each resume, and a screen reader is led to them.
        detail.lifecycle.addObserver(ResumeFocusObserver(this, 0))
        detail.lifecycle.addObserver(ResumeFocusObserver(this, 1))
        // The pane is kept from a screen reader while its content changes.
        detailsLayout?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        childFragmentManager.beginTransaction().replace(R.id.tv_pc_details, detail).commit()
        detailsLayout?.postDelayed(FocusRunnable(this, 0), 1000L)
    }

    private inner class ItemAdapter(private val items: List<JSONObject>) : RecyclerView.Adapter<ItemAdapter.ItemRow>() {
        inner class ItemRow(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.vd_purpose_item)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemRow =
            ItemRow(LayoutInflater.from(parent.context).inflate(R.layout.ot_vendor_details_purpose_item, parent, false))

        override fun onBindViewHolder(holder: ItemRow, position: Int) {
            val item = items[position]
            holder.name.text = item.optString("groupName")
            holder.itemView.isFocusable = true
            holder.itemView.setOnClickListener { showItemDetail(holder.bindingAdapterPosition, item) }
            holder.itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && holder.bindingAdapterPosition != lastFocusedPosition) showItemDetail(holder.bindingAdapterPosition, item)
            }
        }
    }
}
