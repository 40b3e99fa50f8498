// Written from its callers (the TV SDK list): what the TV lists share.
package com.lansano.otpublishers.headless.cmp.ui.tv

import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperties
import org.json.JSONObject

object TVVendorListHelper {
    /** The vendors the TV list shows. */
    @JvmStatic
    val vendorList = ArrayList<JSONObject>()

    /** The TV banner's shown buttons in their configured order. */
    @JvmStatic
    var vendorItems: MutableList<TvButtonItem> = mutableListOf()

    /** Puts the vendors in name order, as the TV lists show them. */
    @JvmStatic
    fun processVendors(vendors: ArrayList<JSONObject>) {
        vendors.sortBy { it.optString("name").lowercase() }
    }

    /**
     * Shows the list's buttons that the UI properties give a text (in their configured order when
     * they have one), the divider when any shows, and sends the focus up from them to [focusView].
     */
    @JvmStatic
    fun setupButtons(
        layout: LinearLayout,
        confirm: Button,
        accept: Button,
        reject: Button,
        focusView: View,
        divider: View,
        properties: PcUiProperties?,
        resources: Resources,
        extra: Any?
    ) {
        val buttons = listOf(
            confirm to properties?.confirmMyChoiceProperty,
            accept to properties?.acceptAllButtonProperty,
            reject to properties?.rejectAllButtonProperty
        )
        buttons.forEach { (button, property) -> button.visibility = visibility(property) }
        if (buttons.any { (_, property) -> (property?.buttonOrder ?: 0) > 0 }) {
            buttons.sortedBy { (_, property) -> property?.buttonOrder?.takeIf { it > 0 } ?: Int.MAX_VALUE }
                .forEach { (button, _) ->
                    if (button.parent === layout) {
                        layout.removeView(button)
                        layout.addView(button)
                    }
                }
        }
        buttons.forEach { (button, _) -> button.nextFocusUpId = focusView.id }
        divider.visibility = if (buttons.any { it.first.visibility == View.VISIBLE }) View.VISIBLE else View.GONE
    }

    private fun visibility(property: ButtonProperty?): Int =
        if (property == null || property.text.isNullOrEmpty()) View.GONE else property.visibility
}
