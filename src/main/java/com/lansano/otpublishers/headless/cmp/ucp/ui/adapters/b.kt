// Written from its callers (the universal-consent purposes screen): its list of purposes, each with
// a consent switch that the SDK's universal-consent handler records.
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Helper.UcpConsentHandler
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.PcActionListener
import com.lansano.otpublishers.headless.UI.UIProperty.UcpData

class b(
    private val context: Context,
    private val data: UcpData?,
    private val listener: PcActionListener,
    private val handler: UcpConsentHandler
) : RecyclerView.Adapter<b.PurposeViewHolder>() {

    class PurposeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.group_name)
        val consentSwitch: SwitchCompat = view.findViewById(R.id.switch_consent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PurposeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ot_preference_list_item, parent, false))

    override fun getItemCount() = data?.h?.size ?: 0

    override fun onBindViewHolder(holder: PurposeViewHolder, position: Int) {
        val purpose = data!!.h!![position]
        holder.name.text = purpose.name
        holder.consentSwitch.contentDescription = purpose.name
        holder.consentSwitch.setOnCheckedChangeListener(null)
        holder.consentSwitch.isChecked = handler.getConsent(purpose.id) == 1
        holder.consentSwitch.setOnCheckedChangeListener { _, isChecked -> handler.updateConsent(purpose.id, isChecked) }
    }
}
