/*
 * Builds three checkout alert dialogs on FLAlertDialog with localized text.
 * ConfirmOpenPaypalDialog and PaymentErrorDialog keep their own visibility in remembered state
 * that starts visible, and hide themselves before calling back. GenericErrorDialog takes its
 * visibility from the caller and sends every action to onDismissAlert.
 */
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
    // Starting true shows the dialog as soon as it is composed; remember keeps it hidden across
    // recompositions once closed.
    var showDialog by remember { mutableStateOf(true) }
    // Records a primary click so that a later onDismiss keeps the chosen payment instead of
    // clearing it.
    var confirmed by remember { mutableStateOf(false) }

    // Every path reports onPaypalChanged(false); only the primary click calls onConfirmClick and
    // reports onPaypalConfirmChanged(true), while cancel always clears the selected payment.
    FLAlertDialog(
        isVisible = showDialog,
        title = getComposeLocalizedString(R.string.paypal_show_dialog_title),
        description = getComposeLocalizedString(R.string.paypal_dialog_description),
        primaryButtonText = getComposeLocalizedString(R.string.btn_continue),
        secondaryButtonText = getComposeLocalizedString(R.string.btn_cancel),
        onDismiss = {
            showDialog = false
            if (confirmed.not()) clearSelectedPayment()
            onPaypalChanged.invoke(false)
        },
        onPrimaryClick = {
            confirmed = true
            showDialog = false
            onConfirmClick()
            onPaypalConfirmChanged.invoke(true)
            onPaypalChanged.invoke(false)
        },
        onSecondaryClick = {
            showDialog = false
            clearSelectedPayment()
            onPaypalChanged.invoke(false)
        },
    )
}

@Composable
internal fun GenericErrorDialog(
    showDialog: Boolean,
    onDismissAlert: () -> Unit,
) {
    // No local state here, so the dialog stays visible until the caller passes showDialog as false
    // from onDismissAlert.
    FLAlertDialog(
        isVisible = showDialog,
        icon = painterResource(id = com.pelvarel.mobileapp.core.designsystem.R.drawable.ic_more_info),
        title = getComposeLocalizedString(R.string.something_went_wrong),
        description = getComposeLocalizedString(com.pelvarel.mobileapp.core.designsystem.R.string.label_technical_difficulties),
        widthFraction = 0.99f,
        primaryButtonText = getComposeLocalizedString(R.string.server_error_alert_close_cta),
        onDismiss = {
            onDismissAlert()
        },
        onSecondaryClick = {
            onDismissAlert()
        },
        onPrimaryClick = {
            onDismissAlert()
        },
    )
}

@Composable
internal fun PaymentErrorDialog(onDismiss: () -> Unit = {}) {
    var showDialog by remember { mutableStateOf(true) }

    // The primary click and a dismissal do the same thing: hide the dialog, then call onDismiss.
    FLAlertDialog(
        isVisible = showDialog,
        title = getComposeLocalizedString(R.string.error_paying_paypal_title),
        description = getComposeLocalizedString(R.string.error_paying_paypal_desc),
        primaryButtonText = getComposeLocalizedString(R.string.dismiss),
        onPrimaryClick = {
            showDialog = false
            onDismiss()
        },
        onDismiss = {
            showDialog = false
            onDismiss()
        },
    )
}
