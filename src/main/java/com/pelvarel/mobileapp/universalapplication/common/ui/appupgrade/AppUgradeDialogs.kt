package com.pelvarel.mobileapp.universalapplication.common.ui.appupgrade

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.universalapplication.AppResources
import app.ui.compose.SettingsActionLambda
import unnamed.CallbackWrapper
import unnamed.DispatchAction

@Composable
fun appUpgradeDialog(
    showForceUpdate: Boolean,
    showSuggestedUpdate: Boolean,
    onDismissSuggestedUpdateDialog: () -> Unit
) {
    val context = LocalContext.current

    // Force update wins: when both flags are true, only the force dialog is shown.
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

    // Remembered per context so recompositions reuse one confirm handler instead of building a new
    // one each time.
    val onConfirmButton = remember(context) {
        SettingsActionLambda(0, context)
    }

    // No dismiss text or handler is passed, unlike the suggested-update dialog.
    FLAlertDialog(
        showDialog = true,
        title = title,
        description = message,
        confirmText = positiveBtn,
        onConfirm = onConfirmButton,
    )
}

@Composable
fun suggestedUpdateDialog(context: Context, onDismissSuggestedUpdateDialog: () -> Unit) {
    val title = getComposeLocalizedString(AppResources.string.title_suggested_update_dialog)
    val message = getComposeLocalizedString(AppResources.string.text_suggested_update_dialog)
    val positiveBtn = getComposeLocalizedString(AppResources.string.btn_text_suggested_update_dialog)
    val negativeBtn = getComposeLocalizedString(AppResources.string.btn_continue)

    // Rebuilt when either the callback or the context changes, since both are captured.
    val onConfirmButton = remember(onDismissSuggestedUpdateDialog, context) {
        DispatchAction(3, context, onDismissSuggestedUpdateDialog)
    }

    // Only the callback is captured, so it alone is the key.
    val onDismissButton = remember(onDismissSuggestedUpdateDialog) {
        CallbackWrapper(7, onDismissSuggestedUpdateDialog)
    }

    FLAlertDialog(
        showDialog = true,
        title = title,
        description = message,
        confirmText = positiveBtn,
        dismissText = negativeBtn,
        onConfirm = onConfirmButton,
        onDismiss = onDismissButton,
    )
}
