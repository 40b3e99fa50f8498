/*
 * Draws the marker shown after the last order: a localized "no more orders" message centred
 * horizontally on the page background. A top spacer sets it apart from the cards above, and an
 * edge-sized spacer adds room below it.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun OrderHistoryFooter() {
    // Fills the width and uses the page background rather than the card colour, so the footer
    // reads as part of the page, not as another card.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(FLTheme.palette.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // footerTop sets the gap between the last card and the message.
        Spacer(modifier = Modifier.height(FLTheme.dimens.footerTop))

        Text(
            text = getComposeLocalizedString(AppResources.string.no_more_orders_to_show),
            color = FLTheme.palette.tertiaryText,
            style = FLTheme.extendedTypography.footer,
        )

        Spacer(
            modifier =
            Modifier.height(
                FLTheme.dimens.edge,
            ),
        )
    }
}
