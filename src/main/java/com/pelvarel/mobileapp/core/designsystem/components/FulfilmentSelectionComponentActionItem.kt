package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Class to represent a text item for the fulfilment selection component.
 *
 * @property caption The caption text.
 * @property label The label text.
 * @property desc The description text.
 * @property errorText The error text.
 * @property isApiFailed Indicates if the API call failed.
 * @property captionStyle The style for the caption text.
 * @property labelStyle The style for the label text.
 * @property descStyle The style for the description text.
 * @property errorTextStyle The style for the error text.
 * @property captionTextColor A lambda that returns the TextColor for the caption text.
 * @property labelTextColor A lambda that returns the TextColor for the label text.
 * @property descTextColor A lambda that returns the TextColor for the description text.
 * @property errorTextColor A lambda that returns the TextColor for the error text.
 * @property labelTrailingIcon The trailing icon for the label.
 * @property labelTrailingIconSize The size of the trailing icon for the label.
 * @property labelTrainingIconTint A lambda that returns the tint color for the trailing icon.
 * @property labelTrainingIconSpacing The spacing between the label and the trailing icon.
 * @property onClick Callback invoked when the item is clicked.
 */
data class FulfilmentSelectionComponentActionItem(
    val caption: String,
    val label: String,
    val desc: String? = null,
    val errorText: String?,
    val isApiFailed: Boolean? = false,
    val captionStyle:  @Composable () -> TextStyle = { FLTheme.typography.bodySmall },
    val labelStyle: @Composable () -> TextStyle = { FLTheme.typography.labelLarge },
    val descStyle: @Composable () -> TextStyle = { FLTheme.typography.bodySmall },
    val errorTextStyle: @Composable () -> TextStyle = { FLTheme.typography.bodySmall },
    val captionTextColor: @Composable () -> Color = { FLTheme.colors.captionText },
    val labelTextColor: @Composable () -> Color = { FLTheme.colors.primaryText },
    val descTextColor: @Composable () -> Color = { FLTheme.colors.primaryText },
    val errorTextColor: @Composable () -> Color = { FLTheme.colors.errorText },
    val labelTrailingIcon: @Composable () -> Int? = { null },
    val labelTrailingIconSize: @Composable () -> Dp = { 13.dp },
    val labelTrainingIconTint: @Composable () -> Color = { FLTheme.colors.iconTint },
    val labelTrainingIconSpacing: @Composable () -> Dp = { 4.dp },
    val onClick: (() -> Unit)?,
)
