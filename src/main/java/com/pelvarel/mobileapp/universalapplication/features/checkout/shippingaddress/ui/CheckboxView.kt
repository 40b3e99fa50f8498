/*
 * Draws a full-width row with a checkbox followed by its title text. The caller owns the checked
 * state: the box shows `checked` and forwards taps to `onCheckedChange`. The accessibility
 * description on the box is picked from four strings, based on whether it is enabled and whether
 * it is checked. The title turns to the disabled text colour when the box is disabled.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvarel.mobileapp.core.designsystem.extensions.withRoleAndTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * The checkbox is stateless, so a tap has no visible effect unless the caller updates `checked`
 * inside `onCheckedChange`.
 */
@Composable
fun CheckboxView(
    title: String,
    checkedStatusAda: String,
    unCheckedStatusAda: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    disabledCheckedStatusAda:String = "",
    disabledUncheckedStatusAda: String = "",
    onCheckedChange: ((Boolean) -> Unit),
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // `requiredSize` forces the box to the checkbox size even if the parent's constraints
        // differ. Every instance gets the same test tag. When the box is disabled, the description
        // falls back to the disabled strings, which are empty unless the caller supplies them.
        Checkbox(
            modifier = Modifier
                .size(FLTheme.dimens.checkboxSize)
                .requiredSize(FLTheme.dimens.checkboxSize)
                .padding(
                    FLTheme.dimens.checkboxPadding
                )
                .withRoleAndTag(
                    tag = "checkout_military_checkbox",
                    ada = if (enabled) (if (checked) checkedStatusAda else unCheckedStatusAda)
                    else if (checked) disabledCheckedStatusAda else disabledUncheckedStatusAda
                ),
            checked = checked,
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = FLTheme.colorSchemes.main.checkboxChecked,
                uncheckedColor = FLTheme.palette.checkboxUnchecked,
                checkmarkColor = FLTheme.colorSchemes.main.checkmark
            ),
            onCheckedChange = onCheckedChange

        )

        // The row aligns its children to the top, but the title overrides this and centres itself
        // vertically against the checkbox.
        Text(
            modifier = Modifier
                .padding(start = FLTheme.dimens.spacingSmall)
                .align(Alignment.CenterVertically),
            text = title,
            color = if (enabled) FLTheme.colorSchemes.main.labelEnabled else FLTheme.palette.disabledText,

            style = FLTheme.typography.checkboxLabel
        )

    }

}

@Composable
@Preview
fun CheckboxViewPreview() {
    // Preview of an enabled, unchecked box with empty accessibility strings and a no-op callback.
    CheckboxView(
        "title", "", "", false,
        onCheckedChange = {}
    )
}
