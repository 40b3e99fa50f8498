/*
 * Lays out the restore-entry view inside an existing column. A progress indicator appears while
 * loading, then come the cancelled-entry banner and the restore button, whose click goes to
 * EntryClickHandler. The terms bottom sheet and the ship-to-me and store pickup sections follow,
 * each shown only when its flag in releasesPDPState or the reservation response is true. Every
 * flag is read from the state on each recomposition, so the caller changes the screen by updating
 * that state.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EditEntriesBanner
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EditEntryContentParams
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.TermsAndConditions
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPScreenContentParams
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ShipToMeSection
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.StorePickupSection
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs

/**
 * Extends ColumnScope so the button can be centered with align and the other pieces stack
 * vertically in the caller's column.
 */
@Composable
fun ColumnScope.RestoreEntriesScreen(
    editEntryContentParams: EditEntryContentParams,
    releasesPDPScreenContentParams: ReleasesPDPScreenContentParams,
    navigateToWebView: (WebViewDataArgs) -> Unit,
    termsAndConditionsReleaseClicked: () -> Unit
) {
    val context = LocalContext.current
    val guestUserError = getComposeLocalizedString(AppResources.string.info_guest_user_start_entry)
    val cancelledEntryMessage = getComposeLocalizedString(AppResources.string.cancelled_entry_message)
    // Reassigned from the loader flag on every recomposition right below, so the value always
    // mirrors the current loading state.
    val restoreEntryButtonEnableState = remember { mutableStateOf(true) }
    // The restore button stays disabled while the loader is shown
    restoreEntryButtonEnableState.value = when {
        // The indicator is emitted inside this branch, so it shows in the column above the banner
        // only while loading.
        editEntryContentParams.releasesPDPState.loader.isLoading -> {
            ProgressIndicator()
            false
        }

        else -> true
    }

    EditEntriesBanner(editEntriesBanner = cancelledEntryMessage)
    // Each click builds a new EntryClickHandler with variant 0, passing the guest-user message
    // that was resolved during composition.
    PrimaryButton(
        text = getComposeLocalizedString(AppResources.string.restore_entry),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(FLTheme.dimens.loginLarge)
            .align(alignment = Alignment.CenterHorizontally)
            .withTestTag("entries_edit_cta"),
        labelModifier = Modifier
            .wrapContentWidth()
            .padding(vertical = FLTheme.dimens.loginMedium),
        textStyle = FLTheme.typography.bodyActionTwo,
        enabled = restoreEntryButtonEnableState.value,
        colors = ButtonDefaults.buttonColors(
            containerColor = FLTheme.palette.actionPrimary,
            contentColor = FLTheme.palette.black
        ),
        onClick = {
            EntryClickHandler(
                editEntryContentParams, context, guestUserError, 0
            ).invoke()
        }
    )

    // The sheet gets a close action with variant 0 and a confirm action with variant 1, and the
    // confirm action also carries the terms callback.
    if (editEntryContentParams.releasesPDPState.tncBottomSheetVisibility) {
        TermsAndConditions(
            EditEntryCloseAction(editEntryContentParams, 0),
            EditEntryConfirmAction(
                termsAndConditionsReleaseClicked,
                editEntryContentParams,
                1
            ),
            navigateToWebView,
        )
    }

    // A null reservation response hides this section and the store pickup section alike, because
    // both checks compare with true.
    if (editEntryContentParams.releasesPDPState.releaseReservationResponse?.onlineParticipating == true) {
        ShipToMeSection(
            editEntryContentParams.additionalAddress,
            editEntryContentParams.releasesPDPState,
            releasesPDPScreenContentParams
        )
    }

    // Depends only on storeParticipating, so it can appear together with the ship-to-me section or
    // without it.
    if (editEntryContentParams.releasesPDPState.releaseReservationResponse?.storeParticipating == true) {
        StorePickupSection(releasesPDPState = editEntryContentParams.releasesPDPState)
    }

}
