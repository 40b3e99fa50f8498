/*
 * Renders the release product screen for an entry that can no longer be changed. A LaunchedEffect
 * asks the view model for the reservation and payment data. The body draws a lock banner, a
 * permanently disabled locked button, and then the boosts, ship-to-me and store pickup sections.
 * The last two depend on releaseReservationResponse in releasesPDPState, so they appear only once
 * that response is present in state.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
internal fun SubmissionLocked(params: ReleasesPDPScreenContentParams) {
    // Keyed on the null check rather than the id, so the effect reruns only when customerId
    // switches between null and non-null; swapping one non-null id for another does not refetch.
    LaunchedEffect(params.customerId != null) {
        params.product.reservation?.productId?.let {
            params.releasesPDPViewModel.fetchReleaseReservation(it)
        }

        if (params.customerId != null) {
            params.releasesPDPViewModel.fetchPaymentData(params.customerId)
        }
    }
    // The banner shows for every release status except OnlineEligible.
    if(params.product.releaseStatus != ReleaseEntries.OnlineEligible) {
        EditEntriesBanner(
            getComposeLocalizedString(AppResources.string.text_entries_locked),
            PelvaRelIcons.lock,
        )
    }

    // enabled = false keeps the button inert, so its disabled colors and text style are what the
    // user always sees.
    PrimaryButton(
        text = getComposeLocalizedString(AppResources.string.label_entry_locked),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = FLTheme.dimens.ctaPadding,
                end = FLTheme.dimens.ctaPadding,
                bottom = FLTheme.dimens.ctaPadding
            )
            .withTestTag(testTag = "entries_locked_cta"),
        labelModifier = Modifier
            .wrapContentWidth()
            .padding(vertical = FLTheme.dimens.ctaLabelPadding),
        colors = ButtonDefaults.buttonColors(disabledContainerColor = FLTheme.palette.disabledCtaContainer),
        enabled = false,
        leadingIcon = { Icon(imageVector = PelvaRelIcons.Lock, contentDescription = null) },
        textStyle = FLTheme.typography.ctaLabel.copy(color = FLTheme.palette.disabledCtaText),
    )

    // A null reservation or count skips the section; a count of 0 still shows it, while a negative
    // count is hidden.
    params.product.reservation?.headStartsRedeemed?.toInt()?.let {
        if (it >= 0) {
            BoostsSection(it)
        }
    }

    val state = params.releasesPDPState
    state.releaseReservationResponse?.let {
        // == true treats a null flag like false; the ship-to-me and store pickup sections can both
        // show at once.
        if (it.onlineParticipating == true) {
            ShipToMeSection(
                response = params.estimateDeliveryState.additionalAddress,
                releasesPDPState = state,
                params = params,

                )
        }
    }

    state.releaseReservationResponse?.let {
        if (it.storeParticipating == true) {
            StorePickupSection(releasesPDPState = state, isEditEntryStorePickup = false)
        }
    }
}
