/*
 * Shows a near full-width alert dialog with an icon, a localized title and description, and one
 * close button, but only while isStoreMode is true. The dialog keeps no visibility state of its
 * own.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun ExitStorePopup(onExit: () -> Unit, isStoreMode: Boolean) {
    // With isStoreMode false nothing is composed and onExit is never called. Since isVisible is
    // fixed to true, the caller hides the dialog by flipping the flag.
    if (isStoreMode) {
        // Both the button and a dismissal call onExit, so any dismissal path exits.
        FLAlertDialog(
            isVisible = true,
            icon = painterResource(PelvaRelIcons.exitStore),
            title = getComposeLocalizedString(
                AppResources.string.store_mode_exit_store_msg
            ),
            description = getComposeLocalizedString(
                AppResources.string.store_mode_exit_store_description_msg
            ),
            primaryButtonText = getComposeLocalizedString(AppResources.string.close),
            widthFraction = 0.99f,
            onPrimaryClick = { onExit() },
            onDismiss = { onExit() }
        )
    }
}
