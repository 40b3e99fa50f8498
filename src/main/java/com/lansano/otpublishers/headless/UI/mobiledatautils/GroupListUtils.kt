// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.mobiledatautils

import org.json.JSONArray

object GroupListUtils {
    /** The groupId of each purpose group. */
    @JvmStatic
    fun getGroupList(groups: JSONArray): List<String> =
        (0 until groups.length()).mapNotNull { groups.optJSONObject(it)?.optString("groupId")?.takeIf { id -> id.isNotEmpty() } }
}
