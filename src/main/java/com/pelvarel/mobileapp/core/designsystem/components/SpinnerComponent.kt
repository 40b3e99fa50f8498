/*
 * Draws a bordered, read-only dropdown field with an optional trailing icon and an optional line
 * of text below it; its border and background follow a remembered focus flag. Focus is tracked on
 * the outer box, and that flag picks the border colour when there is no error, the row background
 * and the placeholder styling. Taps on the box, the text field or the icon all call the same
 * onClick. The TrailingIcon overloads turn a drawable resource id or an ImageVector into a
 * painter, and both forward to one private composable that tints and sizes the icon.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.extensions.setAccessibilityDescription
import com.pelvarel.mobileapp.core.designsystem.extensions.setAccessibilityLabel
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * A read-only dropdown field that calls [onClick] when tapped. [backgroundColor] fills it unfocused,
 * [cursorColor] focused; [focusesBorderColor] frames it focused and [iconTint] unfocused;
 * [unselectedTextColor] colours the floating placeholder; [errorText], when non-null, is the line
 * under the field; [icon] is the trailing dropdown icon; [padding] and [height] place that line.
 */
@Composable
fun SpinnerComponent(
    placeholderText: String,
    selectedValue: String,
    hasError: Boolean,
    modifier: Modifier,
    enabled: Boolean,
    errorColor: Color = FLTheme.colors.error,
    focusesBorderColor: Color,
    iconTint: Color,
    cursorColor: Color,
    backgroundColor: Color,
    unselectedTextColor: Color,
    colors: TextFieldColors,
    placeholderColor: Color,
    shape: RoundedCornerShape,
    errorText: String?,
    icon: ImageVector?,
    padding: Dp,
    endSpace: Dp = FLTheme.dimens.labelSpacing,
    height: Dp,
    textAlign: TextAlign = TextAlign.Start,
    onClick: () -> Unit,
) {
    val placeholder = placeholderText
    val value = selectedValue
    val isError = hasError
    val isEnabled = enabled
    val focusedBorderColor = focusesBorderColor
    val unfocusedBorderColor = iconTint
    val focusedContainerColor = cursorColor
    val unfocusedContainerColor = backgroundColor
    val focusedTextColor = unselectedTextColor
    val textColors = colors
    val label = errorText
    val resId = icon
    val startSpace = padding
    val textHeight = height
    val onTap = onClick
    // The context is passed to getLocalizedString for both accessibility strings below.
    val context = LocalContext.current
    // Remembered across recompositions and written only by onFocusChanged on the outer box; it
    // starts false, so the first frame uses the unfocused colours.
    val isFocused = remember {
        mutableStateOf(false)
    }
    // Reset to the placeholder on each recomposition, then rewritten inside the semantics block
    // when an error line is present.
    var accessibilityText = placeholder
    // A value longer than 24 characters is cut to its first 24 and suffixed with "...", so a
    // 30-character name shows as 27 characters; a value of exactly 24 characters is left whole.
    var selectedText = if (value.length>24)  value.substring(0, 24) +"..." else value
    val disabledColor = FLTheme.colors.disabled
    // Colours the selected value's text; placeholderColor applies only while the field is enabled.
    val textColor = if (isEnabled) placeholderColor else disabledColor
    val containerWidth = FLTheme.dimens.strokeWidth
    // Error color wins over focus, and focus wins over the unfocused color. The stroke width comes
    // from the theme; textAlign, the label's text alignment, only reaches fieldLabel.
    Box(
        modifier = modifier.border(
            width = containerWidth,
            color = if (isError) errorColor
                else if (isFocused.value) focusedBorderColor
                else unfocusedBorderColor,
            shape = shape
        ).semantics {
        }
            .onFocusChanged { isFocused.value = it.isFocused }
            .clickable(
                enabled = isEnabled,
                onClick = { onTap() }
            ),
        contentAlignment = Alignment.TopStart
    ) {
         // The row's accessibility label is the placeholder followed by the localized dropdown
         // string, plus a tag built from the placeholder; both are handed to
         // setAccessibilityLabel.
         Row(
            modifier = Modifier.background(
                color = if (isFocused.value) focusedContainerColor else unfocusedContainerColor,
                shape = shape
            ).setAccessibilityLabel(
                placeholder + getLocalizedString(R.string.accessibility_dropdown, context),
                "state_component_row $placeholder"
            ).padding(
                start = FLTheme.dimens.spacingMedium,
                end = FLTheme.dimens.endPadding
            ).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // Weights 8 and 1 split the width left after the spacer, so the text gets eight ninths
            // and the icon slot one ninth.
            Box(modifier = Modifier.weight(8f), contentAlignment = Alignment.TopStart) {
                // The field is read-only; taps on it open the spinner instead.
                TextField(
                    value = selectedText,
                    onValueChange = {},
                    enabled = false,
                    readOnly = true,
                    modifier = Modifier
                        .padding(start = FLTheme.dimens.spacingMedium)
                        .wrapContentHeight()
                        .background(FLTheme.colors.fieldBackground, RectangleShape)
                        .clip(shape)
                        .semantics(mergeDescendants = true) {
                            // With both an error and an error line, the spoken text becomes the
                            // placeholder, then the line, e.g. "State Required"; without both it
                            // stays the placeholder alone.
                            if (isError && label != null) {
                                accessibilityText = "$placeholder $label"
                            }
                            // The localized dropdown string is appended with no separator between
                            // it and the text before it.
                            contentDescription = accessibilityText +
                                getLocalizedString(R.string.accessibility_dropdown, context)
                        }
                        .clickable(
                            enabled = isEnabled,
                            onClick = {
                                if (isEnabled) onTap()
                            }
                        )
                    ,
                    textStyle = FLTheme.extendedTypography.bodyText.copy(color = textColor),
                    label = {
                        placeholderText(
                            placeholder,
                            isEnabled,
                            focusedTextColor,
                            disabledColor,
                            isFocused.value
                        )
                    },
                    singleLine = true,
                    colors = textColors,
                )
            }
            Spacer(modifier = Modifier.width(FLTheme.dimens.spacingMedium))
            // The icon slot keeps its weight even when it is empty, so the text does not widen
            // when the icon is hidden.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                resId?.let {
                    // The icon appears only when one is given and the field is enabled; resId
                    // holds an ImageVector, so the ImageVector overload is chosen.
                    if (isEnabled) {
                        TrailingIcon(
                            icon = resId,
                            onTap = onTap,
                        )
                    }
                }
            }

        }
    }
    // The line under the field is drawn whenever errorText is non-null, even when hasError is
    // false; fieldLabel also receives isError, the enabled flag, the spacing and the alignment.
    if (label != null) {
        fieldLabel(label, isError, isEnabled, startSpace, endSpace, textHeight, errorColor,textAlign)
    }

}

/**
 * Loads the drawable through painterResource and forwards it to the painter version.
 */
@Composable
fun TrailingIcon(
    resId: Int,
    contentDescription: String = "",
    onTap: () -> Unit,
) {
    TrailingIcon(painterResource(id = resId), contentDescription, onTap)
}

/**
 * Wraps the vector in a remembered painter and forwards it to the painter version.
 */
@Composable
fun TrailingIcon(
    icon: ImageVector,
    contentDescription: String = "",
    onTap: () -> Unit,
) {
    TrailingIcon(rememberVectorPainter(icon), contentDescription, onTap)
}

/**
 * Draws the painter at the theme icon size, tinted with the theme's iconTint rather than any
 * colour from the caller, and calls onTap when clicked.
 */
@Composable
private fun TrailingIcon(
    painter: Painter,
    contentDescription: String,
    onTap: () -> Unit,
) {
    val colorFilter: ColorFilter = ColorFilter.tint(
        FLTheme.colors.iconTint
    )
    val modifier = Modifier.width(FLTheme.dimens.iconSize)
        .height(FLTheme.dimens.iconSize)
        .size(FLTheme.dimens.iconSize)
        .semantics { }
        .setAccessibilityDescription(contentDescription, "TRAILING_ICON")
    // The Image itself has no content description; the description and the "TRAILING_ICON" tag are
    // set through setAccessibilityDescription on the modifier.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.clickable(onClick = onTap),
        colorFilter = colorFilter
    )
}
