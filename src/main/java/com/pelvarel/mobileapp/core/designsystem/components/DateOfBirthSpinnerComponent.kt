/*
 * Draws a date of birth field that never edits its own text: the caller passes selectedValue in
 * and hears of taps through onSecondary, which both the text field and the trailing icon invoke. A
 * remembered flag decides whether the info dialog is composed. The leading icon sets that flag
 * only when enabled, and either dialog callback clears it.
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.localizedStringResource
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.extensions.withTagAndLabel
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Read-only date of birth field with an optional leading info icon and an optional trailing dropdown icon.
 *
 * Tapping the field or the dropdown icon calls [onSecondary]. When [enabled], tapping the info icon
 * opens an alert dialog that shows [hint] and [onClick] as its texts.
 */
@Composable
fun dateOfBirthSpinner(
    placeholder: String,
    selectedValue: String,
    modifier: Modifier = Modifier,
    textColor: Color = FLTheme.colors.primary,
    borderColor: Color = FLTheme.colors.primary,
    focusedColor: Color = FLTheme.colors.primary,
    unfocusedColor: Color = FLTheme.colors.primary,
    colors: TextFieldColors,
    shape: RoundedCornerShape,
    labelColor: Color,
    helperText: String?,
    iconResId: Int?,
    iconSize: Int?,
    hint: String,
    enabled: Boolean,
    onClick: String,
    onSecondary: () -> Unit
) {
    val context = LocalContext.current
    val isFocused by remember { mutableStateOf(false) }
    // Remembered so the dialog stays open across recompositions; because it is local, the caller
    // cannot open or close the dialog.
    var showInfoDialog by remember { mutableStateOf(false) }
    val finalBorderColor = if (isFocused) {
        textColor
    } else {
        borderColor
    }
    val finalBoxColor = if (isFocused) {
        focusedColor
    } else {
        unfocusedColor
    }

    Box(
        modifier = modifier
            .border(
                width = FLTheme.dimens.border,
                color = finalBorderColor,
                shape = shape
            )
            .semantics {
                // Marks the outer Box as a traversal group so accessibility services read its
                // children together before moving to content outside it.
                isTraversalGroup = true
            }
    ) {
        Row(
            modifier = Modifier
                .background(
                    color = finalBoxColor,
                    shape = shape
                )
                .padding(start = FLTheme.dimens.small, end = FLTheme.dimens.medium)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 8 and 1 give the text area eight ninths of the row's padded width and the
            // trailing slot one ninth, even when that slot draws no icon.
            Box(
                modifier = Modifier.weight(8f)
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The leading info icon appears only when iconResId is non-null; with a null
                    // id the text field starts right after the row's start padding.
                    if (iconResId != null) {
                        // Clipping to a circle before the background paints labelColor as a round
                        // badge, and the padding that follows insets the drawing inside it.
                        Image(
                            painter = painterResource(id = iconResId),
                            contentDescription = getLocalizedString(R.string.info_icon_ada_txt, context),
                            modifier = Modifier
                                .width(FLTheme.dimens.iconContainerSize)
                                .height(FLTheme.dimens.iconContainerSize)
                                .size(FLTheme.dimens.iconSize)
                                .clip(CircleShape)
                                .background(labelColor, RectangleShape)
                                .padding(FLTheme.dimens.iconPadding)
                                .withTagAndLabel(null, "LEADING_ICON")
                                .then(
                                    if (enabled) {
                                        // When disabled, the icon still shows and keeps its
                                        // content description but ignores taps.
                                        Modifier.clickable { showInfoDialog = true }
                                    } else {
                                        Modifier
                                    }
                                )
                        )
                    }

                    // Values over 24 characters are cut to 24 and given an ellipsis, so a 30
                    // character value shows 27 characters, while a value of exactly 24 is shown
                    // unchanged.
                    val displayText = if (selectedValue.length > 24) {
                        selectedValue.take(24) + "..."
                    } else {
                        selectedValue
                    }

                    // The field is disabled, read-only and drops every edit, so its text changes
                    // only when the caller passes a new selectedValue, and it draws with the
                    // disabled colors from colors.
                    TextField(
                        value = displayText,
                        onValueChange = { },
                        modifier = Modifier
                            .padding(start = FLTheme.dimens.small)
                            .height(FLTheme.dimens.large)
                            .background(Color.Transparent, RectangleShape)
                            .clip(shape)
                            .semantics {
                                // Announces the field to accessibility services as a dropdown list
                                // rather than as an editable text field.
                                role = Role.DropdownList
                            }
                            .withTagAndLabel(testTag = helperText.orEmpty())
                            .clickable(enabled = true) {
                                // This click is enabled regardless of the enabled parameter, which
                                // governs only the info icon, so taps on the field always reach
                                // onSecondary.
                                onSecondary()
                            },
                        enabled = false,
                        readOnly = true,
                        textStyle = FLTheme.typography.bodyLarge.copy(color = FLTheme.colors.textPrimary),
                        label = { Text(text = placeholder) },
                        singleLine = true,
                        colors = colors
                    )
                }

                Spacer(modifier = Modifier.width(FLTheme.dimens.small))
            }

            Box(
                modifier = Modifier.weight(1f)
            ) {
                // The trailing icon is drawn only when iconSize is non-null; its content
                // description joins placeholder directly to the localized dropdown suffix with no
                // separator.
                if (iconSize != null) {
                    TrailingIcon(
                        iconSize,
                        placeholder + getLocalizedString(R.string.accessibility_dropdown, context)
                    ) {
                        onSecondary()
                    }
                }
            }
        }
    }

    // Composed outside the bordered Box and only while the flag is set, so isVisible can stay
    // true, and the icon and close text are resolved only then.
    if (showInfoDialog) {
        val dialogIcon = painterResource(id = PelvaRelIcons.Info)
        val closeText = localizedStringResource(R.string.close_primary_button)
        // The dialog title shows hint and its body shows the onClick string; dismissing or
        // pressing the primary button clears the flag, which removes the dialog on the next
        // recomposition.
        FLAlertDialog(
            isVisible = true,
            icon = dialogIcon,
            title = hint,
            description = onClick,
            widthFraction = 0.99f,
            primaryButtonText = closeText,
            onDismiss = { showInfoDialog = false },
            onPrimaryClick = { showInfoDialog = false }
        )
    }
}
