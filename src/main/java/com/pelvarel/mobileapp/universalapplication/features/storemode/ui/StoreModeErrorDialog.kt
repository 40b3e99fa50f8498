package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The store mode error alert for a failed request (called by StoreModePdpScreen and
 * FailureErrorLambda). Closing it hides it until a new failure arrives.
 */
@Composable
fun StoreModeErrorDialog(failure: Failure) {
    var showDialog by remember(failure) { mutableStateOf(true) }
    FLAlertDialog(
        isVisible = showDialog,
        icon = painterResource(id = com.pelvarel.mobileapp.core.designsystem.R.drawable.ic_more_info),
        title = getComposeLocalizedString(R.string.something_went_wrong),
        description = getComposeLocalizedString(com.pelvarel.mobileapp.core.designsystem.R.string.label_technical_difficulties),
        widthFraction = 0.99f,
        primaryButtonText = getComposeLocalizedString(R.string.server_error_alert_close_cta),
        onDismiss = { showDialog = false },
        onPrimaryClick = { showDialog = false },
    )
}
