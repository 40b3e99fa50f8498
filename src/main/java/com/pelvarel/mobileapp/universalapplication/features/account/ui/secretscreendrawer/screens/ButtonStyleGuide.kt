/*
 * Renders a vertically scrolling style-guide page that shows the design system's primary,
 * secondary and tertiary buttons one group after another. Each group has a centered title, a plain
 * enabled button, icon variants using the same Android icon, and a disabled button. Groups are
 * separated by a divider placed between two spacers. Every enabled button shows a short toast when
 * clicked, while the disabled buttons are given no click handler.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.secondaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun ButtonStyleGuide() {

    // Vertical scrolling keeps all eleven buttons reachable on screens too short to show the whole
    // column.
    Column(
        modifier = Modifier
            .padding(horizontal = FLTheme.dimens.horizontalPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Read once here and captured by every toast lambda below.
        val context = LocalContext.current
        Text(
            text = getComposeLocalizedString(DrawableResources.string.title_primary_btn),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )

        // The toast receives the string resource id directly, so Toast resolves the text itself
        // rather than going through getComposeLocalizedString.
        PrimaryButton(
            text = getComposeLocalizedString(DrawableResources.string.btn_text),
            modifier = Modifier.width(FLTheme.dimens.buttonWidth),
            onClick = { Toast.makeText(context, DrawableResources.string.btn_text, Toast.LENGTH_SHORT).show() }
        )
        // Same as the plain button but with a leading icon; contentDescription is null, so
        // accessibility services treat the icon as decorative.
        PrimaryButton(
            text = getComposeLocalizedString(DrawableResources.string.btn_text),
            modifier = Modifier.width(FLTheme.dimens.buttonWidth),
            onClick = { Toast.makeText(context, DrawableResources.string.btn_text, Toast.LENGTH_SHORT).show() },
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Android, contentDescription = null)
            }
        )
        // Trailing-icon variant, otherwise identical to the plain primary button.
        PrimaryButton(
            text = getComposeLocalizedString(DrawableResources.string.btn_text),
            modifier = Modifier.width(FLTheme.dimens.buttonWidth),
            onClick = { Toast.makeText(context, DrawableResources.string.btn_text, Toast.LENGTH_SHORT).show() },
            trailingIcon = {
                Icon(imageVector = Icons.Filled.Android, contentDescription = null)
            }
        )
        // Disabled example: only enabled = false is passed, with no onClick, and it uses the
        // separate disabled label.
        PrimaryButton(
            text = getComposeLocalizedString(DrawableResources.string.btn_disabled_text),
            modifier = Modifier.width(FLTheme.dimens.buttonWidth),
            enabled = false
        )
        // Spacer, divider, spacer is the separator pattern repeated between each pair of groups.
        Spacer(modifier = Modifier.height(FLTheme.dimens.verticalSpacing))

        // fillMaxWidth makes the divider fill the width available inside the column's horizontal
        // padding.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = FLTheme.dimens.dividerThickness,
            color = FLTheme.palette.dividerColor
        )

        Spacer(modifier = Modifier.height(FLTheme.dimens.verticalSpacing))
        Text(
            text = getComposeLocalizedString(DrawableResources.string.title_secondary_btn),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        // The secondary group calls the lowercase-named secondaryButton, whose icon slots are
        // leadingContent and trailingContent rather than leadingIcon and trailingIcon.
        secondaryButton(
            text = getComposeLocalizedString(DrawableResources.string.btn_text),
            modifier = Modifier.width(FLTheme.dimens.buttonWidth),
            onClick = { Toast.makeText(context, DrawableResources.string.btn_text, Toast.LENGTH_SHORT).show() }
        )
        // Leading-icon variant of the secondary button.
        secondaryButton(
            text = getComposeLocalizedString(DrawableResources.string.btn_text),
            modifier = Modifier.width(FLTheme.dimens.buttonWidth),
            onClick = { Toast.makeText(context, DrawableResources.string.btn_text, Toast.LENGTH_SHORT).show() },
            leadingContent = {
                Icon(imageVector = Icons.Filled.Android, contentDescription = null)
            }
        )
        // Trailing-icon variant of the secondary button.
        secondaryButton(
            text = getComposeLocalizedString(DrawableResources.string.btn_text),
            modifier = Modifier.width(FLTheme.dimens.buttonWidth),
            onClick = { Toast.makeText(context, DrawableResources.string.btn_text, Toast.LENGTH_SHORT).show() },
            trailingContent = {
                Icon(imageVector = Icons.Filled.Android, contentDescription = null)
            }
        )
        // Disabled secondary example, again with no click handler.
        secondaryButton(
            text = getComposeLocalizedString(DrawableResources.string.btn_disabled_text),
            modifier = Modifier.width(FLTheme.dimens.buttonWidth),
            enabled = false
        )
        Spacer(modifier = Modifier.height(FLTheme.dimens.verticalSpacing))

        // Second separator, between the secondary and tertiary groups.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = FLTheme.dimens.dividerThickness,
            color = FLTheme.palette.dividerColor
        )

        Spacer(modifier = Modifier.height(FLTheme.dimens.verticalSpacing))

        Text(
            text = getComposeLocalizedString(DrawableResources.string.title_tertiary_btn),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        // Plain tertiary button with the same toast behavior as the other groups.
        TertiaryButton(
            text = getComposeLocalizedString(DrawableResources.string.btn_text),
            modifier = Modifier.width(FLTheme.dimens.buttonWidth),
            onClick = { Toast.makeText(context, DrawableResources.string.btn_text, Toast.LENGTH_SHORT).show() }
        )
        // Unlike the other groups, this icon variant passes its icon as the button's content, and
        // the tertiary group has no trailing-icon example.
        TertiaryButton(
            text = getComposeLocalizedString(DrawableResources.string.btn_text),
            modifier = Modifier.width(FLTheme.dimens.buttonWidth),
            onClick = { Toast.makeText(context, DrawableResources.string.btn_text, Toast.LENGTH_SHORT).show() },
            content = {
                Icon(imageVector = Icons.Filled.Android, contentDescription = null)
            }
        )
        // Final example; the column ends here with no spacer or divider after it.
        TertiaryButton(
            text = getComposeLocalizedString(DrawableResources.string.btn_disabled_text),
            modifier = Modifier.width(FLTheme.dimens.buttonWidth),
            enabled = false
        )

    }
}
