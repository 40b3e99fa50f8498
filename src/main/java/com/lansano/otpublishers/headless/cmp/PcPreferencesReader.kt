// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import org.json.JSONArray

/** Reads the stored purpose groups. */
class PcPreferencesReader(private val context: Context) {
    fun getPreferenceList(): JSONArray {
        val raw = DefaultPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
            .getString("OT_CMP_PC_GROUPS", "")
        return if (raw.isNullOrEmpty()) JSONArray() else JSONArray(raw)
    }
}
