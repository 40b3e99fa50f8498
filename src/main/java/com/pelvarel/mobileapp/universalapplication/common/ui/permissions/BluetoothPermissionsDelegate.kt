package com.pelvarel.mobileapp.universalapplication.common.ui.permissions

import android.content.BroadcastReceiver
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher

/**
 * PermissionManager implements this interface by delegation, so every member here is forwarded to
 * the delegate it wraps. BluetoothStateListener calls context.unregisterReceiver on the receiver
 * returned by createStateReceiver, so that receiver must be registered on the same context.
 * ShowBluetoothAlertDialog calls hasBluetoothPermission both on first composition and again in the
 * launcher result, so it must reflect changes made while the app was in the background.
 */
interface BluetoothPermissionsDelegate {
    /**
     * Returns the permissions required for Bluetooth operations.
     *
     * @return an array of permission strings
     */
    fun getRequiredPermissions(): Array<String>

    /**
     * Checks whether Bluetooth is enabled on the device.
     *
     * @param context The context used to access Bluetooth system services
     * @return true if Bluetooth is turned on
     */
    fun isBluetoothEnabled(context: Context): Boolean

    /**
     * Enables Bluetooth.
     *
     * @param context The context used to access Bluetooth system services
     */
    fun enableBluetooth(context: Context)

    /**
     * Checks if the required Bluetooth permissions are granted.
     *
     * @param context The context used to access system services
     * @return true if the required permissions are granted
     */
    fun hasBluetoothPermission(context: Context): Boolean

    /**
     * Requests the Bluetooth permissions.
     *
     * @param context The context used to request permissions
     * @param launcher The activity result launcher for handling the result
     */
    fun requestBluetoothPermissions(context: Context, launcher: ActivityResultLauncher<*>)

    /**
     * Creates a BroadcastReceiver for monitoring Bluetooth state changes.
     *
     * @param context The context used to create the receiver
     * @param onStateChanged The callback to be invoked when Bluetooth state changes
     * @return A BroadcastReceiver for Bluetooth state
     */
    fun createStateReceiver(context: Context, onStateChanged: (Boolean) -> Unit): BroadcastReceiver

    /**
     * Handles location permission requests for Bluetooth operations.
     *
     * @param activity The current component activity
     * @param permissionLauncher Launcher for permission requests
     * @param launchBluetoothIfDenied Callback used by the permission prompt
     * @return true if the required location permissions are already granted
     */
    fun handleLocationPermissions(
        activity: ComponentActivity,
        permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
        launchBluetoothIfDenied: () -> Unit
    ): Boolean

    /**
     * Checks if location services are enabled on the device.
     *
     * @param context The context used to check location services
     * @return true if location services are enabled
     */
    fun isLocationEnabled(context: Context): Boolean

}
