/*
 * Handles the result of the notification permission request by checking the permission again and
 * storing the outcome.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

import android.Manifest
import android.content.Context
import androidx.activity.ComponentActivity

/**
 * Launcher callback invoked after requesting POST_NOTIFICATIONS; re-computes [PermissionState.notificationsGranted].
 */
internal class NotificationPermissionRequester(
    private val context: Context,
    private val state: PermissionState,
    private val onComplete: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // onComplete runs before the state is updated.
        onComplete()
        // Throws ClassCastException unless context is a ComponentActivity.
        val activity = context as ComponentActivity
        // The stored value comes from hasPermissions, not from the granted argument.
        state.notificationsGranted.value =
            com.pelvarel.mobileapp.core.common.hasPermissions(
                activity, listOf(Manifest.permission.POST_NOTIFICATIONS)
            )
    }
}
