// Written from its callers (the preference centre, the SDK's start): puts the consent data into the SDK's store.
package com.lansano.otpublishers.headless.UI.UIProperty

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import com.lansano.otpublishers.headless.R
import org.json.JSONObject

/**
 * Reads the app's consent data file (res/raw/ot_cmp_data.json: "pcData", the preference centre's
 * texts and colours, "groups", the purposes with "groupId", "groupName" and "status", and
 * "ucpData", the universal-consent purposes screen's data, "vendors", the vendors by list mode
 * ("iab": each with "id", "name", its purposes, features and "urls"), "bannerData", the banner's
 * texts and colours) into the default user's store as OT_CMP_PC_DATA, OT_CMP_PC_GROUPS,
 * OT_CMP_UCP_DATA, OT_CMP_VENDORS and OT_CMP_BANNER_DATA.
 */
class PcDataLoader(private val context: Context) {
    fun load() {
        val text = context.resources.openRawResource(R.raw.ot_cmp_data).bufferedReader().use { it.readText() }
        val data = JSONObject(text)
        DefaultPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences().edit()
            .putString("OT_CMP_PC_DATA", data.getJSONObject("pcData").toString())
            .putString("OT_CMP_PC_GROUPS", data.getJSONArray("groups").toString())
            .putString("OT_CMP_UCP_DATA", data.optJSONObject("ucpData")?.toString())
            .putString("OT_CMP_VENDORS", data.optJSONObject("vendors")?.toString())
            .putString("OT_CMP_BANNER_DATA", data.optJSONObject("bannerData")?.toString())
            .apply()
    }
}
