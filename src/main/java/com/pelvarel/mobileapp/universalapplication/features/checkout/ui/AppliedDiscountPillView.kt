/*
 * Draws one checkout discount row and reports taps back to the caller through two callbacks. The
 * caller supplies the title and detail slots, and the row shows the title first. Below the title
 * it shows one of two things: a bordered pill with the discount text and a close icon when
 * discountValue is not empty, or the detail slot when it is empty. A chevron sits at the trailing
 * edge and a full-width divider closes the row. Tapping the row calls onDiscountClicked, and the
 * close icon calls onDiscountRemoved.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withRoleAndLabel
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * discountValue decides the layout: any non-empty string, even "X", shows the pill, while "" shows
 * discountDetailContent. removeLabel becomes the close icon's accessibility label and defaults to
 * null.
 */
@Composable
fun AppliedDiscountPillView(
    discountValue: String,
    onDiscountClicked: () -> Unit,
    onDiscountRemoved: () -> Unit,
    discountTitleContent: @Composable () -> Unit,
    removeLabel: String? = null,
    discountDetailContent: @Composable () -> Unit,
) {
    // The whole block, including the divider, is the tap target for onDiscountClicked. The close
    // icon inside it has a click handler of its own.
    Column(
        modifier = Modifier.clickable {
            onDiscountClicked()
        }
    ) {
        // The vertical padding gives the row its height around the title and pill, and the
        // contents are centred vertically so the chevron lines up with them.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    vertical = FLTheme.dimens.spacingMedium
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes this part fill whatever width the chevron leaves, which keeps the
            // chevron pinned to the end however long the title or discount text is.
            Row(
                modifier = Modifier.weight(1f)
            ) {
                Column {
                    discountTitleContent()
                    // An applied code is shown as a removable pill, otherwise the detail content
                    if (discountValue.isNotEmpty()) {
                        Row(
                            modifier = Modifier.border(
                                width = FLTheme.dimens.borderWidth,
                                color = FLTheme.colorSchemes.mainColors.outline,
                                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius)
                            )
                                .background(
                                    color = FLTheme.palette.surface,
                                    shape = RoundedCornerShape(FLTheme.dimens.cornerRadius)
                                )
                                .padding(
                                    horizontal = FLTheme.dimens.spacingMedium,
                                    vertical = FLTheme.dimens.spacingSmall,
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The test tag gives UI tests a fixed handle for reading the shown
                            // discount string.
                            Text(
                                text = discountValue,
                                modifier = Modifier
                                    .withTestTag("promo_code"),
                                color = FLTheme.colorSchemes.mainColors.textPrimary,
                                textAlign = TextAlign.Center,
                                style = FLTheme.typography.bodySmall,
                            )
                            // The padding applies on every side, so this spacer measures twice
                            // spacingExtraSmall across, for example 2 × 4dp = 8dp between the text
                            // and the close icon.
                            Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingExtraSmall))
                            // The width, height and size modifiers all use spacingMedium, so the
                            // icon is a square of that side. When removeLabel is null, an empty
                            // string is passed as the label.
                            Image(
                                painter = painterResource(PelvaRelIcons.close),
                                contentDescription = getComposeLocalizedString(AppResources.string.ic_content_description_close),
                                modifier = Modifier
                                    .width(FLTheme.dimens.spacingMedium)
                                    .height(FLTheme.dimens.spacingMedium)
                                    .size(FLTheme.dimens.spacingMedium)
                                    .withRoleAndLabel(removeLabel ?: "")
                                    .clickable {
                                        // This is the only path to onDiscountRemoved, and it
                                        // exists only while the pill is shown.
                                        onDiscountRemoved()
                                    },
                                colorFilter = ColorFilter.tint(FLTheme.colorSchemes.mainColors.iconPrimary)
                            )
                        }
                    } else {
                        discountDetailContent()
                    }
                }
            }
            // Clearing the semantics and passing an empty description keep this chevron out of the
            // accessibility tree, since the row's own click already carries the action.
            Icon(modifier = Modifier
                .padding(end = FLTheme.dimens.spacingSmall)
                .width(FLTheme.dimens.iconSize)
                .clearAndSetSemantics { },
                imageVector = PelvaRelIcons.chevronRight,
                contentDescription = "",
                tint = FLTheme.palette.iconSecondary)
        }
        // The divider sits inside the clickable column under the row, so it separates stacked rows
        // of this kind.
        Divider(
            modifier = Modifier
                .fillMaxWidth(1f),
            color = FLTheme.colorSchemes.mainColors.outline
        )
    }
}
