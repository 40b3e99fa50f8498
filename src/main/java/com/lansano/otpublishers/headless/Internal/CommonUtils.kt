// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.Internal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams

object CommonUtils {
    /** Null, empty and the text "null" count as empty. */
    @JvmStatic
    fun isEmptyString(value: String?): Boolean = value.isNullOrEmpty() || value == "null"

    /**
     * True when [context]'s theme is not an AppCompat one (it lacks AppCompat's colorPrimary), so
     * the SDK's screens inflate in the SDK's own AppCompat theme.
     */
    @JvmStatic
    fun needsAppCompatTheme(context: Context): Boolean =
        !context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, TypedValue(), true)

    /** The parameters the SDK was last started with (the country it stored). */
    @JvmStatic
    fun getSDKParams(context: Context): OTSdkParams =
        OTSdkParams.SdkParamsBuilder.newInstance()
            .setOTCountryCode(
                context.getSharedPreferences("com.lansano.otpublishers.headless.consent", Context.MODE_PRIVATE)
                    .getString("country", null)
            )
            .build()

    /** Opens the link in the device's browser. */
    @JvmStatic
    fun openLink(context: Context, url: String) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            OTLogger.h("OTCommonUtils", "No activity to open $url")
        }
    }
}
