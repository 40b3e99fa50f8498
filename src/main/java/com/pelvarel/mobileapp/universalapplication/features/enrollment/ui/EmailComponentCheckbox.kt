/*
 * Lays out the email unsubscription agreement in a full-width row with default horizontal padding,
 * passing the enrollment state and both callbacks straight through.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentEmailCallBack
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentPelvaRelUrlsCallback
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

/**
 * Adds no behavior of its own; the email callback and the URL callback are handed on unchanged as
 * emailCallBack and callback.
 */
@Composable
internal fun EmailComponentCheckbox(
    state: EnrollmentDataState,
    emailCallback: EnrollmentEmailCallBack,
    pelvaRelUrlsCallback: EnrollmentPelvaRelUrlsCallback
) {
    // Top vertical alignment keeps a multi-line agreement anchored to the top of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = FLTheme.dimens.defaultPadding, end = FLTheme.dimens.defaultPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        EmailUnSubscriptionAgreement(
            state = state,
            emailCallBack = emailCallback,
            callback = pelvaRelUrlsCallback
        )
    }
}
