// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.mobiledatautils

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences

object MobileDataHelper {
    /** A screen ("OT_PC": the preference centre, "OT_BANNER": the banner) is enabled once the SDK has stored its data. */
    @JvmStatic
    fun isFeatureEnabled(context: Context?, feature: String): Boolean {
        if (context == null) return false
        val store = DefaultPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
        return when (feature) {
            "OT_PC" -> !store.getString("OT_CMP_PC_DATA", null).isNullOrEmpty()
            "OT_BANNER" -> !store.getString("OT_CMP_BANNER_DATA", null).isNullOrEmpty()
            else -> false
        }
    }

    /** Gives a sheet of the SDK a light theme of its own, whatever the host's theme. */
    @JvmStatic
    fun initMobileData(fragment: Fragment, activity: FragmentActivity?, feature: String) {
        if (fragment is BottomSheetDialogFragment) {
            fragment.setStyle(
                androidx.fragment.app.DialogFragment.STYLE_NORMAL,
                com.google.android.material.R.style.Theme_Material3_Light_BottomSheetDialog
            )
        }
        OTLogger.c(Log.DEBUG, "OTMobileData", "$feature screen set up")
    }

    /**
     * Whether the vendor's switches carry the vendor's name for accessibility services: the
     * consent data's "VendorSwitchLabels" (pcData) set to "true".
     */
    @JvmStatic
    fun isSwitchEnabled(context: Context): Boolean {
        val raw = DefaultPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
            .getString("OT_CMP_PC_DATA", null)
        return !raw.isNullOrEmpty() && org.json.JSONObject(raw).optString("VendorSwitchLabels") == "true"
    }

    /** Announces the switch [switchId] under [layout] with the vendor's name before its own title. */
    @JvmStatic
    fun addVendorSwitch(context: Context, vendorName: String, layout: ViewGroup, switchId: Int) {
        val switch = layout.findViewById<View>(switchId) ?: return
        switch.contentDescription = listOfNotNull(vendorName, switch.contentDescription?.toString()).joinToString(", ")
    }

    @JvmStatic
    fun setViewColor(color: String?, view: TextView) {
        if (!color.isNullOrEmpty()) view.setTextColor(Color.parseColor(color))
    }

    @JvmStatic
    fun setDividerColor(color: String?, view: View) {
        if (!color.isNullOrEmpty()) view.setBackgroundColor(Color.parseColor(color))
    }
}
