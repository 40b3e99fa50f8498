package com.pelvarel.mobileapp.universalapplication.common.ui.permissions

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.edit

/**
 * Manages app permissions and delegates Bluetooth permission operations to the given delegate.
 */
class PermissionManager(
    private val bluetoothPermissionsDelegate: BluetoothPermissionsDelegate
) : BluetoothPermissionsDelegate by bluetoothPermissionsDelegate {

    /**
     * The flag stored here is set after the first request, so the direct system request path is
     * taken only before that, or while a rationale applies.
     */
    companion object {
        // Shared preferences tracking whether the location permissions were already requested
        private const val ONBOARDING_PREFERENCES = "ONBOARDING_PREFERENCES"
        private const val ASK_ONBOARDING_ENABLE_LOCATION_PERMISSION = "ASK_ONBOARDING_ENABLE_LOCATION_PERMISSION"
    }

    /**
     * Returns true only when fine, coarse and background location are all granted. Otherwise it
     * starts a request and returns false. A null launcher means the later path requests nothing.
     */
    fun requestLocationPermissions(
        activity: ComponentActivity,
        permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>?,
        saveLocationLog: () -> Unit
    ): Boolean {
        val sharedPrefs = activity.getSharedPreferences(ONBOARDING_PREFERENCES, Context.MODE_PRIVATE)
        val askedForLocationPermission = sharedPrefs.getBoolean(ASK_ONBOARDING_ENABLE_LOCATION_PERMISSION, false)

        val basicLocationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        val allLocationPermissions = basicLocationPermissions + Manifest.permission.ACCESS_BACKGROUND_LOCATION

        val hasBasicPermissions = basicLocationPermissions.all {
            activity.checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }

        // Background location is checked from API 29 on; below that it does not exist and is
        // treated as granted.
        val hasBackgroundLocation = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                activity.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED

        val shouldShowRationale = basicLocationPermissions.any {
            activity.shouldShowRequestPermissionRationale(it)
        }

        if (hasBasicPermissions && hasBackgroundLocation) {
            return true
        }

        // On the first call, or when a rationale applies, the system is asked directly. Later
        // calls log first and go through the launcher; from API 30 on, foreground and background
        // location are requested in separate steps.
        if (shouldShowRationale || !askedForLocationPermission) {
            // Only API 29 requests background location alongside the foreground pair, using
            // request code 2.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ),
                    2 // Different request code for background permission
                )
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    1 // Standard request code for basic permissions
                )
            }
        } else {
            saveLocationLog()
            val launcherPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (hasBasicPermissions) arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                else basicLocationPermissions
            } else {
                allLocationPermissions
            }
            permissionLauncher?.launch(launcherPermissions)
        }
        // Written on every call past the early return, including when the launcher is null.
        sharedPrefs.edit {
            putBoolean(ASK_ONBOARDING_ENABLE_LOCATION_PERMISSION, true)
            apply()
        }

        return false
    }
}
