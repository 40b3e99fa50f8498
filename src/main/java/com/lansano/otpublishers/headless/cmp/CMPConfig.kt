// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences

object CMPConfig {
    /** The SDK keeps its default user's data in the dot-prefixed store. */
    @JvmStatic
    val isDotPrefixEnabled: Boolean = true

    /** Where the consent data comes from: the app's data file (res/raw). */
    @JvmStatic
    val cmpUrl: String = "ot_cmp_data"

    /** True while the consent data must still be fetched before the preference centre can show. */
    @JvmStatic
    fun isCmpEnabled(context: Context): Boolean =
        DefaultPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
            .getBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)

    @JvmStatic
    fun handleFetchError(context: Context, fragment: Fragment) {
        OTLogger.c(6, "OTCMP", "Consent data could not be loaded; ${fragment.javaClass.simpleName} closed")
    }
}
