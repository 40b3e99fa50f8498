package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Reusable demo card component with click functionality.
 *
 * @param title The title text to display on the card
 * @param onClick Callback function when the card is clicked
 */
@Composable
fun demoCard(
    title: String,
    onClick: () -> Unit,
) {
    // The padding comes after the fixed height, so the border-width inset sits inside that height.
    // Clickable comes after the padding, so taps on the inset margin are not handled.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(FLTheme.dimens.large)
            .padding(FLTheme.dimens.border)
            .clickable { onClick() },
        elevation = CardDefaults.cardElevation(defaultElevation = FLTheme.dimens.elevation)
    ) {
        Text(text = title)
    }
}
