package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Returns the theme's default pending label color.
 */
@Composable
fun FLOrderProgressBarParams.getPendingLabelColor(): Color {
    // Callable only from a composable scope, since it reads FLTheme.
    return FLTheme.colors.pendingLabel
}
