/*
 * Shows the confirmation dialog for abandoning account creation and maps its three exits to two
 * callbacks. The yes-cancel button calls onContinueClick, while the go-back button and dismissing
 * the dialog both call onGoBackClick.
 */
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
    // isVisible is fixed to true, so callers show or hide the dialog by composing this function or
    // leaving it out.
    FLAlertDialog(
        isVisible = true,
        title = getComposeLocalizedString(AppResources.string.cancel_creating_account),
        description = getComposeLocalizedString(AppResources.string.confirmation_cancel_title),
        onPrimaryClick = {
            onContinueClick.invoke()
        },
        onDismiss = {
            onGoBackClick.invoke()
        },
        onSecondaryClick = {
            onGoBackClick.invoke()
        },
        primaryButtonText = getComposeLocalizedString(AppResources.string.yes_cancel),
        secondaryButtonText = getComposeLocalizedString(AppResources.string.go_back)
    )
}
