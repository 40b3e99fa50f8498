/*
 * Builds a masked security-code input in Compose: a bordered, clipped box holds a single-line
 * TextField and an eye-icon button that flips a remembered flag to switch between masked and plain
 * display. The caller owns the text and receives edits through onValueChange. Focus seen by the
 * outer box is kept locally and drives the border, the background and whether the placeholder
 * label shows. RoundEdgeSupportingText is emitted after the box with the supporting text,
 * paddings, placeholderColor and maxLength.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Only the reveal flag and the local focus flag live here; both are remembered per composition and
 * reset to false when the composable leaves composition. placeholderColor serves both as the
 * border colour when isFocused is true and as the colour handed to the supporting text.
 */
@Composable
fun SecurityCodeEditText(
    placeholder: String,
    text: String,
    isFocused: Boolean,
    onFocusChange: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    icon: Int?,
    placeholderColor: Color = FLTheme.colors.inputBorder.highlighted,
    focusedColor: Color,
    unfocusedColor: Color,
    backgroundFocused: Color,
    backgroundUnfocused: Color,
    shape: RoundedCornerShape,
    contentDescription: String,
    paddingStart: Dp,
    paddingEnd: Dp,
    paddingTop: Dp,
    supportingText: String,
    keyboardOptions: KeyboardOptions,
    enabled: Boolean = true,
    maxLength: Int,
    onDone: () -> Unit,
    textColor: Color,
    cursorColor: Color,
    colors: TextFieldColors
) {

    // Enhanced Password TextField with show/hide toggle
    var passwordVisible by remember { mutableStateOf(false) }
    // Set from the outer Box's onFocusChanged callback; it is separate from the isFocused
    // parameter, which the caller supplies.
    var isTextFieldFocused: Boolean by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Used only to resolve string resources for the semantics descriptions below.
    val localContext = LocalContext.current
    val defaultDimens = FLTheme.dimens

    // Border color based on state
    val borderColor = when {
        // The branch order gives the caller's flag priority: with isFocused true and local focus
        // false, the border still uses placeholderColor; local focus alone gives focusedColor.
        isFocused -> placeholderColor
        isTextFieldFocused -> focusedColor
        else -> unfocusedColor
    }
    // The border is applied before the clip so it follows the same rounded shape. The click
    // handler only asks the software keyboard to show and does not move focus itself.
    Box(
        modifier = modifier
            .border(defaultDimens.borderWidth, borderColor, shape) // Apply uniform border
            .clip(shape)                 // Ensure correct clipping
            .clickable(
                onClick = { keyboardController?.show() }
            ) // Handle touch to show keyboard
            .onFocusChanged { focusState ->
                isTextFieldFocused = focusState.isFocused
            }
    ) {

        // The background swaps between the two caller colours on local focus, drawn with the same
        // shape so it stays inside the rounded border.
        Row(
            modifier = Modifier
                .background(
                    color = if (isTextFieldFocused) backgroundFocused else backgroundUnfocused,
                    shape = shape
                ) // Apply background
                .fillMaxWidth()
        ) {
            // fillMaxWidth(0.8f) gives the text area 80% of the row, leaving the rest for the
            // spacer and the weighted icon row.
            Row(
                modifier = Modifier
                    .padding(start = FLTheme.dimens.horizontalSpacing, end = FLTheme.dimens.contentEndPadding)
                    .fillMaxWidth(0.8f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // On the IME Done action, onDone runs first and then onFocusChange(false); this
                // component never reports true through that callback.
                TextField(
                    value = text,
                    enabled = enabled,
                    onValueChange = onValueChange,
                    textStyle = FLTheme.typography.inputText.copy(color = textColor),
                    label = {
                        // Shown only while the field is not focused
                        if (!isTextFieldFocused) {
                            // The label is dimmed to 56% opacity and disappears once the field
                            // gains focus, so typed text is never overlapped by it.
                            Text(
                                text = placeholder,
                                modifier = Modifier.alpha(0.56f),
                                style = FLTheme.typography.inputText.copy(color = textColor)
                            )
                        }
                    },
                    visualTransformation = if (passwordVisible) {
                        // The transformation only changes what is drawn; onValueChange receives
                        // the raw characters in both modes.
                        VisualTransformation.None
                    } else {
                        PasswordVisualTransformation()
                    },
                    modifier = Modifier
                        .padding(start = FLTheme.dimens.horizontalSpacing)
                        .wrapContentWidth()
                        .background(FLTheme.colors.inputBackground, RectangleShape)
                        .semantics {
                            // Accessibility services read the caller's description followed by a
                            // space and the textbox resource string.
                            this.contentDescription =
                                "$contentDescription ${localContext.getString(R.string.textbox)}"
                        }
                        .focusable(true),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            onDone()
                            onFocusChange(false)
                        }
                    ),
                    singleLine = true,
                    colors = colors
                )
            }
            // Fixed gap between the text area and the icon column.
            Spacer(modifier = Modifier.width(FLTheme.dimens.horizontalSpacing))
            // weight(1f) makes this row take whatever width remains after the 80% text row and the
            // spacer.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = FLTheme.dimens.iconTopPadding, end = FLTheme.dimens.iconSize),
                horizontalArrangement = Arrangement.End
            ) {
                // The button appears only when icon is non-null; the drawable itself is picked
                // from PelvaRelIcons by passwordVisible.
                if (icon != null) {
                    val drawableResId = if (passwordVisible) {
                        PelvaRelIcons.passwordVisible
                    } else {
                        PelvaRelIcons.passwordHidden
                    }
                    // Toggling passwordVisible recomposes both the visual transformation and the
                    // icon, so they always agree.
                    IconButton(
                        onClick = { passwordVisible = !passwordVisible },
                        modifier = Modifier
                            .width(FLTheme.dimens.iconSize)
                            .height(FLTheme.dimens.iconSize)
                            .size(FLTheme.dimens.iconSize)
                            .semantics {
                                // The description names the action a tap will perform, so it reads
                                // "hide" while the text is shown and "show" while it is masked.
                                this.contentDescription = if (passwordVisible) {
                                    localContext.getString(R.string.hide_password)
                                } else {
                                    localContext.getString(R.string.show_password)
                                }
                            }
                    ) {

                        // With empty text no icon is drawn, but the button is still laid out and
                        // tapping it still flips visibility.
                        if (text.isNotEmpty()) {
                            Icon(
                                painter = painterResource(id = drawableResId),
                                contentDescription = null,
                                tint = LocalContentColor.current
                            )
                        }
                    }
                }
            }
        }
    }

    // Emitted as a sibling after the Box, so its placement depends on the layout the caller wraps
    // this composable in.
    RoundEdgeSupportingText(
        supportingText,
        isFocused,
        enabled,
        paddingStart,
        paddingEnd,
        paddingTop,
        placeholderColor,
        maxLength
    )
}
