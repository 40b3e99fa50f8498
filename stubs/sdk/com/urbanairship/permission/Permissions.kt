// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

enum class Permission { DISPLAY_NOTIFICATIONS, LOCATION }

enum class PermissionStatus { GRANTED, DENIED, NOT_DETERMINED }

interface PermissionDelegate {
    fun checkPermissionStatus(context: Context): PermissionStatus
}

/** Answers from the Android runtime permission(s) behind one Airship permission. */
open class SinglePermissionDelegate(val permission: Permission) : PermissionDelegate {
    constructor() : this(Permission.LOCATION)

    private val androidPermissions: List<String>
        get() = when (permission) {
            Permission.LOCATION -> listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            Permission.DISPLAY_NOTIFICATIONS ->
                if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()
        }

    override fun checkPermissionStatus(context: Context): PermissionStatus =
        if (androidPermissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED } ||
            androidPermissions.isEmpty()
        ) PermissionStatus.GRANTED else PermissionStatus.DENIED
}

class PermissionsManager internal constructor(private val context: Context) {
    /** The delegate that answers for each permission. */
    val permissionDelegates: MutableMap<Permission, PermissionDelegate> = linkedMapOf()

    /** The last status seen for each permission. */
    val permissionStatus: MutableMap<Permission, PermissionStatus> = linkedMapOf()

    fun setPermissionDelegate(permission: Permission, delegate: PermissionDelegate) {
        synchronized(permissionDelegates) {
            permissionDelegates[permission] = delegate
            updatePermissionStatus(permission)
        }
    }

    /** Asks the permission's delegate again and keeps its answer (not determined without a delegate). */
    fun updatePermissionStatus(permission: Permission): PermissionStatus {
        val status = synchronized(permissionDelegates) { permissionDelegates[permission] }
            ?.checkPermissionStatus(context) ?: PermissionStatus.NOT_DETERMINED
        synchronized(permissionStatus) { permissionStatus[permission] = status }
        return status
    }
}
