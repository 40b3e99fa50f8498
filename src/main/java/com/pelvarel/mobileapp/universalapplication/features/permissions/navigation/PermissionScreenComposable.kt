/*
 * Supplies the composable content for the notification-permission step. On each composition it
 * checks whether POST_NOTIFICATIONS is granted. If it is, a one-time effect enables user
 * notifications through the Airship push manager, records the prompt as done in the view model,
 * then runs the dismiss action. Otherwise it shows NotificationPermissionScreen, which gets the
 * same action as its continue callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.permissions.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.hasPermissions
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.permissions.ui.NotificationPermissionScreen
import com.urbanairship.UAirship

class PermissionScreenComposable(
    private val viewModel: PermissionAlertDialogViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Remembered per viewModel and navController pair, so both branches receive one stable
        // action instance across recompositions.
        val onDismiss = remember(viewModel, navController) {
            PermissionNavigationAction(viewModel, navController)
        }
        val isGranted = hasPermissions(
            navController.context,
            listOf("android.permission.POST_NOTIFICATIONS")
        )
        // Notifications already allowed: skip the prompt and move on
        if (isGranted) {
            // Keyed on Unit, so the effect runs once while this branch stays in composition and is
            // not restarted on recomposition.
            LaunchedEffect(Unit) {
                UAirship.shared().pushManager.enableUserNotifications()
                viewModel.markAskNotificationPermissionDone()
                onDismiss()
            }

        } else {
            NotificationPermissionScreen(
                permissionViewModel = viewModel,
                moveToNextScreen = onDismiss
            )
        }
    }
}
