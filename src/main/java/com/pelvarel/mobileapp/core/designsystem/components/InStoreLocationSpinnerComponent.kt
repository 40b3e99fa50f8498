/*
 * Renders a read-only dropdown field: a bordered box whose row holds an optional tappable info
 * icon, a disabled text field that shows the caller's value under a placeholder label, and an
 * optional trailing spinner icon. Taps on the row, the text field or the spinner icon all call
 * onAction. The component never changes the value itself; the caller must pass the new value back
 * in. Tapping the info icon sets a remembered flag, and that flag shows an alert dialog with the
 * given title and message. The dialog's close button or a dismiss clears the flag again.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.localizedStringResource
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun inStoreLocationSpinner(
    placeholder: String,
    value: String,
    modifier: Modifier,
    focusedBorderColor: Color = FLTheme.colors.white,
    unfocusedBorderColor: Color = FLTheme.colors.white,
    focusedContainerColor: Color = FLTheme.colors.white,
    unfocusedContainerColor: Color = FLTheme.colors.white,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        disabledTextColor = FLTheme.colors.black,
        focusedBorderColor = FLTheme.colors.white,
        unfocusedBorderColor = FLTheme.colors.white,
    ),
    shape: RoundedCornerShape,
    infoIcon: Int?,
    infoIconContentDescription: String?,
    infoIconTint: Color = FLTheme.colors.white,
    spinnerIcon: Int?,
    infoDialogTitle: String,
    isInfoIconEnabled: Boolean,
    infoDialogMessage: String,
    onAction: () -> Unit,
) {
    // This context is passed to getLocalizedString when the dropdown suffix is added to the row
    // and trailing icon descriptions.
    val context = LocalContext.current
    // Not updated inside this component, so the unfocused colors apply
    var isFocused by remember { mutableStateOf(false) }

    // Controls whether the info dialog is visible. It is remembered so it survives recomposition.
    // Only the info icon's click sets it to true, and only the dialog's primary and dismiss
    // callbacks set it back to false.
    val isErrorShowing = remember {
        mutableStateOf(false)
    }
    val customA11yDescription =
        if (value.isNotEmpty()) "$placeholder,$value" else placeholder // If dropdown has value set, then customize the content description as "<placeholder>,<value>", else set it as "<placeholder>"

    // The outer box draws the border in the given shape. isTraversalGroup makes screen readers
    // visit its children as one group before moving on.
    Box(
        modifier = modifier
            .border(
                width = FLTheme.dimens.borderWidth,
                color = if (isFocused) {
                    focusedBorderColor
                } else {
                    unfocusedBorderColor
                },
                shape = shape,
            )
            .semantics {
                isTraversalGroup = true
            },
    ){

        // clickable comes first in the chain, so the padded area of the whole row takes taps and
        // calls onAction.
        Row(
            modifier = Modifier.clickable {
                onAction.invoke()
            }
                .background(if (isFocused) { focusedContainerColor } else {
                    unfocusedContainerColor }, shape)
                .withCustomAccessibility(
                    customA11yDescription + getLocalizedString(R.string.accessibility_dropdown, context)
                )
                .padding(start = FLTheme.dimens.spacing, end = FLTheme.dimens.endSpacing)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The weights 8f and 1f split the row's width 8:9 and 1:9 between the field area and
            // the spinner icon area.
            Box(
                modifier = Modifier.weight(8f)
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The info icon is drawn only when an icon resource is given. If no content
                    // description is passed, its description falls back to a localized info
                    // string.
                    if (infoIcon != null) {
                        val iconLabel = localizedStringResource(R.string.input_field_icon)
                        val iconDescription =
                            infoIconContentDescription ?: localizedStringResource(R.string.info_icon_ada_txt)
                        // The trailing lambda is the icon's click handler. It opens the info
                        // dialog by setting isErrorShowing.
                        leadingIcon(
                            infoIcon,
                            iconLabel,
                            iconDescription,
                            isInfoIconEnabled,
                            infoIconTint,
                        ) {
                            isErrorShowing.value = true
                        }
                    }
                    // The field is both readOnly and disabled, so no keyboard opens and
                    // onValueChange does nothing. Its own clickable sends taps to onAction, and
                    // its merged semantics give it the same placeholder-and-value description as
                    // the row.
                    TextField(
                        value = value,
                        modifier = Modifier
                            .height(FLTheme.dimens.textFieldHeight)
                            .background(FLTheme.colors.white, RectangleShape)
                            .clip(shape)
                            .semantics(mergeDescendants = true) { contentDescription = customA11yDescription }
                            .withCustomAccessibility(customA11yDescription)
                            .clickable {
                                onAction.invoke()
                            },
                        onValueChange = {},
                        readOnly = true,
                        enabled = false,
                        textStyle = FLTheme.typography.body.copy(color = FLTheme.colors.textPrimary),
                        label = { Text(text = placeholder) },
                        isError = false,
                        colors = colors,
                    )
                }
            }
            // This box keeps its 1f weight even when spinnerIcon is null, so the field area does
            // not grow to fill that space.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                if (spinnerIcon != null) {
                    TrailingIcon(
                        spinnerIcon,
                        placeholder + getLocalizedString(R.string.accessibility_dropdown, context)
                    ) {
                        onAction.invoke()
                    }
                }
            }
        }
    }
    // The dialog is declared outside the bordered box and shows only while the flag is true. Both
    // of its exits reset the flag, so it closes on either path.
    if (isErrorShowing.value){
        FLAlertDialog(
            true,
            false,
            painterResource(PelvaRelIcons.info),
            infoDialogTitle,
            infoDialogMessage,
            widthFraction = 0.99f,
            primaryButtonText = localizedStringResource(R.string.close_primary_button),
            onPrimaryClick = { isErrorShowing.value = false },
            onDismiss = { isErrorShowing.value = false },
        )
    }
}
