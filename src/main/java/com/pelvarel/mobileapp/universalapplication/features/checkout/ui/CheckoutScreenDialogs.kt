package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

@Composable
internal fun ConfirmOpenPaypalDialog(
    clearSelectedPayment: () -> Unit,
    onConfirmClick: () -> Unit,
    onPaypalChanged: (Boolean) -> Unit = {},
    onPaypalConfirmChanged: (Boolean) -> Unit = {},
) {
    // Visibility is held here, not by the caller: the dialog opens on first composition and, once
    // hidden, stays hidden until this call leaves composition and is added again.
    var showDialog by remember { mutableStateOf(true) }
    // Records a confirm so that a close arriving afterwards keeps the chosen payment instead of
    // clearing it.
    var confirmed by remember { mutableStateOf(false) }

    // Every exit reports onPaypalChanged(false); cancel always clears the selection, close clears
    // it only before a confirm.
    FLAlertDialog(
        show = showDialog,
        title = getComposeLocalizedString(R.string.paypal_show_dialog_title),
        description = getComposeLocalizedString(R.string.paypal_dialog_description),
        confirmationButtonText = getComposeLocalizedString(R.string.btn_continue),
        cancelButtonText = getComposeLocalizedString(R.string.btn_cancel),
        onClose = {
            showDialog = false
            if (confirmed.not()) clearSelectedPayment()
            onPaypalChanged.invoke(false)
        },
        onConfirm = {
            confirmed = true
            showDialog = false
            onConfirmClick()
            onPaypalConfirmChanged.invoke(true)
            onPaypalChanged.invoke(false)
        },
        onCancel = {
            showDialog = false
            clearSelectedPayment()
            onPaypalChanged.invoke(false)
        },
    )
}

/**
 * Shown state belongs to the caller: each action only calls onDismissAlert, so the caller must set
 * showDialog to false there.
 */
@Composable
internal fun GenericErrorDialog(
    showDialog: Boolean,
    onDismissAlert: () -> Unit,
) {
    FLAlertDialog(
        show = showDialog,
        icon = painterResource(id = com.pelvarel.mobileapp.core.designsystem.R.drawable.ic_more_info),
        title = getComposeLocalizedString(R.string.something_went_wrong),
        description = getComposeLocalizedString(com.pelvarel.mobileapp.core.designsystem.R.string.label_technical_difficulties),
        iconHeight = FLTheme.dimens.alertIconSize,
        iconWidth = 0.99f,
        confirmationButtonText = getComposeLocalizedString(R.string.server_error_alert_close_cta),
        isOneActionCta = true,
        onClose = {
            onDismissAlert()
        },
        onCancel = {
            onDismissAlert()
        },
        onConfirm = {
            onDismissAlert()
        },
    )
}

@Composable
internal fun PaymentErrorDialog(onDismiss: () -> Unit = {}) {
    // Hides itself on confirm or close; onDismiss only informs the caller.
    var showDialog by remember { mutableStateOf(true) }

    FLAlertDialog(
        show = showDialog,
        title = getComposeLocalizedString(R.string.error_paying_paypal_title),
        description = getComposeLocalizedString(R.string.error_paying_paypal_desc),
        confirmationButtonText = getComposeLocalizedString(R.string.dismiss),
        onConfirm = {
            showDialog = false
            onDismiss()
        },
        onClose = {
            showDialog = false
            onDismiss()
        },
    )
}
