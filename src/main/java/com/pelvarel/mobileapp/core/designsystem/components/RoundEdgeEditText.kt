/*
 * Draws a single-line text input inside a rounded, bordered box, with an optional leading icon
 * before it and an optional trailing icon after it. The caller owns the text: the field shows
 * value and passes edits back through onValueChange, within maxLength. Remembered local state
 * tracks focus, which picks the border and background colors, and whether the info dialog is open.
 * When iconClickable is true, the leading icon opens that dialog and its close button or a dismiss
 * closes it again. The trailing icon's tint follows whether value is empty, and taps on it go to
 * onIconClick.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityDescription
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * The shape is used for both the border and the clip, so the outline and the clipped corners
 * match. The onFocusChanged parameter is called only from the Done action, always with false.
 * Focus-driven styling comes from the Box's own focus listener instead.
 */
@Composable
fun RoundEdgeEditText(
    label: String,
    value: String,
    isError: Boolean,
    onFocusChanged: (Boolean) -> Unit = {},
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    shape: RoundedCornerShape,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIconResId: Int? = null,
    backgroundColor: Color = FLTheme.colors.iconBackground,
    iconClickable: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    dialogTitle: String? = null,
    dialogText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    onImeAction: (() -> Unit)? = null,
    contentDescription: String = label,
    leadingIconDescription: String? = null,
    trailingIconDescription: String? = null,
    maxLength: Int? = null,
    onIconClick: (() -> Unit)? = null,
    errorMessage: String? = null
) {
    // Kept in remember so the focused look survives recomposition. It is written only by the Box's
    // onFocusChanged modifier.
    var isTextFieldFocused by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Set to true only by a tap on a clickable leading icon and back to false by the dialog's
    // callbacks.
    var showDialog by remember { mutableStateOf(false) }
    var text by remember { mutableStateOf("") }
    // This can be null when no software keyboard controller is available, so the call below uses a
    // safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // An error outranks focus. A field that is both focused and in error gets borderError, and an
    // unfocused valid field gets surfaceDefault.
    val borderColor = when {
        isError -> FLTheme.colors.borderError
        isTextFieldFocused -> FLTheme.colors.borderFocused
        else -> FLTheme.colors.surfaceDefault
    }
    // The border is drawn before the clip, so it follows the same rounded outline as the content.
    // A tap on the box outside the field hides the soft keyboard.
    Box(
        modifier = modifier
            .border(
                width = FLTheme.dimens.borderWidth,
                color = borderColor,
                shape = shape
            )
            .clip(shape)
            .clickable { keyboardController?.hide() }
            .onFocusChanged { focusState ->
                isTextFieldFocused = focusState.isFocused
                text = value
            }
    ) {
        // The row background uses the same focus flag as the border, so both switch together when
        // focus moves.
        Row(
            modifier = Modifier
                .background(
                    if (isTextFieldFocused) FLTheme.colors.surfaceFocused else FLTheme.colors.surfaceDefault
                )
                .padding(start = FLTheme.dimens.spacingSmall, end = FLTheme.dimens.spacingMedium)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no leading icon, nothing is drawn in its place. The row then starts with the
            // text field after the start padding.
            leadingIcon?.let {
                // The icon sits on a circle filled with backgroundColor and inset by iconPadding.
                // The clickable modifier is added only when iconClickable is true, so otherwise
                // taps on the icon do nothing.
                Image(
                    painter = painterResource(id = it),
                    contentDescription = leadingIconDescription,
                    modifier = Modifier
                        .width(FLTheme.dimens.iconContainerSize)
                        .height(FLTheme.dimens.iconContainerSize)
                        .size(FLTheme.dimens.iconSize)
                        .clip(CircleShape)
                        .background(backgroundColor)
                        .padding(FLTheme.dimens.iconPadding)
                        .withCustomAccessibility(testTag = "LEADING_ICON")
                        .then(
                            if (iconClickable) Modifier.clickable { showDialog = true } else Modifier
                        )
                )
            }
            // The field is controlled: it always shows value, so typed text appears only after the
            // caller passes the accepted string back. The Done action runs onImeAction first and then
            // reports focus loss through onFocusChanged. It fires only while keyboardOptions keep
            // ImeAction.Done, which is the default.
            TextField(
                value = value,
                // Input longer than maxLength is ignored
                onValueChange = {
                    if (maxLength == null || it.length <= maxLength) {
                        // The whole new string is dropped, not cut to length. With maxLength 5 and
                        // value "abcde", typing or pasting into "abcdef" never reaches the caller,
                        // so the field keeps showing "abcde".
                        onValueChange(it)
                    }
                },
                label = { Text(text = label) },
                modifier = Modifier
                    .padding(start = FLTheme.dimens.spacingSmall)
                    .sessionReplayMask(true)
                    .wrapContentHeight()
                    .background(FLTheme.extendedColors.inputBackground)
                    .withAccessibilityDescription(
                        // An error message given with isError is read after the description.
                        if (isError && errorMessage != null) "$contentDescription, $errorMessage" else contentDescription,
                        getLocalizedString(R.string.input_field, context)
                    ),
                textStyle = FLTheme.typography.body.copy(color = FLTheme.colors.textPrimary),
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(onDone = {
                    onImeAction?.invoke()
                    onFocusChanged(false)
                }),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = FLTheme.colors.textPrimary,
                    focusedBorderColor = FLTheme.extendedColors.inputBackground,
                    unfocusedBorderColor = FLTheme.extendedColors.inputBackground
                ),
            )
            // This gap is drawn even when there is no trailing icon.
            Spacer(modifier = Modifier.width(FLTheme.dimens.spacingSmall))
            // The tint is iconInactive while value is empty and iconActive once it holds any
            // character. The icon reacts to taps even when onIconClick is null, but then nothing
            // happens.
            trailingIconResId?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = trailingIconDescription,
                    modifier = Modifier
                        .width(FLTheme.dimens.iconSize)
                        .height(FLTheme.dimens.iconSize)
                        .withTestTag("TRAILING_ICON")
                        .size(FLTheme.dimens.iconSize)
                        .clickable { onIconClick?.invoke() },
                    colorFilter = ColorFilter.tint(
                        if (value.isEmpty()) FLTheme.colors.iconInactive else FLTheme.colors.iconActive
                    )
                )
            }
        }
    }
    // The dialog is composed only while showDialog is true, and isVisible is always true here.
    // Both the close button and a dismiss reset the flag, which removes the dialog on the next
    // recomposition.
    if (showDialog) {
        FLAlertDialog(
            isVisible = true,
            icon = painterResource(id = PelvaRelIcons.info),
            title = dialogTitle,
            description = dialogText,
            widthFraction = 0.99f,
            primaryButtonText = getComposeLocalizedString(R.string.close_primary_button),
            onPrimaryClick = { showDialog = false },
            onDismiss = { showDialog = false }
        )
    }
}
