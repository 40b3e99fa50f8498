package com.pelvarel.mobileapp.core.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier

/**
 * Data class representing an option in the bottom sheet
 *
 * @property label Text label for the option
 * @property drawableResId Resource ID for the icon
 * @property onClick Callback when option is clicked
 * @property modifier Modifier for the option
 */
data class BagProductOptionsBottomSheetOption(
    val label: String,
    @DrawableRes val drawableResId: Int,
    val onClick: () -> Unit,
    val modifier: Modifier = Modifier,
)
