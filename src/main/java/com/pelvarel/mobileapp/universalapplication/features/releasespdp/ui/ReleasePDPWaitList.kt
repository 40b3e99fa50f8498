/*
 * Renders the waitlist version of a release product page. One column stacks a centred heading and
 * description, a disabled locked-entry button, a notification prompt row, and a boosts area chosen
 * by whether a non-negative boost count is known. After that column, the ship-to-me and
 * store-pickup sections go into the caller's layout, each only when the reservation response flags
 * that channel as true. The ship-to-me check reads the state held in screenParams, while the
 * store-pickup check reads the separate releasesPDPState argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState

/**
 * Picks the boosts area from boostsAvailable: a count of 0 or more, such as 0 or 3, shows
 * BoostsSection. Null or a negative value such as -1 shows ReleaseBoostsAvailableScreen, the only
 * branch that uses navigateToAddXtraBoostsScreen.
 */
@Composable
fun ReleasePDPWaitList(
    boostsAvailable: Int?,
    navigateToAddXtraBoostsScreen: () -> Unit,
    releasesPDPState: ReleasesPDPState,
    screenParams: ReleasesPDPScreenContentParams
) {
    Column(
        modifier = Modifier
    ) {
        // Top padding of spacingXXLRegular separates the heading from the content above, and
        // fillMaxWidth lets TextAlign.Center centre it across the full width.
        Text(
            text = getComposeLocalizedString(R.string.welcome_to_the_waitList_text),
            style = FLTheme.typography.headingXXS,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = FLTheme.dimens.spacingXXLRegular)
                .fillMaxWidth()
                .testTag("welcome_to_wait_list_text")
        )
        Text(
            text = getComposeLocalizedString(R.string.waitList_description_text),
            style = FLTheme.typography.bodyS,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = FLTheme.dimens.spacingXSmallRegular)
                .fillMaxWidth()
                .testTag("welcome_to_wait_list_description_text")
        )
        // enabled is false, so the button cannot be tapped. The disabled colours repeat the
        // enabled ones (border container, textLock content) and the text style also sets textLock,
        // so these colours replace Material's default disabled tint. The first Modifier centres
        // the button in the column.
        PrimaryButton(
            getComposeLocalizedString(R.string.label_entry_locked),
            Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(FLTheme.dimens.spacingXXLRegular)
                .align(Alignment.CenterHorizontally)
                .withTestTag("entries_locked_cta"),
            Modifier
                .wrapContentWidth()
                .padding(vertical = FLTheme.dimens.spacingSmallRegular),
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.palette.border,
                contentColor = FLTheme.palette.textLock,
                disabledContainerColor = FLTheme.palette.border,
                disabledContentColor = FLTheme.palette.textLock
            ),
            enabled = false,
            textStyle = FLTheme.typography.headingS.copy(
                color = FLTheme.palette.textLock
            )
        )

        // Wait List Notifications
        WaitListNotificationRow()

        // Add Xtra Boosts Section
        if (boostsAvailable != null && boostsAvailable >= 0) {
            // A known count, zero included, is passed in as headStartsRedeemed.
            BoostsSection(
                headStartsRedeemed = boostsAvailable
            )
        } else {
            // Reached for null or negative counts; the navigation callback is wrapped in a new
            // lambda that forwards the call.
            ReleaseBoostsAvailableScreen(
                "",
                boolean = false,
                navigateToAddXtraBoostsScreen = {
                    navigateToAddXtraBoostsScreen()
                }
            )
        }
    }

    // Ship To Me
    if (screenParams.releasesPDPState.releaseReservationResponse?.onlineParticipating == true) {
        // Shown only when onlineParticipating is exactly true, so a null response or a null flag
        // hides it. The address comes from estimateDeliveryState.
        ShipToMeSection(
            response = screenParams.estimateDeliveryState.additionalAddress,
            releasesPDPState = screenParams.releasesPDPState,
            params = screenParams
        )
    }

    // Store Pickup
    if (releasesPDPState.releaseReservationResponse?.storeParticipating == true) {
        // Same rule as ship-to-me, using storeParticipating from the releasesPDPState argument.
        StorePickupSection(
            releasesPDPState = releasesPDPState
        )
    }
}


@Composable
fun WaitListNotificationRow() {
    // Content is centred both ways inside horizontal spacingXXLRegular and vertical spacingMedium
    // padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = FLTheme.dimens.spacingXXLRegular,
                vertical = FLTheme.dimens.spacingMedium,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, yet the semantics block still gives the node Role.Image.
        // ContentScale.Inside keeps the icon from being scaled up past its own size within the
        // circular clip.
        Image(
            painter = painterResource(id = PelvaRelIcons.IconForward),
            contentDescription = null,
            modifier = Modifier
                .size(FLTheme.dimens.sizeXMedium)
                .clip(shape = CircleShape)
                .semantics { role = Role.Image },
            contentScale = ContentScale.Inside
        )
        // Start padding on an empty Spacer makes the horizontal gap between the icon and the text.
        Spacer(modifier = Modifier.padding(start = FLTheme.dimens.spacingSmallRegular))
        Text(
            text = getComposeLocalizedString(R.string.turn_on_notification_for_entry_updates),
            color = FLTheme.palette.validation,
            style = FLTheme.typography.bodyXXS,
            modifier = Modifier
                .hideFromAccessibility()
                .testTag("wait_list_notification_text"),
        )
    }
}
