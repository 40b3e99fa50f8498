/*
 * Draws one full-width row with a label at the start and a bold value at the end, taking all
 * spacing, type and colours from FLTheme.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Callers pass only plain strings, so they cannot override the styling, spacing or colours.
 */
@Composable
fun LabelValueRow(
    label: String,
    value: String
) {
    // With fillMaxWidth and SpaceBetween, the label sits at the start edge and the value at the
    // end edge, with any spare width between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = FLTheme.dimens.smallMediumSpacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label, style = FLTheme.typography.body, color = FLTheme.colors.interactive300
        )
        // The bold weight and the uiBrightBase colour set the value apart from the interactive300
        // label, and TextAlign.End keeps wrapped lines flush with the end edge.
        Text(
            text = value,
            style = FLTheme.typography.body,
            fontWeight = FontWeight.Bold,
            color = FLTheme.colors.uiBrightBase,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis
        )
    }
}
