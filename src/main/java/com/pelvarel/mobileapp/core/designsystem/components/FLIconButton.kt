package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * An icon button that draws the given icon content on a container of containerColor, clipped to
 * shape.
 */
@Composable
fun FLIconButton(
    composableIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape,
    containerColor: Color,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.clip(shape),
        colors = IconButtonDefaults.iconButtonColors(containerColor = containerColor),
    ) {
        composableIcon()
    }
}
