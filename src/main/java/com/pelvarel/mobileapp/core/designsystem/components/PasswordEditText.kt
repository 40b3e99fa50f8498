package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * A Composable function that allows password masking or unmasking.
 * label - the label inside the text box
 * value - text to be displayed in the text box
 * isError - when true the border uses the active border color, otherwise it follows the focus state
 * onFocusChanged - used together with onDone when the keyboard action is done
 * onValueChange - returns the updated text after user input
 * modifier - modifier applied to the outer box
 * startIconRes - drawable resource of the icon displayed at the start of the text box
 * endIconRes - when not null, the mask / unmask toggle button is displayed
 * shape - shape of the box that holds the text
 * hint - hint to be read to accessibility users
 * keyboardOptions - options used for configuring the keyboard
 * onDone - called when the keyboard action is done
 */
@Composable
fun PasswordEditText(
    label: String,
    value: String,
    isError: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    startIconRes: Int?,
    endIconRes: Int?,
    shape: RoundedCornerShape,
    hint: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Password,
        imeAction = ImeAction.Done
    ),
    onDone: () -> Unit
) {
    // Both the outer box and the text field write this flag, so whichever reports focus last wins.
    // It drives the background and, when not in error, the border.
    var isFocused by remember { mutableStateOf(false) }
    val softInputKeyboardController = LocalSoftwareKeyboardController.current
    // Starts masked. remember keeps the choice across recompositions but not across configuration
    // changes.
    var isPasswordShown by remember { mutableStateOf(false) }
    val context = LocalContext.current

    val borderWidth = FLTheme.dimens.borderWidth
    // In error, the active border is always shown and focus is ignored. Otherwise focus picks
    // between the focused colour and neutral.
    val borderColor = if (isError) FLTheme.palette.activeBorder else {
        if (isFocused) FLTheme.palette.focusedBorder else FLTheme.palette.neutral
    }

    // Tapping anywhere in the box that the field does not consume hides the soft keyboard. If no
    // keyboard controller is available, the tap does nothing.
    Box(
        modifier = modifier
            .border(borderWidth, borderColor, shape)
            .clip(shape)
            .clickable(
                onClick = { softInputKeyboardController?.hide() }
            )
            .onFocusChanged { isFocused = it.isFocused }
    ) {
        Row(
            modifier = Modifier
                .background(
                    if (isFocused) {
                        FLTheme.palette.focusedBackground
                    } else {
                        FLTheme.palette.neutral
                    }
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            // Takes 80% of the row, leaving the remaining 20% for the spacer and the mask toggle.
            Row(
                modifier = Modifier
                    .padding(
                        start = FLTheme.dimens.horizontalSpacing,
                        end = FLTheme.dimens.edgePadding
                    )
                    .fillMaxWidth(0.8f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (startIconRes != null) {
                    Image(
                        painter = painterResource(id = startIconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .width(FLTheme.dimens.iconBoxSize)
                            .height(FLTheme.dimens.iconBoxSize)
                            .size(FLTheme.dimens.iconSize)
                            .clip(CircleShape)
                            .background(FLTheme.palette.iconBackground)
                            .padding(FLTheme.dimens.iconPadding)
                            .semantics(mergeDescendants = false) {
                                // The image's own description is null, so this semantics block is
                                // what screen readers announce for the start icon.
                                contentDescription = context.getString(R.string.text_box_use_help)
                            }
                    )
                }
                // The field is controlled: typed text only shows up after the caller passes it
                // back as value. onDone runs only for the Done IME action. It clears focus through
                // onFocusChanged before calling onDone.
                OutlinedTextField(
                    value = value,
                    onValueChange = { onValueChange(it) },
                    modifier = Modifier
                        .padding(start = FLTheme.dimens.horizontalSpacing)
                        .wrapContentHeight()
                        .background(FLTheme.colors.fieldBackground)
                        .semantics(mergeDescendants = false) {
                            // The hint is inserted into the instruction format string, with a
                            // missing hint inserted as empty text.
                            contentDescription =
                                context.getString(R.string.text_box_field_instruction_format, hint.orEmpty())
                        }
                        .focusable()
                        .onFocusChanged { isFocused = it.isFocused },
                    label = { Text(text = label) },
                    visualTransformation = if (isPasswordShown) {
                        VisualTransformation.None
                    } else {
                        // Masking only changes how the text is drawn. onValueChange always
                        // receives the plain text.
                        PasswordVisualTransformation()
                    },
                    keyboardOptions = keyboardOptions,
                    keyboardActions = KeyboardActions(onDone = {
                        onFocusChanged(false)
                        onDone()
                    }),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        disabledTextColor = FLTheme.palette.inputText,
                        disabledContainerColor = FLTheme.colors.fieldBackground,
                        disabledBorderColor = FLTheme.colors.fieldBackground
                    ),
                    textStyle = FLTheme.typography.body.copy(color = FLTheme.palette.inputText),
                )
            }
            Spacer(modifier = Modifier.width(FLTheme.dimens.horizontalSpacing))
            Row(
                modifier = Modifier.padding(
                    top = FLTheme.dimens.edgePadding,
                    end = FLTheme.dimens.edgePadding
                ),
                horizontalArrangement = Arrangement.End
            ) {
                // The toggle is shown only when this is non-null. The drawn icon comes from
                // PelvaRelIcons and follows the mask state.
                if (endIconRes != null) {
                    val icon = if (isPasswordShown) {
                        PelvaRelIcons.passwordShown
                    } else {
                        PelvaRelIcons.passwordHidden
                    }
                    IconButton(
                        onClick = {
                            isPasswordShown = !isPasswordShown
                        },
                        modifier =
                        Modifier
                            .width(FLTheme.dimens.iconSize)
                            .height(FLTheme.dimens.iconSize)
                            .size(FLTheme.dimens.iconSize)
                            .semantics(mergeDescendants = false) {
                                // Describes what a tap will do, not the current state: while the
                                // text is shown, a tap masks it.
                                contentDescription = if (isPasswordShown) {
                                    context.getString(R.string.text_box_password_mask_action)
                                } else {
                                    context.getString(R.string.text_box_password_unmask_action)
                                }
                            }
                    ) {
                        // The description is null here because the button's semantics already
                        // announce the action.
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}
