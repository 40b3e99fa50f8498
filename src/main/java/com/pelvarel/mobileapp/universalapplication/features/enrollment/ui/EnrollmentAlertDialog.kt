package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.runtime.Composable

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun ShowCancelDialog(
    onContinueClick: () -> Unit,
    onGoBackClick: () -> Unit,
) {
    // Confirming runs onContinueClick, which goes ahead with cancelling account creation. The
    // dismiss action, labelled go back, runs onGoBackClick.
    FLAlertDialog(
        title = getComposeLocalizedString(AppResources.string.cancel_creating_account),
        text = getComposeLocalizedString(AppResources.string.confirmation_cancel_title),
        onConfirm = {
            onContinueClick.invoke()
        },
        onDismiss = {
            onGoBackClick.invoke()
        },
        confirmText = getComposeLocalizedString(AppResources.string.yes_cancel),
        dismissText = getComposeLocalizedString(AppResources.string.go_back),
        textAlpha = 0.99f
    )
}
