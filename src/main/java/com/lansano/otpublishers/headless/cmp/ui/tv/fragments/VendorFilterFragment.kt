// Written from its callers (the TV SDK list's filter icon): the purposes to filter the SDK list by,
// each with a check box; Apply hands the checked ones to the list.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.SdkFilterProvider
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperties
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListProperty
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import org.json.JSONObject

class VendorFilterFragment : DialogFragment() {
    /** The purposes applied now (checked when the filter opens). */
    var filterPurposes: ArrayList<JSONObject> = ArrayList()
    var sdkListFragment: SdkListFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = UiHelper.inflateLayout(requireContext(), inflater, container, R.layout.ot_vendor_filter_tv_fragment)!!
        val list = view.findViewById<LinearLayout>(R.id.tv_filter_purposes)
        val applied = filterPurposes.map { it.optString("groupId") }.toSet()
        val boxes = SdkFilterProvider.getInstance().getPurposes(requireContext())
            .filter { (it.optJSONArray("sdks")?.length() ?: 0) > 0 }
            .map { purpose ->
                CheckBox(requireContext()).apply {
                    text = purpose.optString("groupName")
                    isChecked = purpose.optString("groupId") in applied
                    setTextColor(ColorParser.parseColor(Color.GRAY, pcUiProperties?.textProperty?.color))
                    list.addView(this)
                } to purpose
            }
        view.findViewById<Button>(R.id.tv_filter_apply).apply {
            text = pcUiProperties?.confirmMyChoiceProperty?.text
            setOnClickListener {
                sdkListFragment?.updatePurposes(boxes.filter { it.first.isChecked }.mapTo(ArrayList()) { it.second })
                dismiss()
            }
        }
        return view
    }

    /** Set by the list before the filter is shown. */
    companion object {
        var pcUiProperties: PcUiProperties? = null
        var sdkListProperty: SdkListProperty? = null
    }
}
