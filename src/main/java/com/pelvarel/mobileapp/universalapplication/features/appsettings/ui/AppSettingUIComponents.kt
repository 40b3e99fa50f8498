/*
 * Compose building blocks for the app settings screen: a listener that forwards location,
 * notification and bluetooth permission changes, switch rows with merged accessibility semantics,
 * section and subtitle text, a top bar that pops the back stack, and a revoke-credential dialog.
 * SwitchSettingItem resolves its string resources and passes the text to the private SwitchRow,
 * which places SubtitleText and SectionHeaderText beside a toggle icon. RevokeCredentialDialog
 * picks its button labels from usePassword and sends its primary button through
 * onPositiveActionClick, which acts and then dismisses. Composables that read LocalActivity cast
 * it, so they must be hosted in a ComponentActivity.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppEventListener
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalPermissionManager
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent

/**
 * Wraps the [AppEventListener] to handle permission changes.
 * @param onLocationPermissionChanged A lambda that is invoked when the location permission changes.
 * @param onNotificationPermissionChanged A lambda that is invoked when the notification permission changes.
 * @param onBluetoothPermissionChanged A lambda that is invoked when the bluetooth permission changes.
 */
@Composable
fun PermissionChangeListener(
    onLocationPermissionChanged: (Boolean) -> Unit,
    onNotificationPermissionChanged: (Boolean) -> Unit,
    onBluetoothPermissionChanged: (Boolean) -> Unit
) {
    // The cast throws if the hosting activity is not a ComponentActivity, so this composable only
    // works inside one.
    val activity = LocalActivity.current as ComponentActivity
    val permissionManager = LocalPermissionManager.current
    // Keyed on activity and permission manager, so the same listener instance survives
    // recomposition and is rebuilt only when either of them changes.
    val eventsListener = remember(
        activity,
        permissionManager
    ) {
        // Each wrapper lambda just forwards the Boolean to the matching callback given to
        // PermissionChangeListener.
        AppEventsListener(
            onLocationPermissionChanged = {
                onLocationPermissionChanged(it)
            },
            onNotificationPermissionChanged = {
                onNotificationPermissionChanged(it)
            },
            onBluetoothPermissionChanged = {
                onBluetoothPermissionChanged(it)
            }, activity = activity, permissionManager = permissionManager
        )
    }
    // Registers the remembered listener with AppEventListener, which receives the app events that
    // drive the three callbacks.
    AppEventListener(onEvent = eventsListener)
}

/**
 * Public entry point for a switch row: resolves both string resources to localized text and leaves
 * layout and accessibility to SwitchRow.
 */
@Composable
fun SwitchSettingItem(
    @StringRes subtitleRes: Int,
    @StringRes titleRes: Int,
    checked: Boolean,
    onItemClicked: () -> Unit,
) {
    SwitchRow(
        subtitle = getComposeLocalizedString(subtitleRes),
        title = getComposeLocalizedString(titleRes),
        onClick = onItemClicked,
        checked = checked
    )
}

/**
 * Confirmation dialog whose buttons depend on usePassword: true offers "use password" and "keep
 * fast sign in", false offers "go to settings" and "cancel".
 */
@Composable
fun RevokeCredentialDialog(
    isVisible: Boolean,
    alertTitle: String,
    alertDescription: String,
    revokeCredential: () -> Unit,
    usePassword: Boolean,
    onDialogDismissed: () -> Unit
) {
    // Needed by onPositiveActionClick to open the system settings page; the cast throws outside a
    // ComponentActivity.
    val activity = LocalActivity.current as ComponentActivity
    getComposeLocalizedString(R.string.use_password)
    FLAlertDialog(
        isVisible = isVisible,
        title = alertTitle,
        description = alertDescription,
        widthFraction = 0.99f,
        primaryButtonText = if (usePassword) {
            getComposeLocalizedString(R.string.use_password)
        } else {
            getComposeLocalizedString(R.string.goto_settings)
        },
        secondaryButtonText = if (usePassword) {
            getComposeLocalizedString(R.string.keep_fast_sign_in)
        } else {
            getComposeLocalizedString(R.string.btn_cancel)
        },
        onDismiss = onDialogDismissed,
        onPrimaryClick =
        remember(onDialogDismissed, usePassword, revokeCredential, activity) {
            // Remembered with all four inputs as keys, so the dialog gets the same click lambda
            // until one of them changes.
            onPositiveActionClick(
                onDialogDismissed, usePassword, revokeCredential, activity
            )
        },
        onSecondaryClick = onDialogDismissed
    )
}

/**
 * Secondary-coloured text with medium horizontal and small vertical padding; SwitchRow uses it for
 * the title line.
 */
@Composable
fun SectionHeaderText(value: String) {
    Text(
        text = value,
        modifier = Modifier.padding(
            horizontal = FLTheme.dimens.spacingMedium,
            vertical = FLTheme.dimens.spacingSmall
        ),
        color = FLTheme.colorSchemes.colors.textSecondary,
        style = FLTheme.typography.sectionHeader
    )
}

/**
 * Primary-coloured text with horizontal padding only; SwitchRow uses it for the subtitle line.
 */
@Composable
fun SubtitleText(value: String) {
    Text(
        text = value,
        modifier = Modifier
            .padding(horizontal = FLTheme.dimens.spacingMedium),
        color = FLTheme.colorSchemes.colors.textPrimary,
        style = FLTheme.typography.subtitle
    )
}

/**
 * One full-width clickable row with text on the left and a toggle icon on the right, followed by a
 * background spacer.
 */
@Composable
private fun SwitchRow(
    subtitle: String,
    title: String,
    checked: Boolean,
    onClick: () -> Unit,
) {

    // Spoken state for accessibility, chosen from checked so that screen readers announce on or
    // off.
    val stateText = if (checked) getComposeLocalizedString(R.string.on_text)
    else getComposeLocalizedString(R.string.off_text)

    val switchLabel = getComposeLocalizedString(R.string.ada_switch)

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // mergeDescendants and the semantics block make the whole row a single accessibility node,
        // so the inner texts and icon are not announced separately.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = onClick,
                )
                .mergeDescendants()
                .semantics {
                    stateDescription = stateText
                    // Subtitle comes first, so subtitle "Notifications" and title "Allow alerts"
                    // are read as "Notifications, Allow alerts".
                    contentDescription = "$subtitle, $title"
                    role = Role.Switch
                    // Attaches the switch label to the click action announced by accessibility
                    // services; the click behaviour itself comes from clickable above.
                    onClick(label = switchLabel, action = null)
                }
                .background(
                    color = FLTheme.colorSchemes.colors.backgroundPrimary,
                    shape = RectangleShape
                )
                .fillMaxWidth(1f)
                .padding(
                    horizontal = FLTheme.dimens.spacingLarge,
                    vertical = FLTheme.dimens.spacingMedium
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 with fill lets the text column take all the width left over after the icon,
            // pushing the icon to the end.
            Row(
                modifier = Modifier.weight(1f, true),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement =
                    Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SubtitleText(subtitle)
                    SectionHeaderText(title)

                }
            }
            // No content description, because the row's merged semantics already carry the role,
            // label and on/off state.
            Image(
                painter = painterResource(
                    if (checked) {
                        PelvaRelIcons.toggleOn
                    } else {
                        PelvaRelIcons.toggleOff
                    }
                ),
                contentDescription = null,
                modifier = Modifier.withTestTag(
                    "app_settings_notification",
                )
            )
        }
        // Drawn below the row inside the Column, so it separates consecutive switch rows.
        BackgroundSpacer()
    }
}

@Composable
fun AppSettingsTopBar(navController: NavController) {
    // Back button with localized title and back description, themed colours and no extra actions.
    CentreAlignedTopBarComponent(
        title = getComposeLocalizedString(R.string.app_settings),
        actions = arrayListOf(),
        subtitle =
        getComposeLocalizedString(R.string.ic_content_description_back),
        showBack = true,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = FLTheme.colorSchemes.colors.backgroundPrimary,
            scrolledContainerColor = FLTheme.colorSchemes.colors.backgroundPrimary,
            navigationIconContentColor = FLTheme.colorSchemes.colors.iconPrimary,
            titleContentColor = FLTheme.colorSchemes.colors.textPrimary
        ),
        actionIconMaxWidth = FLTheme.colorSchemes.colors.textPrimary,
        onBackClick = remember(navController) {
            { navController.popBackStack(); Unit }
        }
    )
}

/**
 * The positive button of the revoke-credential dialog: with usePassword it revokes the saved
 * credential, otherwise it opens the app's system settings page. The dialog then closes.
 */
fun onPositiveActionClick(
    onDialogDismissed: () -> Unit,
    usePassword: Boolean,
    revokeCredential: () -> Unit,
    activity: ComponentActivity
): () -> Unit = {
    if (usePassword) {
        // The credential is revoked first; the dialog is dismissed afterwards on both branches.
        revokeCredential()
    } else {
        // Opens the system page for this app's own package, identified by a "package" URI built
        // from activity.packageName.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
    onDialogDismissed()
}
