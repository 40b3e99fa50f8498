package com.solraren.android.core.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * The app's build facts, read from its package.
 */
internal class BuildInformation(val application: Context) {
    /** The app's version name, or "" when the package gives none. */
    fun appVersion(): String =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""

    /** The app's version code. */
    fun appBuild(): Long =
        PackageInfoCompat.getLongVersionCode(application.packageManager.getPackageInfo(application.packageName, 0))
}
