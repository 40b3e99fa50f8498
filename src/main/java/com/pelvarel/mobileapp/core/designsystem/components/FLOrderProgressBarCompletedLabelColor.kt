package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Returns the theme's default completed label color, the same color as the completed progress.
 */
@Composable
fun FLOrderProgressBarParams.getCompletedLabelColor(): Color {
    // Changing completedProgress in the theme also changes the completed label color.
    return FLTheme.colors.completedProgress
}
