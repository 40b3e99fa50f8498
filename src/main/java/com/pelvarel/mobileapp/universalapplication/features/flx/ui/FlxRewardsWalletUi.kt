/*
 * Draws a full-width clickable row with a label above a rewards value on the left and a right
 * arrow icon on the right, calling onClick when tapped. Styles, colours and the label default to
 * FLTheme values and a localized wallet title, so a caller only has to pass the value and the
 * click handler. For accessibility the row merges its children and sets one content description.
 * The texts clear their own semantics and the icon has no description, so a screen reader hears a
 * single announcement.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * The parameter named backgroundColor is used as the label's text colour, and borderColor tints
 * the arrow icon; neither one paints a background or a border.
 */
@Composable
fun showRewardsWallet(
    availableRewardsValue: String,
    textStyle: TextStyle = FLTheme.typography.titleStyle,
    subtitleStyle: TextStyle = FLTheme.typography.valueStyle,
    backgroundColor: Color = FLTheme.colorSchemes.colors.textPrimary,
    contentColor: Color = FLTheme.colorSchemes.colors.textPrimary,
    borderColor: Color = FLTheme.colorSchemes.colors.iconTint,
    label: String = getComposeLocalizedString(AppResources.string.title_flx_rewards_wallet),
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(FLTheme.dimens.spacingMedium)
            .semantics(mergeDescendants = true) {
                // Label and value are joined with one space, e.g. label Wallet and value 12 give
                // Wallet 12.
                contentDescription = "$label $availableRewardsValue"
            }
            .clickable(
                onClick = { onClick() }
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingLarge, Alignment.Top),
            modifier = Modifier
                .semantics { },
        ) {
            // The row announces label and value together, so the texts expose no semantics of their own
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .clearAndSetSemantics { },
                text = label,
                color = backgroundColor,
                style = textStyle
            )
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .clearAndSetSemantics { },
                text = availableRewardsValue,
                color = contentColor,
                style = subtitleStyle
            )
        }

        // With a null content description the arrow is decorative and adds nothing to the merged
        // announcement.
        Icon(
            modifier = Modifier
                .size(FLTheme.dimens.iconSize)
                .withTestTag("ic_flx_reward_arrow_link"),
            painter = painterResource(PelvaRelIcons.ArrowRight),
            tint = borderColor,
            contentDescription = null
        )
    }
}
