/*
 * Prompts the user to turn Bluetooth on or grant its permission in response to Bluetooth state
 * events. It reads the enabled state and permission from LocalPermissionManager and registers a
 * listener through BluetoothStateListener. A plain holder, updated by the settings launcher
 * result, decides whether an event opens the dialog. On Pixel devices and emulators it calls
 * enableBluetooth once instead of rendering FLAlertDialog.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.permissions

import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalPermissionManager
import kotlin.jvm.internal.Ref

@Composable
fun ShowBluetoothAlertDialog() {
    val context = LocalContext.current
    val permissionManager = LocalPermissionManager.current

    // Read once per composition rather than observed, so the listener lambda below uses the value
    // from the composition that built it.
    val bluetoothEnabled = permissionManager.isBluetoothEnabled(context)
    val bluetoothPermission = remember { mutableStateOf(permissionManager.hasBluetoothPermission(context)) }

    val showDialog = remember { mutableStateOf(false) }
    // Plain holder, not Compose state: the launcher result updates it without triggering
    // recomposition, and the listener reads it when an event arrives.
    val filterState = Ref.BooleanRef().apply {
        element = bluetoothPermission.value
    }

    val bluetoothLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            filterState.element = permissionManager.hasBluetoothPermission(context)
        }
    )

    BluetoothStateListener { isEnabled ->
        bluetoothPermission.value = isEnabled
        // Example: with the holder false (permission missing) and Bluetooth on at composition, a
        // state event opens the dialog; once the launcher result reports the permission granted,
        // later events leave it closed.
        if (!filterState.element && bluetoothEnabled) {
            showDialog.value = true
        }
    }

    // Both checks ignore case: the manufacturer must contain "google", and the model must contain
    // "pixel" or "sdk".
    val isPixelDevice = Build.MANUFACTURER.contains("google", ignoreCase = true) &&
            (Build.MODEL.contains("pixel", ignoreCase = true) || Build.MODEL.contains("sdk", ignoreCase = true))

    // Pixel devices and emulators enable Bluetooth directly instead of showing the dialog
    if (isPixelDevice) {
        LaunchedEffect(Unit) {
            permissionManager.enableBluetooth(context)
        }
    } else {
        // Cancel, dismiss and the primary button all close the dialog, but the primary button
        // first starts the permission request through the launcher.
        FLAlertDialog(

            isVisible = showDialog.value,
            title = getComposeLocalizedString(AppResources.string.turn_on_bluetooth_title),
            description = getComposeLocalizedString(AppResources.string.turn_on_bluetooth_description),
            primaryButtonText = getComposeLocalizedString(AppResources.string.goto_settings),
            secondaryButtonText = getComposeLocalizedString(AppResources.string.btn_cancel),
            onSecondaryClick = { showDialog.value = false },
            onPrimaryClick = {
                permissionManager.requestBluetoothPermissions(context, bluetoothLauncher)
                showDialog.value = false
            },
            onDismiss = { showDialog.value = false },
        )
    }
}
