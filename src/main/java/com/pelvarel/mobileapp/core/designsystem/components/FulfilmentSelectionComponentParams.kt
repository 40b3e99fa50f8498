package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Class to hold the parameters for customizing the [FulfilmentSelectionComponent].
 *
 * @property title The title to be displayed in the component.
 * @property subTitle The subtitle to be displayed in the component.
 * @property titleTextColor A lambda that returns the text color for the title.
 * @property subTitleTextColor A lambda that returns the text color for the subtitle.
 * @property disabledTextColor A lambda that returns the text color for the disabled state.
 * @property checkBoxError Whether the checkbox is shown in its error state.
 * @property checkedIcon The drawable resource ID for the checked state icon.
 * @property uncheckedIcon The drawable resource ID for the unchecked state icon.
 * @property disabledCheckIcon The drawable resource ID for the disabled state icon.
 * @property errorCheckIcon The drawable resource ID for the error state icon.
 * @property titleStyle A lambda that returns the text style for the title.
 * @property subTitleStyle A lambda that returns the text style for the subtitle.
 * @property cornerRadius The corner radius for the component.
 * @property onCheckChange Callback invoked when the check state changes.
 */
data class FulfilmentSelectionComponentParams(
    val title: String,
    val subTitle: String,
    val titleTextColor: @Composable () -> Color = { FLTheme.colors.primaryText },
    val subTitleTextColor: @Composable () -> Color = { FLTheme.colors.subtitleText },
    val disabledTextColor: @Composable () -> Color = { FLTheme.colors.disabledText },
    val checkBoxError: Boolean = false,
    val checkedIcon: Int = R.drawable.ic_checked,
    val uncheckedIcon: Int = R.drawable.ic_unchecked,
    val disabledCheckIcon: Int = R.drawable.ic_disabled_checkbox,
    val errorCheckIcon: Int = uncheckedIcon,
    val titleStyle: @Composable () -> TextStyle = { FLTheme.typography.titleSmall },
    val subTitleStyle: @Composable () -> TextStyle = { FLTheme.typography.bodySmall },
    val cornerRadius: @Composable () -> Dp = { 4.dp },
    val onCheckChange: (() -> Unit)?
)
