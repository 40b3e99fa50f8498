// Written from its callers (the TV SDK list): the SDKs of the consent data's purposes ("sdks" of each
// group), by name, as the list's filters leave them. The phone SDK list reads them through the same
// storedPurposes/sdksOf.
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperties
import com.lansano.otpublishers.headless.cmp.PcPreferencesReader
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.SdkListFragment
import org.json.JSONObject

class SdkListAdapter(
    private val activity: FragmentActivity,
    private val fragment: SdkListFragment,
    /** Purposes applied by the filter; none applied shows every purpose's SDKs. */
    var purposes: ArrayList<JSONObject>,
    private val uiProperties: PcUiProperties
) : RecyclerView.Adapter<SdkListAdapter.SdkRow>() {
    /** Alphabet filters ("A_F", "G_L", "M_R", "S_Z"); none shows every name. */
    var filters: ArrayList<String>? = null

    /** The row that takes the focus when the list is shown again. */
    var focusedPosition = 0

    private val items = ArrayList<JSONObject>()

    class SdkRow(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.vd_purpose_item)
    }

    /** The rows as the filters leave them; the list shows this list (a row added to it shows too). */
    fun getItems(): ArrayList<JSONObject> {
        items.clear()
        sdksOf(storedPurposes(activity, purposes.map { it.optString("groupId") })).filterTo(items) { matchesLetters(it.optString("name")) }
        return items
    }

    private fun matchesLetters(name: String): Boolean {
        val chosen = filters.orEmpty()
        if (chosen.isEmpty()) return true
        val first = name.firstOrNull()?.uppercaseChar() ?: return false
        return chosen.any { filter -> filter.length == 3 && first in filter[0]..filter[2] }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SdkRow =
        SdkRow(LayoutInflater.from(parent.context).inflate(R.layout.ot_vendor_details_purpose_item, parent, false))

    override fun onBindViewHolder(holder: SdkRow, position: Int) {
        val item = items[position]
        holder.name.text = item.optString("name")
        holder.name.setTextColor(ColorParser.parseColor(android.graphics.Color.GRAY, uiProperties.textProperty.color))
        // The empty-result row only shows its text.
        if (item.optBoolean("IS_EMPTY_OBJECT")) {
            holder.itemView.isFocusable = false
            holder.itemView.setOnClickListener(null)
            return
        }
        holder.itemView.isFocusable = true
        holder.itemView.setOnClickListener { fragment.showSdkDetail(item) }
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusedPosition = holder.bindingAdapterPosition
                fragment.showSdkDetail(item)
            }
        }
    }

    companion object {
        /** The stored purposes (groups) whose ids are among [groupIds]; every purpose when none is given. */
        @JvmStatic
        fun storedPurposes(context: Context, groupIds: Collection<String>): List<JSONObject> {
            val groups = PcPreferencesReader(context).getPreferenceList()
            return (0 until groups.length()).mapNotNull { groups.optJSONObject(it) }
                .filter { groupIds.isEmpty() || it.optString("groupId") in groupIds }
        }

        /** The SDKs ("sdks") of [purposes], each once with its purpose's "groupId", by name. */
        @JvmStatic
        fun sdksOf(purposes: List<JSONObject>): List<JSONObject> {
            val sdks = LinkedHashMap<String, JSONObject>()
            for (group in purposes) {
                val list = group.optJSONArray("sdks") ?: continue
                for (j in 0 until list.length()) {
                    val sdk = list.optJSONObject(j) ?: continue
                    sdks.getOrPut(sdk.optString("sdkId")) { JSONObject(sdk.toString()).put("groupId", group.optString("groupId")) }
                }
            }
            return sdks.values.sortedBy { it.optString("name").lowercase() }
        }
    }
}
