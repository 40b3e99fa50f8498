package com.solraren.android.core.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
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

    /** The app's label. */
    fun getApplicationName(): String = application.applicationInfo.loadLabel(application.packageManager).toString()

    /** The app's package name. */
    fun getApplicationId(): String = application.packageName

    /** The package of [context]'s app; null when the package manager does not know it. */
    fun getPackageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
