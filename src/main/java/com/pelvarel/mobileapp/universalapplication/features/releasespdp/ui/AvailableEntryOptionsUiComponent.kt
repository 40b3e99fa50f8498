/*
 * Draws the available entry options card: a heading, a line naming the entry methods that apply,
 * and a get-details link. The two nullable flags set the heading text and the method text. The
 * link only forwards taps to onGetDetailsClick and holds no state of its own. Every string comes
 * from getComposeLocalizedString, and spacing and colours come from FLTheme.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.ClickableTextLink
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R as AppResources

@Composable
internal fun AvailableEntryOptionsUiComponent(
    onGetDetailsClick: () -> Unit,
    shipToMe: Boolean?,
    storePickup: Boolean?,

) {
    // Padding comes before background in the modifier chain, so the padding sits outside the
    // coloured surface.
    Column(
        Modifier
            .padding(FLTheme.dimens.spacingMedium)
            .fillMaxWidth(1f)
            .background(FLTheme.palette.surface, RectangleShape),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingMedium, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        // The plural heading shows only when both flags are exactly true. A false or null in
        // either flag gives the singular heading. The test tag always uses the plural label
        // string, whatever text is shown.
        Text(
            text = if (shipToMe == true && storePickup == true){
                 getComposeLocalizedString(AppResources.string.available_entry_points_label)
            }else{
                getComposeLocalizedString(AppResources.string.available_entry_point_label)
            },
            modifier = Modifier
                .padding(top = FLTheme.dimens.spacingMedium)
                .testTag(getComposeLocalizedString(AppResources.string.available_entry_points_label)),
            color = FLTheme.colorSchemes.base.textPrimary,
            style = FLTheme.typography.headingSmall
        )

        // A single method is named only when one flag is true and the other is exactly false.
        // Every other case, including nulls, both true or both false, shows the combined label.
        // For example, shipToMe=true with storePickup=null gives the singular heading above but
        // the combined text here.
        Text(
            text =  if (storePickup==true&&shipToMe == false) {
                getComposeLocalizedString(AppResources.string.store_pickup)
            }
            else if (shipToMe == true&&storePickup == false) {
                getComposeLocalizedString(AppResources.string.ship_to_me)
            }else {
                getComposeLocalizedString(AppResources.string.store_pickup_or_ship_to_me_label)
            },
            modifier = Modifier.testTag(getComposeLocalizedString(AppResources.string.store_pickup_or_ship_to_me_label)),
            color = FLTheme.colorSchemes.base.textPrimary,
            style = FLTheme.typography.bodyMedium,
        )

        // A tap only calls onGetDetailsClick. The fixed tag get_details_link lets tests find the
        // link.
        ClickableTextLink(
            textLabel =  getComposeLocalizedString(AppResources.string.btn_get_details),
            onClickTextButtonLink = onGetDetailsClick,
            modifier = Modifier
                .wrapContentWidth()
                .withTestTag("get_details_link")
                .padding(bottom = FLTheme.dimens.spacingMedium),
            textStyle = FLTheme.typography.headingSmall,
            colorB =  FLTheme.colorSchemes.base.textPrimary,
            colorA = FLTheme.colorSchemes.base.textPrimary,
            alpha = FLTheme.dimens.spacingSmall
        )

    }
}
