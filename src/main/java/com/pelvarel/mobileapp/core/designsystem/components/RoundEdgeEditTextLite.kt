/*
 * Draws a rounded, bordered single-line text input with an optional leading icon, an optional
 * trailing icon, an error line under it and an alert dialog, plus a wrapper that maps address-form
 * parameters onto it. RoundEdgeEditTextLite holds the focus and dialog state and hands parts of it
 * to the smaller composables: placeholderText gets the focus flag for its style, leadingIcon gets
 * a callback that opens errorDialog, and fieldLabel gets the error flags. Focus decides which text
 * is shown: the caller's value while focused, its formatWithArgs(false) result otherwise. Edits
 * are not stored here; they go straight to onValueChange, so the caller must pass the new value
 * back in.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.formatWithArgs
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.extensions.withContentDescription
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import kotlinx.coroutines.android.awaitFrame

/**
 * The colour parameters and colors have no defaults, so every caller supplies the full palette;
 * most other parameters fall back to FLTheme tokens.
 */
@Composable
fun RoundEdgeEditTextLite(
    placeholder: String,
    value: String,
    isError: Boolean,
    onFocusChange: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorBorderColor: Color = FLTheme.colors.errorBorder,
    focusedBorderColor: Color,
    unfocusedBorderColor: Color,
    focusedBackgroundColor: Color,
    unfocusedBackgroundColor: Color,
    labelColor: Color,
    colors: TextFieldColors,
    textColor: Color,
    shape: RoundedCornerShape = RoundedCornerShape(FLTheme.dimens.spacingMedium),
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
    errorMessage: String? = null,
    contentDescription: String? = null,
    leadingIconRes: Int? = null,
    leadingIconContentDescription: String? = null,
    trailingIconRes: Int? = null,
    keyboardController: SoftwareKeyboardController? = null,
    errorHorizontalPadding: Dp = FLTheme.dimens.labelSpacing,
    errorOffset: Dp = FLTheme.dimens.labelSpacing,
    errorSpacing: Dp = FLTheme.dimens.labelSpacing,
    errorTextAlign: TextAlign = TextAlign.Center,
    onDone: (() -> Unit)? = null,
    disabledTextColor: Color = FLTheme.colors.disabledText,
    enabled: Boolean = true,
    borderWidth: Dp = FLTheme.dimens.borderWidth,
    testTag: String? = null,
    isOptional: Boolean? = false,
    leadingIconBackgroundColor: Color = FLTheme.palette.iconContainer,
    leadingIconClickable: Boolean = false,
    errorDialogTitle: String? = null,
    errorDialogMessage: String? = null
) {
    // Used only for the localized fallback description of the leading icon.
    val context = LocalContext.current
    // Written by two focus listeners. The outer Box stores enabled && focused, while the inner
    // field stores it.isFocused without checking enabled, so whichever listener runs last decides
    // the value.
    var isFocused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // The spoken name is contentDescription when one is given, otherwise the placeholder.
    var accessibilityText = placeholder
    if (contentDescription != null) {
        accessibilityText = contentDescription
    }
    // Set to true by a leading-icon click and reset through the callback passed to errorDialog.
    var showErrorDialog by remember { mutableStateOf(false) }

    // Keyed on value, so each new value from the caller recomputes the formatted copy and drops
    // whatever the focus listener last wrote.
    var displayValue by remember(value) { mutableStateOf(value.formatWithArgs(false)) }

    // Moves focus to the field once an error is reported.
    LaunchedEffect(isError) {
        // The effect restarts only when isError changes. Focus is therefore taken on a
        // false-to-true change, or on first composition if the field starts in error, but not
        // again while the error stays.
        if (isError) {
            // Waits for the next frame, so focus is requested after the field carrying
            // focusRequester has been laid out.
            awaitFrame()
            focusRequester.requestFocus()
        }
    }

    // The border colour follows a fixed precedence: error, then focus, then the unfocused colour.
    // The first two apply only when enabled, so a disabled field never shows the error border.
    Box(
        modifier = modifier
            .border(
                borderWidth,
                if (isError && enabled) errorBorderColor
                else if (isFocused && enabled) focusedBorderColor
                else unfocusedBorderColor,
                shape
            )
            .clickable(enabled = enabled) {
                // A tap anywhere on the frame focuses the text field and shows the keyboard, if a
                // controller was passed; enabled = false turns this off.
                focusRequester.requestFocus()
                keyboardController?.show()
            }
            .onFocusChanged { focusState ->
                isFocused = enabled && focusState.isFocused
                // Gaining focus swaps in the raw value for editing; losing focus swaps back to the
                // formatted copy.
                displayValue = if (focusState.isFocused) value else value.formatWithArgs(false)
                // The caller receives the plain focus flag, not gated by enabled.
                onFocusChange(focusState.isFocused)
            }
    ) {
        // The background uses the same enabled-and-focused rule as the border, but has no error
        // case.
        Row(
            modifier = Modifier
                .background(if (isFocused && enabled) focusedBackgroundColor else unfocusedBackgroundColor, shape)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied before fillMaxWidth(0.8f), so the 80% is taken of the width left
            // after padding. For example, with 400dp available and 16dp on each side, this Row is
            // 32 + 0.8 × 368 = 326.4dp wide, and the weighted trailing Row gets the rest.
            Row(
                modifier = Modifier
                    .padding(start = FLTheme.dimens.inputStartPadding, end = FLTheme.dimens.inputEndPadding)
                    .fillMaxWidth(0.8f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Always called, but it draws nothing when leadingIconRes is null. Its click opens
                // the dialog only when leadingIconClickable is true.
                leadingIcon(
                    iconResId = leadingIconRes,
                    testTagLeadingIcon = getComposeLocalizedString(R.string.input_field_icon),
                    contentDescription = leadingIconContentDescription
                        ?: getLocalizedString(R.string.info_icon_ada_txt, context),
                    clickable = leadingIconClickable,
                    backgroundColor = leadingIconBackgroundColor,
                    onClick = { showErrorDialog = true }
                )

                // The description appends the error message only when isError is true and
                // errorMessage is not null: "City" with "Enter a city" becomes "City, Enter a
                // city". The test tag falls back to the placeholder. The focusRequester attached
                // here is the one the error effect and the frame click use.
                val fieldModifier = Modifier
                    .semantics {
                        this.contentDescription =
                            if (isError && errorMessage != null) "$accessibilityText, $errorMessage"
                            else accessibilityText
                        this.testTag = testTag ?: placeholder
                    }
                    .padding(start = FLTheme.dimens.smallSpacing)
                    .sessionReplayMask(true)
                    .wrapContentHeight()
                    .background(FLTheme.colors.inputBackground)
                    .clip(shape)
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused = it.isFocused }

                // The raw value is shown while focused, the formatted one otherwise.
                val fieldValue = if (isFocused) value else displayValue

                // The Done action runs onDone and then reports false to onFocusChange without
                // changing focus. isFocused and displayValue therefore keep their values until
                // focus actually moves.
                TextField(
                    value = fieldValue,
                    onValueChange = onValueChange,
                    modifier = fieldModifier,
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = FLTheme.extendedTypography.inputText.copy(
                        color = if (enabled) textColor else disabledTextColor
                    ),
                    label = {
                        placeholderText(placeholder, enabled, labelColor, disabledTextColor, isFocused)
                    },
                    visualTransformation = visualTransformation,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = KeyboardActions(onDone = {
                        onDone?.invoke()
                        onFocusChange(false)
                    }),
                    singleLine = true,
                    colors = colors
                )
            }

            // The weighted Row is measured after its unweighted sibling and fills the remaining
            // width; End arrangement pushes the trailing icon to the right edge.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = FLTheme.dimens.spacingMedium),
                horizontalArrangement = Arrangement.End
            ) {
                // The spacer is drawn even when there is no trailing icon.
                iconWithSpacer(trailingIconRes)
            }
        }
    }
    // Arguments are positional: isError lands in the enabled parameter and enabled in visible.
    // fieldLabel requires both, so the line appears only when the field is in error and enabled.
    // The error border colour tints the text, and errorOffset shifts it down.
    fieldLabel(
        errorMessage,
        isError,
        enabled,
        errorHorizontalPadding,
        errorOffset,
        errorSpacing,
        errorBorderColor,
        errorTextAlign
    )
    // Closing the dialog calls back with false, which hides it on the next recomposition.
    errorDialog(showErrorDialog, errorDialogTitle, errorDialogMessage) { showErrorDialog = it }
}

@Composable
fun fieldLabel(
    text: String?,
    enabled: Boolean,
    visible: Boolean,
    startPadding: Dp,
    topPadding: Dp,
    spacing: Dp,
    color: Color,
    textAlign: TextAlign
) {
    // With a null text nothing is composed. With text present but flags off, an empty padded
    // Column of zero height remains.
    if (text != null) {
        // offset moves the column down when drawn but reserves no space, so it can overlap
        // whatever follows; only the Spacer adds real height.
        Column(
            modifier = Modifier
                .padding(start = startPadding, end = startPadding)
                .offset(y = topPadding)
        ) {
            // The Spacer sits inside this check, so no gap is left when the message is hidden.
            if (enabled && visible) {
                Text(
                    text = text,
                    color = color,
                    textAlign = textAlign,
                    style = FLTheme.extendedTypography.errorText
                )
                Spacer(modifier = Modifier.height(spacing))
            }
        }
    }
}

@Composable
fun leadingIcon(
    iconResId: Int?,
    testTagLeadingIcon: String,
    contentDescription: String = "",
    clickable: Boolean = false,
    backgroundColor: Color = FLTheme.colors.iconBackground,
    onClick: () -> Unit = {}
) {
    // A null resource composes nothing and reserves no space in the Row.
    if (iconResId != null) {
        val painter = painterResource(iconResId)
        // width and height fix the constraints first, so the later size call cannot change the
        // measured size. Padding is applied on start, top and bottom only.
        val iconModifier = Modifier
            .width(FLTheme.dimens.iconContainerSize)
            .height(FLTheme.dimens.iconContainerSize)
            .size(FLTheme.dimens.iconSize)
            .clip(CircleShape)
            .background(backgroundColor)
            .padding(
                start = FLTheme.dimens.iconPadding,
                top = FLTheme.dimens.iconPadding,
                bottom = FLTheme.dimens.iconPadding
            )
            .semantics { role = Role.Image }
            .withContentDescription(contentDescription, testTagLeadingIcon)

        // The image gives no description itself. Its description is passed to withContentDescription.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = iconModifier
                .then(if (clickable) Modifier.clickable { onClick() } else Modifier)
        )
    }
}

@Composable
fun placeholderText(
    placeholder: String,
    enabled: Boolean,
    enabledColor: Color,
    disabledColor: Color,
    useAltStyle: Boolean
) {
    // The colour depends only on enabled; the style depends only on the focus flag passed in as
    // useAltStyle.
    val color = if (enabled) enabledColor else disabledColor
    val textStyle = if (useAltStyle) FLTheme.typography.focusedLabel else FLTheme.extendedTypography.label
    // The placeholder goes in the second argument of withContentDescription, the position
    // leadingIcon uses for its test tag.
    Text(
        text = placeholder,
        modifier = Modifier.withContentDescription("", placeholder),
        color = color,
        style = textStyle
    )
}

@Composable
fun errorDialog(
    isVisible: Boolean,
    title: String?,
    message: String?,
    isErrorVisible: (Boolean) -> Unit
) {
    // Both the Close button and dismissal report false; the visible flag is owned by the caller.
    FLAlertDialog(
        isVisible = isVisible,
        icon = painterResource(PelvaRelIcons.alert),
        title = title,
        description = message,
        primaryButtonText = getComposeLocalizedString(R.string.close_primary_button),
        onPrimaryClick = { isErrorVisible(false) },
        onDismiss = { isErrorVisible(false) }
    )
}

@Composable
fun iconWithSpacer(iconResId: Int?) {
    // The spacer always takes smallSpacing of width, whether or not an icon follows.
    Spacer(modifier = Modifier.width(FLTheme.dimens.smallSpacing))
    iconResId?.let { iconImage(it) }
}

@Composable
fun iconImage(iconResId: Int) {
    // The icon is drawn at a fixed iconSize and gives no description of its own.
    Image(
        painter = painterResource(iconResId),
        contentDescription = null,
        modifier = Modifier.size(FLTheme.dimens.iconSize)
    )
}

/**
 * [RoundEdgeEditTextLite] with the parameters of the address forms: [label] is the text shown in the
 * empty field, [placeholder] (the "required" text) is spoken instead of it, [borderColor] frames the
 * field focused or not (the callers pick the error colour themselves), [errorColor] frames it in
 * error, [accentColor] colours the label and [errorText] is the error line. [onImeAction] runs on
 * the Done action. The field is single-line, so [maxLines] has no effect; the content paddings
 * space the error line.
 */
@Composable
fun roundEdgeEditTextLite(
    label: String,
    value: String,
    isError: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    onEditValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: RoundedCornerShape = RoundedCornerShape(FLTheme.dimens.spacingMedium),
    textColor: Color,
    errorColor: Color,
    borderColor: Color,
    errorLabelColor: Color,
    backgroundColor: Color,
    accentColor: Color,
    colors: TextFieldColors,
    placeholder: String? = null,
    errorText: String? = null,
    transformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
    keyboardController: SoftwareKeyboardController? = null,
    contentPaddingHorizontal: Dp = FLTheme.dimens.labelSpacing,
    contentPaddingVertical: Dp = FLTheme.dimens.labelSpacing,
    maxLines: Int = 1,
    onImeAction: (() -> Unit)? = null,
) {
    // label becomes the shown placeholder and placeholder becomes the spoken description. One
    // borderColor and one backgroundColor serve both focus states, and the label colour switches
    // to errorLabelColor while isError is true. errorOffset and readOnly keep their defaults. No
    // leading icon is passed, so this wrapper never opens the error dialog.
    RoundEdgeEditTextLite(
        placeholder = label,
        value = value,
        isError = isError,
        onFocusChange = onFocusChanged,
        onValueChange = onEditValueChange,
        modifier = modifier,
        errorBorderColor = errorColor,
        focusedBorderColor = borderColor,
        unfocusedBorderColor = borderColor,
        focusedBackgroundColor = backgroundColor,
        unfocusedBackgroundColor = backgroundColor,
        labelColor = if (isError) errorLabelColor else accentColor,
        colors = colors,
        textColor = textColor,
        shape = shape,
        visualTransformation = transformation,
        keyboardOptions = keyboardOptions,
        errorMessage = errorText,
        contentDescription = placeholder,
        keyboardController = keyboardController,
        errorHorizontalPadding = contentPaddingHorizontal,
        errorSpacing = contentPaddingVertical,
        onDone = onImeAction,
        enabled = enabled,
    )
}
