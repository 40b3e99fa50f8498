/*
 * Shows at most one app-upgrade alert, and a forced update wins over a suggested one. Each dialog
 * reads its localized texts and hands remembered click handlers to FLAlertDialog with isVisible
 * fixed to true. Whether a dialog appears therefore depends only on the caller's flags. The forced
 * dialog has a single primary action that calls launchFromContext. The suggested dialog routes its
 * primary button, secondary button and outside dismissal to the caller's callback.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.appupgrade

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.hideKeyboard
import com.pelvarel.mobileapp.core.common.launchFromContext
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun appUpgradeDialog(
    showForceUpdate: Boolean,
    showSuggestedUpdate: Boolean,
    onDismissSuggestedUpdateDialog: () -> Unit
) {
    val context = LocalContext.current

    // When both flags are true, only the forced dialog is composed; when both are false, nothing
    // is shown.
    if (showForceUpdate) {
        forceUpdateDialog(context)
    } else if (showSuggestedUpdate) {
        suggestedUpdateDialog(context, onDismissSuggestedUpdateDialog)
    }
}

@Composable
fun forceUpdateDialog(context: Context) {
    val title = getComposeLocalizedString(AppResources.string.title_force_update_dialog)
    val message = getComposeLocalizedString(AppResources.string.text_force_update_dialog)
    val positiveBtn = getComposeLocalizedString(AppResources.string.btn_text_force_update_dialog)

    // Keyed on context, so recompositions reuse the same handler instance and FLAlertDialog sees
    // no changed lambda.
    val onConfirmButton = remember(context) {
        { launchFromContext(context) }
    }

    // No secondary button or onDismiss handler is passed here, so the primary action is the only
    // handler this dialog supplies.
    FLAlertDialog(
        isVisible = true,
        title = title,
        description = message,
        primaryButtonText = positiveBtn,
        onPrimaryClick = onConfirmButton,
    )
}

@Composable
fun suggestedUpdateDialog(context: Context, onDismissSuggestedUpdateDialog: () -> Unit) {
    val title = getComposeLocalizedString(AppResources.string.title_suggested_update_dialog)
    val message = getComposeLocalizedString(AppResources.string.text_suggested_update_dialog)
    val positiveBtn = getComposeLocalizedString(AppResources.string.btn_text_suggested_update_dialog)
    // The negative button uses the shared continue label rather than a dialog-specific string.
    val negativeBtn = getComposeLocalizedString(AppResources.string.btn_continue)

    val onConfirmButton = remember(onDismissSuggestedUpdateDialog, context) {
        {
            // The keyboard is hidden before the callback runs.
            hideKeyboard(context)
            onDismissSuggestedUpdateDialog()
        }
    }

    // The secondary button and outside dismissal share this handler, so both call the callback
    // without hiding the keyboard first.
    val onDismissButton = remember(onDismissSuggestedUpdateDialog) {
        { onDismissSuggestedUpdateDialog() }
    }

    // Three user actions on this dialog lead to the same dismissal callback; only the primary one
    // hides the keyboard.
    FLAlertDialog(
        isVisible = true,
        title = title,
        description = message,
        primaryButtonText = positiveBtn,
        secondaryButtonText = negativeBtn,
        onPrimaryClick = onConfirmButton,
        onSecondaryClick = onDismissButton,
        onDismiss = onDismissButton,
    )
}
