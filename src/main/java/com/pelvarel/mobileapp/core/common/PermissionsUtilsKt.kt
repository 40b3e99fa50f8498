/*
 * Checks that every permission in a list is granted, through an Activity or a Context; an empty
 * list yields true, since all holds for no items.
 */
package com.pelvarel.mobileapp.core.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

/**
 * An Activity is a Context, so this overload gives the same result as the Context one.
 */
fun hasAllPermissions(
    activity: Activity,
    permissions: List<String>,
): Boolean = permissions.all { permission ->
    activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

fun hasAllPermissions(
    context: Context,
    permissions: List<String>,
): Boolean = permissions.all { permission ->
    context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

/** True when every permission in [permissions] is granted to [context]. */
fun hasPermissions(
    context: Context,
    permissions: List<String>,
): Boolean = hasAllPermissions(context, permissions)
