// Written from its callers (the vendor-details screen).
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.VendorPurposeAdapter
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shows a vendor's device-storage disclosure on its details screen: one row per entry of the
 * answer's "disclosures", its "identifier" followed by the names of its "purposes" (ids named from
 * [declarations], the stored purposes by id).
 */
class DisclosureCallback(
    private val fragment: VendorDetailFragment,
    private val declarations: JSONObject
) {
    fun onDisclosure(response: JSONObject?) {
        val disclosures = response?.optJSONArray("disclosures") ?: return
        if (disclosures.length() == 0 || fragment.view == null) return
        val rows = JSONArray()
        for (i in 0 until disclosures.length()) {
            val disclosure = disclosures.optJSONObject(i) ?: continue
            val purposes = disclosure.optJSONArray("purposes")
            val names = (0 until (purposes?.length() ?: 0)).mapNotNull { p ->
                val id = purposes!!.opt(p).toString()
                declarations.optJSONObject(id)?.optString("name")?.takeIf { it.isNotEmpty() } ?: id
            }
            val identifier = disclosure.optString("identifier")
            rows.put(JSONObject().put("name", if (names.isEmpty()) identifier else "$identifier (${names.joinToString()})"))
        }
        fragment.disclosureLyt.visibility = View.VISIBLE
        fragment.disclosureLyt.findViewById<View>(R.id.VD_disclosure_title)?.visibility = View.VISIBLE
        fragment.disclosureRv.layoutManager = LinearLayoutManager(fragment.context)
        fragment.disclosureRv.adapter = VendorPurposeAdapter(rows, "#000000", null, null, null, null)
    }
}
