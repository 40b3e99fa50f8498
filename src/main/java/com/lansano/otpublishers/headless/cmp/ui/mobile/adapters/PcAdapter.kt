// Written from its callers (the preference centre): its list of purpose groups, each with a consent
// switch, or the "always active" text for a group the user can't switch off.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Event.EventPayload
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Helper.OTLogger2
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.adapter.PcAdapterCallback
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConfigModel
import org.json.JSONArray
import org.json.JSONException

/**
 * One row per group of [groups] ("groupId", "groupName", "status"). Switching a group records its
 * consent in the SDK (saved when the user confirms) and sends the consent-changed event.
 */
class PcAdapter(
    val context: Context,
    private val headlessSdk: OTPublishersHeadlessSDK,
    private val eventTracker: EventTracker?,
    private val callback: PcAdapterCallback,
    private val otConfiguration: OTConfiguration?,
    var groups: JSONArray,
    private val configModel: ConfigModel
) : RecyclerView.Adapter<PcAdapter.GroupViewHolder>() {

    class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val groupName: TextView = view.findViewById(R.id.group_name)
        val alwaysActive: TextView = view.findViewById(R.id.always_active_text)
        val consentSwitch: SwitchCompat = view.findViewById(R.id.switch_consent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ot_preference_list_item, parent, false))

    override fun getItemCount() = groups.length()

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = groups.getJSONObject(position)
        holder.groupName.text = group.optString("groupName")
        holder.consentSwitch.setOnCheckedChangeListener(null)
        // A group the user can't switch off shows the always-active text instead of a switch.
        if ("always active".equals(group.optString("status"), ignoreCase = true)) {
            holder.consentSwitch.visibility = View.GONE
            holder.alwaysActive.visibility = View.VISIBLE
            holder.alwaysActive.text = configModel.uiProperties?.alwaysActiveText?.text
            return
        }
        holder.alwaysActive.visibility = View.GONE
        holder.consentSwitch.visibility = View.VISIBLE
        holder.consentSwitch.contentDescription = group.optString("groupName")
        val groupId = try {
            group.getString("groupId")
        } catch (e: JSONException) {
            // A group without an id can't take consent: its row shows no switch.
            OTLogger2.logError("Error while reading group id ", e.message, "OTPCAdapter")
            holder.consentSwitch.visibility = View.GONE
            return
        }
        holder.consentSwitch.isChecked = headlessSdk.getConsentStatusForGroupId(groupId) == 1
        holder.consentSwitch.setOnCheckedChangeListener { _, isChecked ->
            headlessSdk.updatePurposeConsent(groupId, isChecked)
            UiHelper.sendEvent(EventPayload(7).apply {
                this.groupId = groupId
                status = if (isChecked) 1 else 0
            }, eventTracker)
        }
    }

    companion object {
        /** The raw preference-centre data of the screen last shown. */
        @JvmStatic
        var sharedPcData: org.json.JSONObject? = null
    }
}
