package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager

/**
 * Lifecycle handler of PermissionChangeListener: on every resume (the user may have changed a
 * permission in the system settings meanwhile) it reports the current location, notification and
 * Bluetooth permission states.
 */
class AppEventsListener(
    private val onLocationPermissionChanged: (Boolean) -> Unit,
    private val onNotificationPermissionChanged: (Boolean) -> Unit,
    private val onBluetoothPermissionChanged: (Boolean) -> Unit,
    private val activity: ComponentActivity,
    private val permissionManager: PermissionManager
) : (Lifecycle.Event) -> Unit {
    override fun invoke(event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        onLocationPermissionChanged(
            activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        )
        onNotificationPermissionChanged(NotificationManagerCompat.from(activity).areNotificationsEnabled())
        onBluetoothPermissionChanged(permissionManager.hasBluetoothPermission(activity))
    }
}
