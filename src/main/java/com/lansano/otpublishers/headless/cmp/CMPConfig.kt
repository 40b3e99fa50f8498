// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailData

object CMPConfig {
    /** The SDK keeps its default user's data in the dot-prefixed store. */
    @JvmStatic
    val isDotPrefixEnabled: Boolean = true

    /** Where the consent data comes from: the app's data file (res/raw). */
    @JvmStatic
    val cmpUrl: String = "ot_cmp_data"

    /**
     * The SDK runs as a CMP: its data is the consent data (CMP_URL), kept in the CMP default user's
     * store (".OT_CMP_DEFAULT_USER") rather than the older "OTT_DEFAULT_USER" one.
     */
    @JvmStatic
    val isCmpEnabled: Boolean = true

    /** Consent is kept for the CMP's default user (its ".OT_CMP_DEFAULT_USER" store), as isCmpEnabled says. */
    @JvmStatic
    val isDefaultUserEnabled: Boolean = isCmpEnabled

    /** The identifier of the profile consent is kept for, as the SDK's last start stored it. */
    @JvmStatic
    fun readIdentifier(context: Context): String? =
        context.getSharedPreferences("com.lansano.otpublishers.headless.consent", Context.MODE_PRIVATE)
            .getString("profile_identifier", null)

    /**
     * A cookie's lifespan as shown on the vendor's details: whole days with the data's day label
     * ("365 days"), or seconds below a day ("60 seconds").
     */
    @JvmStatic
    fun formatCookieLifespan(seconds: Long, model: VendorDetailData): String =
        if (seconds >= 86400) "${seconds / 86400} ${model.dayLabel}" else "$seconds ${model.secondsLabel}"

    /** True while the consent data must still be fetched before the preference centre can show. */
    @JvmStatic
    fun isCmpEnabled(context: Context): Boolean =
        DefaultPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
            .getBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)

    @JvmStatic
    fun handleFetchError(context: Context, fragment: Fragment) {
        OTLogger.c(Log.ERROR, "OTCMP", "Consent data could not be loaded; ${fragment.javaClass.simpleName} closed")
    }
}
