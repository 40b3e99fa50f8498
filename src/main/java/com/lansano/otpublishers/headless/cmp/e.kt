// Written from its callers (the universal-consent purposes screen): reads that screen's data.
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import com.lansano.otpublishers.headless.UI.UIProperty.UcpPurpose
import com.lansano.otpublishers.headless.UI.UIProperty.UcpTextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UcpData
import org.json.JSONObject

object e {
    /**
     * The "ucpData" part of the consent data the SDK stored (OT_CMP_UCP_DATA): "title",
     * "showPoweredBy", "mainText" and "mainInfoText" ({"show": "true", "text": ...}) and
     * "purposes" ({"id", "name"}). Nothing stored gives empty data.
     */
    @JvmStatic
    fun c(context: Context): UcpData {
        val raw = DefaultPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
            .getString("OT_CMP_UCP_DATA", null)
        val data = if (raw.isNullOrEmpty()) JSONObject() else JSONObject(raw)
        fun text(key: String) = data.optJSONObject(key)?.let { UcpTextProperty(it.optString("show"), it.optString("text")) }
        val purposes = data.optJSONArray("purposes")
        return UcpData(
            data.optString("title").takeIf { it.isNotEmpty() },
            data.optBoolean("showPoweredBy"),
            text("mainText"),
            text("mainInfoText"),
            purposes?.let { list ->
                (0 until list.length()).map { list.getJSONObject(it) }.map { UcpPurpose(it.getString("id"), it.optString("name")) }
            }
        )
    }
}
