package com.pelvarel.mobileapp.core.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Values of the app's manifest: the site id and base URL from its meta-data, and its build flags.
 */
object ManifestUtils {

    private const val SITE_ID = "com.pelvarel.mobileapp.SiteId"
    private const val BASE_URL = "com.pelvarel.mobileapp.BaseURL"
    private const val UNIT_TEST = "com.pelvarel.mobileapp.IsUnitTest"

    /** The manifest's site id (e.g. "fleu", "flca"), "" when absent. */
    fun getSiteId(context: Context): String = metaData(context)?.getString(SITE_ID).orEmpty()

    /** The manifest's base URL, "" when absent. */
    fun getBaseURL(context: Context): String = metaData(context)?.getString(BASE_URL).orEmpty()

    fun isDebug(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The manifest's unit-test flag; a build made for unit tests sets it. */
    fun isUnitTest(context: Context): Boolean = metaData(context)?.getBoolean(UNIT_TEST, false) ?: false

    private fun metaData(context: Context): Bundle? =
        try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData
        } catch (exception: PackageManager.NameNotFoundException) {
            null
        }
}
