package com.pelvarel.mobileapp.universalapplication.common.ui.permissions

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/**
 * Bluetooth and location permission checks on the platform APIs; PermissionManager delegates to it.
 */
class BluetoothPermissionsDelegateImpl : BluetoothPermissionsDelegate {

    override fun getRequiredPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }

    override fun isBluetoothEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return manager?.adapter?.isEnabled == true
    }

    override fun enableBluetooth(context: Context) {
        if (isBluetoothEnabled(context) || !hasBluetoothPermission(context)) return
        context.startActivity(
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun hasBluetoothPermission(context: Context): Boolean =
        getRequiredPermissions().all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    @Suppress("UNCHECKED_CAST")
    override fun requestBluetoothPermissions(context: Context, launcher: ActivityResultLauncher<*>) {
        // The launcher is a StartActivityForResult one: the app's settings page opens and the
        // result callback checks the permission again.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
        (launcher as ActivityResultLauncher<Intent>).launch(intent)
    }

    override fun createStateReceiver(
        context: Context,
        onStateChanged: (Boolean) -> Unit
    ): BroadcastReceiver {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    onStateChanged(state == BluetoothAdapter.STATE_ON)
                }
            }
        }
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
            ContextCompat.RECEIVER_EXPORTED
        )
        return receiver
    }

    override fun handleLocationPermissions(
        activity: ComponentActivity,
        permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
        launchBluetoothIfDenied: () -> Unit
    ): Boolean {
        val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (locationPermissions.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }
        ) {
            return true
        }
        // Once the user has declined, the prompt explains and leads on; before that the system asks.
        if (locationPermissions.any { activity.shouldShowRequestPermissionRationale(it) }) {
            launchBluetoothIfDenied()
        } else {
            permissionLauncher.launch(locationPermissions)
        }
        return false
    }

    override fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return manager != null && LocationManagerCompat.isLocationEnabled(manager)
    }
}
