/*
 * Shows a centered, vertically scrolling column that renders the same sample text once in each
 * style from a fixed list. The list mixes Material theme styles with the app's extended styles, so
 * they can be compared side by side.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun TypographyOverview() {
    val materialTypography = MaterialTheme.typography
    val extendedTypography = FLTheme.extendedTypography

    // List order is display order. Adding a style to this list is enough to show it, and a style
    // listed twice renders twice.
    val typographies = listOf(
        materialTypography.displayLarge,
        extendedTypography.headlineMediumStripedBold,
        extendedTypography.bodyMediumSemiBold,
        extendedTypography.headlineMediumInterBold,
        extendedTypography.linkButtonsLabel,
        extendedTypography.titleLargeStripedBold,
        materialTypography.titleLarge,
        extendedTypography.bodyLargeSemiBold
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(FLTheme.dimens.large)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text is the same in every row, so the rows differ only by style. Small padding
        // separates each row from the next.
        typographies.forEach { typography ->
            Text(
                text = "Display Text",
                modifier = Modifier.padding(FLTheme.dimens.small),
                style = typography
            )
        }
    }
}
