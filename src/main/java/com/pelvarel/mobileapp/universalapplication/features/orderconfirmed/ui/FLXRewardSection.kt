/*
 * Draws a full-width rewards card for a confirmed order: an icon, a heading, a sentence with the
 * earned points and a button to the dashboard. The caller passes the points already formatted as
 * text, and that text goes unchanged into a localized string. The enrollment flag only picks the
 * icon. The button just runs the navigation lambda it is given, and the composable keeps no state
 * of its own.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.secondaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityRole
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun FLXRewardSection(
    point: String,
    isFLXEnrolled: Boolean,
    navigateToFLXDashBoard: () -> Unit
) {
    // The title is used twice: as the image's content description and as its accessibility role
    // label, so screen readers announce the card title on the icon.
    val title = getComposeLocalizedString(resId = AppResources.string.bag_flx_rewards)
    // Enrolled users get the design-system enrolled icon, and everyone else gets the app's general
    // rewards drawable.
    val icon = if (isFLXEnrolled) PelvaRelIcons.flxEnrolled else AppResources.drawable.img_flx_rewards
    // The card uses the section background with square corners and medium padding on every side,
    // and centres the icon horizontally.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(FLTheme.palette.sectionBackground, RectangleShape)
            .padding(horizontal = FLTheme.dimens.spacingMedium, vertical = FLTheme.dimens.spacingMedium)
    ) {
        // The larger bottom padding sets the icon apart from the heading below it.
        Image(
            painter = painterResource(icon),
            contentDescription = title,
            modifier = Modifier.padding(
                top = FLTheme.dimens.spacingSmall,
                bottom = FLTheme.dimens.spacingLarge
            ).withAccessibilityRole(title),
        )
        // This heading is a fixed localized string and does not depend on the points value.
        Text(
            text = getComposeLocalizedString(resId = AppResources.string.flx_points_earned),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = FLTheme.dimens.spacingSmall),
            color = FLTheme.colors.scheme.textPrimary,
            style = FLTheme.typography.title,
            textAlign = TextAlign.Start
        )
        // The points text fills the resource's format placeholder, so a point value of "120" puts
        // 120 into the earned-points sentence.
        Text(
            text = getComposeLocalizedString(
                resId = AppResources.string.you_have_earned_flx_points,
                formatArgs = *arrayOf(point)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = FLTheme.dimens.spacingMedium),
            color = FLTheme.colors.scheme.textPrimary,
            style = FLTheme.typography.body,
            textAlign = TextAlign.Start
        )
        // The button's text colour comes from a copy of the title style, its container uses the
        // button background colour, and a click calls navigateToFLXDashBoard directly.
        secondaryButton(
            text = getComposeLocalizedString(resId = AppResources.string.view_flx_dashboard),
            modifier = Modifier
                .fillMaxWidth()
                .semantics { },
            style = FLTheme.typography.title.copy(color = FLTheme.colors.scheme.textPrimary),
            containerColor = FLTheme.colors.scheme.buttonBackground,
            onClick = navigateToFLXDashBoard
        )
    }
}
