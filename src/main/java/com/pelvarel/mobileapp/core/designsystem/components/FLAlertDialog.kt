/*
 * Shows a Material alert dialog built from a flat set of mostly optional parameters, and shows
 * nothing when it is hidden. The button text, subtitle and callbacks go to AlertDialogContent in
 * the confirm slot. The title, icon and tint go to AlertTitleWithIcon. The description, items,
 * font size and resource id go to AlertContent. Each nullable callback is wrapped, so a null
 * handler turns that click into a no-op.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Only primaryButtonText is required. The button colors default to the theme palette's button
 * background and content colors.
 */
@Composable
fun FLAlertDialog(
    isVisible: Boolean,
    dismissible: Boolean = false,
    icon: Painter? = null,
    title: String? = null,
    description: String? = null,
    titleColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    iconResId: Int? = null,
    widthFraction: Float = 0.87f,
    cornerRadius: Dp = FLTheme.dimens.cornerRadius,
    primaryButtonText: String,
    subtitle: String? = null,
    secondaryButtonText: String? = null,
    descriptionFontSize: TextUnit = 16.sp,
    onDismiss: (() -> Unit)? = null,
    onPrimaryClick: (() -> Unit)? = null,
    onTertiaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
    isHeading: Boolean = false,
    items: List<String>? = null,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = FLTheme.colors.palette.buttonBackground,
        contentColor = FLTheme.colors.palette.buttonContent,
    ),
) {
    // The caller controls visibility: while isVisible is false nothing is composed, so the dialog
    // leaves composition.
    if (!isVisible) return

    val shape = RoundedCornerShape(cornerRadius)
    // usePlatformDefaultWidth is off so the window does not cap the width, and the fraction in
    // dialogModifier sets it instead. Back presses and outside taps request dismissal only when
    // their flags allow it.
    val properties = DialogProperties(
        dismissOnBackPress = dismissOnBackPress,
        dismissOnClickOutside = dismissOnClickOutside,
        usePlatformDefaultWidth = false,
    )

    // On a 400dp-wide window, the default 0.87 gives 348dp. The theme's horizontal padding is then
    // taken from both sides.
    val dialogModifier = Modifier
        .fillMaxWidth(widthFraction)
        .wrapContentHeight()
        .padding(horizontal = FLTheme.dimens.horizontalPadding)

    // Dismiss requests from back presses or outside taps, and the dismiss action in the button
    // content, all go to onDismiss. The dismissible flag is passed on as isCompact.
    AlertDialog(
        onDismissRequest = { onDismiss?.invoke() },
        confirmButton = {
            AlertDialogContent(
                title = subtitle,
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText,
                onPrimaryClick = { onPrimaryClick?.invoke() },
                onDismiss = { onDismiss?.invoke() },
                primaryButtonColors = colors,
                isCompact = dismissible,
                onSecondaryClick = { onSecondaryClick?.invoke() },
                onTertiaryClick = { onTertiaryClick?.invoke() },
            )
        },
        title = {
            AlertTitleWithIcon(
                title = title,
                isHeading = isHeading,
                icon = icon,
                iconTint = titleColor
            )
        },
        text = {
            AlertContent(
                description = description,
                items = items,
                color = descriptionFontSize,
                iconResId = iconResId,
            )()
        },
        modifier = dialogModifier,
        shape = shape,
        properties = properties,
    )
}
