package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager

/**
 * Handles the click for the Bluetooth or Notifications toggle.
 * Inspects current permission state, shows rationale only when needed,
 * and triggers the system permission dialog via [launcher] when appropriate.
 *
 * @param kind 0 = notifications, 1 = bluetooth
 */
internal class PermissionCheckAction(
    private val context: Context,
    private val state: PermissionState,
    private val manager: PermissionManager,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Only kind 0 takes the notifications path. Any other value, not just 1, goes to the
        // Bluetooth handler.
        when (kind) {
            0 -> { // Notifications toggle click
                // Toggle-ON = "request permission", Toggle-OFF = "show disable prompt"
                var allowed = state.notificationsGranted.value
                // When the permission is already recorded as granted, no request is launched and
                // only the turn-off prompt is prepared.
                if (allowed) {
                    // Already granted → show the turn-off dialog
                    state.titleText.value = getLocalizedString(R.string.turn_off_notifications, context)
                    state.descriptionText.value =
                        getLocalizedString(R.string.turn_on_notifications_description, context)
                    state.toggleOn.value = true
                    state.pendingRequest = false
                } else {
                    // Check if we should show rationale first
                    val activity = context as ComponentActivity
                    // Built up front but invoked only when a rationale is due.
                    val showRationaleDialog = PermissionPromptUpdater(state, context, 2)
                    // The live system check corrects a stale false in state without prompting the
                    // user.
                    allowed = if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                            == PackageManager.PERMISSION_GRANTED
                    ) {
                        true
                    } else {
                        if (activity.shouldShowRequestPermissionRationale(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        ) {
                            // The rationale replaces the system dialog here, so the launcher is
                            // not called on this path.
                            showRationaleDialog.invoke()
                        } else {
                            // With a null launcher nothing is requested, and the state stays
                            // false.
                            launcher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                        // Stays false even after launching. The user's answer arrives later
                        // through the launcher's result callback.
                        false
                    }
                    state.notificationsGranted.value = allowed
                }
            }
            else -> { // Bluetooth toggle click
                @Suppress("UNCHECKED_CAST")
                onBluetoothToggle(state, context, manager, launcher as ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>)
            }
        }
    }
}
