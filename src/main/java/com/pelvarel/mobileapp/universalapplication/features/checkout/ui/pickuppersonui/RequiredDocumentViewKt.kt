/*
 * Draws a full-width, warning-colored notice with three lines of text: a please-bring heading, the
 * photo ID message, and the pickup-ready email note. It takes no parameters, and all the text
 * comes from localized string resources.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

@Composable
fun ColumnScope.RequiredDocumentView() {
    Spacer(
        modifier = Modifier
            .padding(start = FLTheme.dimens.xlMedium)
    )
    // The background is applied to the full-width outer column, so the warning color spans the
    // caller's whole width.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(FLTheme.palette.warningBackgroundColor)
    ) {
        // Padding sits on this inner column, inside the colored area, so the background reaches
        // the edges while the text is inset from them.
        Column(
            modifier = Modifier
                .padding(FLTheme.dimens.xlMedium)
        ) {
            Text(
                text = getComposeLocalizedString(R.string.please_bring),
                style = FLTheme.typography.overline,
                color = FLTheme.colorSchemes.scheme.neutralHighContrast,
            )
            // The top padding separates the message from the heading. The email note below has no
            // padding, so it sits directly under this line.
            Text(
                modifier = Modifier
                    .padding(top = FLTheme.dimens.xxSmall),
                text = getComposeLocalizedString(R.string.photo_id_message),
                style = FLTheme.typography.caption1,
                color = FLTheme.colorSchemes.scheme.neutralHighContrast,
            )
            Text(
                text = getComposeLocalizedString(R.string.pickup_ready_email),
                style = FLTheme.typography.caption1,
                color = FLTheme.colorSchemes.scheme.neutralHighContrast,
            )
        }
    }
}
