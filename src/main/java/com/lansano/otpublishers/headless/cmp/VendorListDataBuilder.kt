// Written from its callers (the TV SDK list): the TV lists' UI properties from the consent data.
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import com.lansano.otpublishers.headless.UI.UIProperty.CloseIconProperty
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListProperty
import org.json.JSONObject

/** [kind] names the list (22 the SDK list). */
class VendorListDataBuilder(private val kind: Int, private val context: Context) {
    /** From "pcData": SdkListTitleText, BackgroundColor, and PcCloseText for the close icon. */
    fun parseSdkListProperty(pcData: JSONObject): SdkListProperty = SdkListProperty(
        title = pcData.optString("SdkListTitleText").takeIf { it.isNotEmpty() },
        backgroundColor = pcData.optString("BackgroundColor").takeIf { it.isNotEmpty() },
        closeIconProperty = CloseIconProperty(description = pcData.optString("PcCloseText").takeIf { it.isNotEmpty() })
    )
}
