/*
 * Shows an error dialog only while errorOccurred is true, converting the Failure into dialog
 * parameters through resolveDialogParams with default UIErrorHandlerParams. A null result draws
 * nothing. Dismissal is only forwarded to onDismiss, so the dialog keeps showing until the caller
 * sets errorOccurred back to false.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.designsystem.components.ErrorDialog
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandlerParams
import com.pelvarel.mobileapp.universalapplication.common.ui.resolveDialogParams

/**
 * Shows an error dialog when placing the order failed.
 */
@Composable
internal fun HandlePlaceOrderError(
    errorOccurred: Boolean = false,
    error: Failure? = null,
    onDismiss: () -> Unit = {}
) {
    if (errorOccurred) {
        val dialogParams = resolveDialogParams(
            error,
            UIErrorHandlerParams()
        )
        dialogParams?.let {
            ErrorDialog(params = dialogParams, onDismiss = { onDismiss() })
        }
    }
}
