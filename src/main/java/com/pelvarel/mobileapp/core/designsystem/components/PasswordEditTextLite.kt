/*
 * Provides a password input composable and a caption composable for hints under it.
 * PasswordEditTextLite wraps a Material3 TextField in a bordered, clipped Box whose border and
 * background colours follow focus and error state. A trailing icon button can switch the text
 * between masked and plain. Supporting text is emitted after the field box through
 * RoundEdgeSupportingText. Focus and visibility are local remembered state, while the text value
 * stays owned by the caller.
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Shows one caption line spaced spacingSmall below whatever precedes it; isError only switches the
 * type style to errorCaption, and the colour is always the caller's.
 */
@Composable
fun PasswordHintText(text: String, color: Color, isError: Boolean) {
    Text(
        text = text,
        color = color,
        style = if (isError) FLTheme.extendedTypography.errorCaption else FLTheme.extendedTypography.caption,
        modifier = Modifier.padding(top = FLTheme.dimens.spacingSmall)
    )
}

/**
 * Draws a controlled password field: value comes from the caller and each edit is passed straight
 * to onValueChange, so the field shows only what the caller feeds back.
 */
@Composable
fun PasswordEditTextLite(
    placeholder: String,
    value: String,
    isError: Boolean,
    onFocusChange: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    iconResId: Int?,
    borderColor: Color = FLTheme.colors.feedback.error,
    focusedBorderColor: Color,
    unfocusedBorderColor: Color,
    containerColor: Color,
    disabledContainerColor: Color,
    shape: RoundedCornerShape,
    borderWidth: Dp = FLTheme.dimens.borderWidth,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    supportingText: String? = null,
    enabled: Boolean = true,
    maxLength: Int = 3,
    onClick: () -> Unit,
    placeholderColor: Color,
    textColor: Color,
    colors: TextFieldColors
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Both onFocusChanged callbacks below write this flag, and it drives the border and background
    // colours; remember keeps it across recompositions.
    var isFocusedSelf by remember { mutableStateOf(false) }
    // Links the Box's click handler to the TextField, so a tap anywhere in the box can move focus
    // into the text input.
    val requester = remember { FocusRequester() }
    // Starts false, so the password is masked on first composition until the toggle is pressed.
    var passwordVisible by remember { mutableStateOf(false) }
    // Error wins over focus: a focused field with isError true still gets borderColor, which
    // defaults to the theme's error feedback colour.
    val currentBorderColor = if (isError) borderColor else {
        if (isFocusedSelf) focusedBorderColor else unfocusedBorderColor
    }
    // The new local hides the parameter, but inside its own initializer containerColor still names
    // the parameter; focused uses it, unfocused uses disabledContainerColor.
    val containerColor = if (isFocusedSelf) containerColor else disabledContainerColor

    // The border is drawn before the clip, so its full width stays visible and the click ripple
    // stays inside the shape. A tap focuses the text input and shows the soft keyboard.
    Box(
        modifier = modifier
            .border(borderWidth, currentBorderColor, shape)
            .clip(shape)
            .clickable {
                requester.requestFocus()
                // The controller can be null, in which case only focus is requested and no
                // keyboard is shown.
                keyboardController?.show()
            }
            .onFocusChanged { isFocusedSelf = it.hasFocus }
    ) {
        // Paints the container colour behind both the text area and the toggle, using the same
        // shape as the border.
        Row(
            modifier = Modifier
                .background(containerColor, shape)
                .fillMaxWidth()
        ) {
            // Gives the text part 80 percent of the row width; for a 300dp row that is 240dp, and
            // the spacer and toggle share the rest.
            Row(
                modifier = Modifier
                    .padding(start = FLTheme.dimens.spacingSmall, end = FLTheme.dimens.spacingMedium)
                    .fillMaxWidth(0.8f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Done IME action reports focus loss through onFocusChange(false) and then
                // runs onClick. Masking is chosen per recomposition from passwordVisible.
                TextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .padding(start = FLTheme.dimens.spacingSmall)
                        .wrapContentHeight()
                        .background(FLTheme.colors.inputBackground, RectangleShape)
                        .semantics { contentDescription = context.getString(R.string.password_field) }
                        .focusable()
                        .focusRequester(requester)
                        .onFocusChanged { isFocusedSelf = it.isFocused },
                    singleLine = true,
                    enabled = enabled,
                    textStyle = FLTheme.extendedTypography.body.copy(color = textColor),
                    label = { Text(text = placeholder, color = placeholderColor) },
                    visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            onFocusChange(false)
                            onClick()
                        }
                    ),
                    colors = colors
                )
            }
            // Keeps a small gap between the text area and the toggle column.
            Spacer(modifier = Modifier.width(FLTheme.dimens.spacingSmall))

            // The top padding lowers the toggle to line up with the text line rather than the
            // label.
            Row(
                modifier = Modifier.padding(top = FLTheme.dimens.spacingMedium, end = FLTheme.dimens.spacingMedium),
                horizontalArrangement = Arrangement.End
            ) {
                // A null iconResId removes the toggle, so the text stays masked. The id only gates
                // the button: the drawn icon always comes from PelvaRelIcons.
                if (iconResId != null) {
                    // Width, height and size all use iconSize, so the touch target is a square of
                    // that side.
                    IconButton(
                        modifier = Modifier
                            .width(FLTheme.dimens.iconSize)
                            .height(FLTheme.dimens.iconSize)
                            .size(FLTheme.dimens.iconSize)
                            .semantics {
                                // The label names the action a tap will perform: while the
                                // password is visible it reads as hide, otherwise show.
                                contentDescription = context.getString(
                                    if (passwordVisible) R.string.hide_password else R.string.show_password
                                )
                            },
                        onClick = {
                            passwordVisible = !passwordVisible
                        }
                    ) {
                        // contentDescription is null because the enclosing button already carries
                        // the spoken label.
                        Icon(
                            painter = painterResource(
                                id = if (passwordVisible) PelvaRelIcons.passwordVisibleIcon else PelvaRelIcons.passwordHiddenIcon
                            ),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
    // Emitted after the Box, outside the border and clip. It receives the fixed borderColor rather
    // than the focus-dependent border colour. This call is the only place maxLength is used; the
    // TextField does not cap input length.
    RoundEdgeSupportingText(
        supportingText,
        isError,
        enabled,
        startPadding,
        endPadding,
        bottomPadding,
        borderColor,
        maxLength
    )
}
