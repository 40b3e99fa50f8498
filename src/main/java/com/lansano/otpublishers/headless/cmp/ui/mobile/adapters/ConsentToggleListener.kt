/*
 * Handles a flip of one switch in a details row. It reads the group's "groupId" from groupJson,
 * records the new state in the adapter's view model, and sends an event carrying the id and a 1 or
 * 0 status to the adapter's event listener. It then recolors the switch with the adapter's on or
 * off color. The listener keeps no state beyond its constructor references, and both update paths
 * run in that same order.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

import com.lansano.otpublishers.headless.Internal.Event.EventPayload
import com.lansano.otpublishers.headless.Internal.Helper.OTLogger2
import com.lansano.otpublishers.headless.UI.Helper.UiHelper

import org.json.JSONException
import org.json.JSONObject

/**
 * The CompoundButton passed to onCheckedChanged is never used; switchType picks which holder
 * switch is recolored.
 */
class ConsentToggleListener(
    private val switchType: Int,
    private val holder: DetailsAdapter.DetailsViewHolder,
    private val adapter: DetailsAdapter,
    private val groupJson: JSONObject,
) : CompoundButton.OnCheckedChangeListener{

    // Types 0 and 1 toggle purpose consent, any other type toggles legitimate interest
    override fun onCheckedChanged(switch: CompoundButton, checked: Boolean) =
        when (switchType) {
            0 -> updateConsentGroup(
                groupJson = groupJson,
                isChecked = checked,
                toggle = holder.consentSwitch,
            )

            // Writes the same purpose consent as type 0, so only the recolored switch differs.
            1 -> updateConsentGroup(
                isChecked = checked,
                groupJson = groupJson,
                toggle = holder.consentSwitchAlt,
            )

            else -> updateLegitInterestGroup(
                isChecked = checked,
                groupJson = groupJson,
                toggle = holder.legIntSwitch,
            )
        }

    private fun updateLegitInterestGroup(
        isChecked: Boolean,
        groupJson: JSONObject,
        toggle: SwitchCompat
    ) {
        try {
            // getString throws JSONException when "groupId" is absent, so no view-model update or
            // event happens for that group.
            groupJson.getString("groupId").run {
                adapter.viewModel.updatePurposeLegitInterest(this, isChecked)

                // Unlike code 7 on the consent path, this sends 11; checked true gives status 1,
                // unchecked gives 0.
                EventPayload(11).apply {
                    groupId = this@run
                    status = if (isChecked) 1 else 0
                }.also {
                    UiHelper.sendEvent(it, adapter.eventListener)
                }
            }
        } catch (e: JSONException) {
            OTLogger2.logError(
                "Error while updating LI status ",
                e.message,
                "OTPCDetailsAdapter"
            )
            // Returning here also skips recoloring, so the switch shows its new checked state in
            // its old colors.
            return
        }

        try {
            // For example, turning the switch off passes adapter.offColor to applyToggleColor,
            // with adapter.color as the last argument.
            if (isChecked) {
                    UiHelper.applyToggleColor(adapter.context, toggle, adapter.onColor, adapter.color)
            } else {
                    UiHelper.applyToggleColor(adapter.context, toggle, adapter.offColor, adapter.color)
            }
        } catch (e: JSONException) {
            OTLogger2.logError(
                "Error while updating LI status ",
                e.message,
                "OTPCDetailsAdapter"
            )
        }
    }

    /**
     * Same steps as updateLegitInterestGroup, but calls updatePurposeConsent and sends code 7.
     */
    private fun updateConsentGroup(
        isChecked: Boolean,
        groupJson: JSONObject,
        toggle: SwitchCompat
    ) {
        try {
            groupJson.getString("groupId").run {
                adapter.viewModel.updatePurposeConsent(this, isChecked)

                EventPayload(7).apply {
                    groupId = this@run
                    status = if (isChecked) 1 else 0
                }.also {
                    UiHelper.sendEvent(it, adapter.eventListener)
                }
            }
        } catch (e: JSONException) {
            OTLogger2.logError(
                "Error while updating consent status ",
                e.message,
                "OTPCDetailsAdapter"
            )
            // As on the legitimate-interest path, a missing id leaves the toggle's colors
            // unchanged.
            return
        }

        try {
            if (isChecked) {
                    UiHelper.applyToggleColor(adapter.context, toggle, adapter.onColor, adapter.color)
            } else {
                    UiHelper.applyToggleColor(adapter.context, toggle, adapter.offColor, adapter.color)
            }
        } catch (e: JSONException) {
            OTLogger2.logError(
                "Error while updating consent status ",
                e.message,
                "OTPCDetailsAdapter"
            )
        }
    }
}
