// Written from its caller (ConsentToggleListener): the rows of a purpose's details, the purpose
// first and then its sub-purposes ("SubGroups"), each with its consent switch and, where the row
// offers one ("hasLegIntOptOut"), its legitimate-interest switch.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.viewmodel.PurposeDetailsViewModel
import org.json.JSONObject

/**
 * [color] is the switches' thumb colour, [onColor] and [offColor] their track colours when on and
 * off ("#RRGGBB", empty for the switch's own).
 */
class DetailsAdapter(
    val context: Context,
    group: JSONObject,
    val viewModel: PurposeDetailsViewModel,
    val eventListener: EventTracker?,
    val color: String?,
    val onColor: String?,
    val offColor: String?,
) : RecyclerView.Adapter<DetailsAdapter.DetailsViewHolder>() {

    private val rows: List<JSONObject> = listOf(group) +
        (group.optJSONArray("SubGroups")?.let { subs -> (0 until subs.length()).mapNotNull { subs.optJSONObject(it) } } ?: emptyList())

    class DetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.details_item_name)
        /** The purpose's own consent switch. */
        val consentSwitch: SwitchCompat = view.findViewById(R.id.details_consent_switch)
        /** A sub-purpose's consent switch. */
        val consentSwitchAlt: SwitchCompat = view.findViewById(R.id.details_consent_switch_alt)
        val legIntSwitch: SwitchCompat = view.findViewById(R.id.details_li_switch)
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder =
        DetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ot_details_item, parent, false))

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        val row = rows[position]
        holder.name.text = row.optString("groupName")
        val consent = if (position == 0) holder.consentSwitch else holder.consentSwitchAlt
        (if (position == 0) holder.consentSwitchAlt else holder.consentSwitch).visibility = View.GONE
        consent.visibility = View.VISIBLE
        consent.setOnCheckedChangeListener(null)
        consent.isChecked = viewModel.isConsentGiven(row.optString("groupId"))
        UiHelper.applyToggleColor(context, consent, if (consent.isChecked) onColor else offColor, color)
        consent.setOnCheckedChangeListener(ConsentToggleListener(if (position == 0) 0 else 1, holder, this, row))
        holder.legIntSwitch.visibility = if (row.optBoolean("hasLegIntOptOut")) View.VISIBLE else View.GONE
        holder.legIntSwitch.setOnCheckedChangeListener(ConsentToggleListener(2, holder, this, row))
    }
}
