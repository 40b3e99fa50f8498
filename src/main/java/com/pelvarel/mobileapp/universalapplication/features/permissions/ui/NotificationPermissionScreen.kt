/*
 * Shows a full-screen prompt that asks the user to allow notifications, and decides on the button
 * press whether to raise the system permission dialog or go straight on. The continue action
 * records the ask on the view model. On API 33 and up it launches a RequestPermission launcher
 * when POST_NOTIFICATIONS is not yet granted, and the launcher's Boolean result goes to a
 * ProgressOrPermissionAction built from the view model and moveToNextScreen. Otherwise it calls
 * moveToNextScreen directly. Dismissal is routed through a DelegatingAction over moveToNextScreen.
 * Visible texts and accessibility texts are resolved separately and handed to
 * FullScreenInfoComponent.
 */
package com.pelvarel.mobileapp.universalapplication.features.permissions.ui

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig
import com.pelvarel.mobileapp.core.designsystem.common.CommonStringConfig
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.common.LocalTypographyProvider
import com.pelvarel.mobileapp.core.designsystem.components.FullScreenInfoComponent
import com.pelvarel.mobileapp.core.designsystem.components.FullScreenInfoComponentAdaParams
import com.pelvarel.mobileapp.core.designsystem.components.FullScreenInfoComponentParams
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalPermissionManager
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.DelegatingAction
import app.orderdetails.tracker.ProgressOrPermissionAction

@Composable
fun NotificationPermissionScreen(
    permissionViewModel: PermissionAlertDialogViewModel,
    moveToNextScreen: () -> Unit,
) {

    // The screen must be hosted in a ComponentActivity, because the cast throws a
    // ClassCastException for any other Context, and the activity is needed for
    // checkSelfPermission.
    val activity = LocalContext.current as ComponentActivity
    // The PermissionManager is used only as a key of the remember block below.
    val permissionManager = LocalPermissionManager.current as PermissionManager
    // RequestPermission takes one permission name as input and returns a Boolean that says whether
    // it was granted.
    val permission = ActivityResultContracts.RequestPermission()

    // Remembering the callback keeps the same instance across recompositions, so the launcher is
    // not fed a new callback on each frame; it is rebuilt only when the view model or navigation
    // lambda changes.
    val permissionResultCallback =
        remember(permissionViewModel, moveToNextScreen) {
            ProgressOrPermissionAction(1, permissionViewModel, moveToNextScreen)
        }
    // The launcher has to be registered during composition, not inside the click handler, so it is
    // created here and only launched later.
    val permissionResult = rememberLauncherForActivityResult(
        contract = permission,
        onResult = permissionResultCallback,
    )

    // Keying on every captured value rebuilds the click lambda whenever one of them changes, so it
    // never calls a stale launcher or an old navigation lambda.
    val multiAction = remember(permissionViewModel, permissionManager, activity, permissionResult, moveToNextScreen) {
        // The ask is marked done before branching, so it is recorded even if the user later denies
        // the system dialog or the permission was already granted.
        val continueAction: () -> Unit = {
            permissionViewModel.markAskNotificationPermissionDone()
            // Below API 33 there is no runtime notification permission, so the next screen follows
            // at once. From 33 on the system prompt is asked for first, and its result callback
            // moves on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
            ) {
                // The launch returns at once, and the grant result arrives later through
                // permissionResultCallback, not through this lambda.
                permissionResult.launch("android.permission.POST_NOTIFICATIONS")
            } else {
                moveToNextScreen()
            }
        }
        continueAction
    }

    val topImage = painterResource(AppResources.drawable.fl_logo_white)

    val centerImage = painterResource(AppResources.drawable.ic_notification)

    val heading = getComposeLocalizedString(AppResources.string.get_notification_permission_heading)

    val description = getComposeLocalizedString(AppResources.string.get_notification_permission_desc)

    val buttonText = getComposeLocalizedString(AppResources.string.btn_continue)

    (LocalColorSchemes.current as AppUiConfig).onBannerAction()

    // ContentScale.None draws the centre notification image at its intrinsic size, with no scaling
    // or cropping.
    val fullScreenInfoParams = FullScreenInfoComponentParams(
        titlePainterResource = topImage,
        screenPainterResource = centerImage,
        textHeading = heading,
        textDescription = description,
        primaryBtnLabel = buttonText,
        imageContentScale = ContentScale.None,
    )
    // The image title for accessibility comes from a resource id supplied by the typography
    // provider, which must be a CommonStringConfig for the cast to succeed.
    val title = getComposeLocalizedString(
        resId = (LocalTypographyProvider.current as CommonStringConfig).getTitleResId(),
    )

    val adaHeading = getComposeLocalizedString(AppResources.string.ada_get_notification_permission_heading)

    val adaDescription = getComposeLocalizedString(AppResources.string.ada_get_notification_permission_desc)

    // The accessibility parameters carry their own heading and description strings, separate from
    // the visible ones, so spoken text can differ from what is shown.
    val fullScreenInfoAdaParams = FullScreenInfoComponentAdaParams(
        imgTitle = title,
        heading = adaHeading,
        description = adaDescription,
    )

    // Remembering the action keyed only on moveToNextScreen keeps one dismiss handler across
    // recompositions.
    val delegatingAction = remember(moveToNextScreen) { DelegatingAction(5, moveToNextScreen) }

    // The dismiss path and the button path differ: dismissing runs only the delegating action,
    // while the button also records the ask and may request the permission.
    FullScreenInfoComponent(params = fullScreenInfoParams, adaParams = fullScreenInfoAdaParams, onDismiss = delegatingAction as () -> Unit, onButtonClick = multiAction)
}
