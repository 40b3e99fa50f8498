/*
 * Reports whether the app may draw over other apps, asking the system only while permissionState
 * is non-null and otherwise treating the permission as granted.
 */
package com.solraren.android.analytics.internal.features.clientmode.android

import android.content.Context
import android.provider.Settings

internal class OverlayPermissionChecker {

    fun hasOverlayPermission(context: Context): Boolean {
        return if (permissionState != null) {
            Settings.canDrawOverlays(context.applicationContext)
        } else {
            true
        }
    }

    var permissionState: PermissionState? = PermissionState()
}
