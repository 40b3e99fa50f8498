/*
 * Shows the member header: the rewards logo beside a column with the member's name, a link to the
 * account dashboard and a link that opens a rewards-ID bottom sheet. The caller supplies the
 * dashboard callback, the state and the isEnrolled flag, which picks the logo and is passed to the
 * sheet as isLoggedIn. Opening and closing the sheet is handled entirely by local state held
 * inside this composable.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.ClickableTextLink
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState

@Composable
internal fun FlxUserDetails(
    navigateToAccountDashboard: () -> Unit,
    flxState: FlxState,
    isEnrolled: Boolean,
) {

    // Remembered without keys, so the open flag survives recomposition but resets to closed
    // whenever this header leaves the composition.
    var isRewardsIdBottomSheetOpen by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .padding(FLTheme.dimens.spacingM)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingM, Alignment.Start),
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            // The logo variant depends on the user's region flag
            painter = painterResource(
                id = if (isEnrolled) PelvaRelIcons.FlxRewardsLogoAlternate else PelvaRelIcons.FlxRewardsLogo
            ),
            contentDescription = getComposeLocalizedString(R.string.bag_flx_rewards),
            modifier = Modifier
                .withTestTag("flx_rewards_logo")
                .height(FLTheme.dimens.logoHeight)
                .width(FLTheme.dimens.logoWidth),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().weight(1f),
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingS, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = getComposeLocalizedString(
                    R.string.flx_first_and_last_name,
                    flxState.firstName.orEmpty(),
                    flxState.lastName.orEmpty(),
                ),
                color = FLTheme.colorSchemes.light.onSurface,
                style = FLTheme.typography.title.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.sessionReplayMask(true).withTestTag("flx_user_name"),
            )

            // Read once so both links use the same primary colour for both of their colour
            // parameters.
            val linkColor = FLTheme.colorSchemes.light.primary

            ClickableTextLink(
                textLabel = getComposeLocalizedString(R.string.btn_flx_rewards_dashboard),
                onClickTextButtonLink = navigateToAccountDashboard,
                modifier = Modifier.withTestTag("flx_rewards_dashboard_cta"),
                textStyle = FLTheme.typography.link,
                colorA = linkColor,
                colorB = linkColor,
            )

            ClickableTextLink(
                textLabel = getComposeLocalizedString(R.string.btn_flx_rewards_id),
                onClickTextButtonLink = { isRewardsIdBottomSheetOpen = true },
                modifier = Modifier.withTestTag("flx_rewards_id_cta"),
                textStyle = FLTheme.typography.link,
                colorA = linkColor,
                colorB = linkColor,
            )

            // The sheet is composed only while the flag is true; its onDismiss clears the flag,
            // which takes the sheet back out of the composition.
            if (isRewardsIdBottomSheetOpen) {
                showRewardsIdBottomSheet(
                    onDismiss = { isRewardsIdBottomSheetOpen = false },
                    flxState = flxState,
                    isLoggedIn = isEnrolled
                )
            }
        }
    }
}
