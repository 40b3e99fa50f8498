/*
 * Lays out a bottom sheet body as a column of three info tiles. The first is a verified-number
 * tile with no click handler passed. The second is a live-agent tile that forwards taps to the
 * caller's onButtonClick. The third is a customer-service tile whose tap dials phoneNumber through
 * PhoneCallAction. All visible texts are resolved through getComposeLocalizedString.
 */
package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalTypographyProvider
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.InfoTileComponent

@Composable
fun PhoneCallBottomSheetContent(phoneNumber: String, onButtonClick: () -> Unit) {
    // The composition's Context is captured so PhoneCallAction can start the dial intent; it and
    // phoneNumber key the remember below, so recompositions reuse one action until either changes.
    val context = LocalContext.current
    // Tiles stack from the top in source order, and none adds a spacer.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // pelvaRel number tile
        InfoTileComponent(
            PelvaRelIcons.Ratings,
            getComposeLocalizedString(LocalTypographyProvider.current.getMessageResId()),
            description = getComposeLocalizedString(R.string.pelvarel_verified),
            showSpacer = false,
            descriptionIconRes = PelvaRelIcons.Delivery_Truck,
        )

        // live agent
        InfoTileComponent(
            PelvaRelIcons.Chat_1,
            getComposeLocalizedString(R.string.live_agent),
            description = getComposeLocalizedString(R.string.live_agent_timings),
            onClick = onButtonClick,
            showSpacer = false
        )
        // customer service
        InfoTileComponent(
            PelvaRelIcons.Phone,
            getComposeLocalizedString(R.string.customer_service_number_call),
            onClick = remember(phoneNumber, context) { PhoneCallAction(phoneNumber, context) },
            showSpacer = false
        )
    }
}
