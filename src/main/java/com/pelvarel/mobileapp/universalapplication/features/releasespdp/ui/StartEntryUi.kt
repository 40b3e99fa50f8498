/*
 * Renders the start-entry part of a release detail screen: a start button gated on terms
 * agreement, a terms bottom sheet, and a summary of the entry types the reservation's sizes allow.
 * Agreement is re-checked through the view model on first composition and on each press. The
 * sheet's visibility is view model state, so other code, such as the startup effect, can open it
 * too.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesSizeTypes
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs

@Composable
internal fun ColumnScope.StartEntryUi(
    navigateToWebView: (WebViewDataArgs) -> Unit,
    params: ReleasesPDPScreenContentParams,
    onProceed: () -> Unit,
) {
    // Keyed on Unit, so the check runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        params.releasesPDPViewModel.termsAndConditionsAgreeCheck()
    }

    // A null isAgreed counts as not agreed, so a press opens the terms sheet rather than running
    // onProceed.
    PrimaryButton(
        text = getComposeLocalizedString(R.string.btn_start_entry),
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(FLTheme.dimens.buttonOuterPadding)
                .align(Alignment.CenterHorizontally)
                .withTestTag("start_entry_cta"),
        labelModifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = FLTheme.dimens.buttonHorizontalPadding,
                    vertical = FLTheme.dimens.buttonVerticalPadding,
                ),
        onClick = {
            params.releasesPDPViewModel.termsAndConditionsAgreeCheck()
            // Until the terms are agreed to, the terms sheet is shown instead; accepting it proceeds.
            if (params.releasesPDPState.isAgreed == true) onProceed() else params.navigateTnCBottomSheet(true)
        },
        textStyle = FLTheme.typography.buttonText,
    )
    // Dismissing and accepting both hide the sheet, but only accepting stores the agreement and
    // continues with onProceed.
    if (params.releasesPDPState.tncBottomSheetVisibility) {
        // Arguments are positional: dismiss, accept, then a handler that passes a link's web view
        // arguments to navigateToWebView.
        TermsAndConditions(
            { params.releasesPDPViewModel.setTnCBottomSheetVisibility(false) },
            {
                params.releasesPDPViewModel.setTnCBottomSheetVisibility(false)
                params.releasesPDPViewModel.termsAndConditionsReleaseClicked()
                // onProceed runs only after the agreement is recorded, as the button does once
                // isAgreed is true.
                onProceed()
            },
            { navigateToWebView(it) },
        )
    }
    // Each flag is null when the reservation or its sizes are null and false for an empty size
    // list. For two sizes with participating lists [ONLINE type] and null, online is true and
    // store is false.
    val isOnlineEntryAvailable = params.product.reservation?.sizes?.any { it.participating?.contains(ReleasesSizeTypes.ONLINE.type) ?: false }
    val isStoreEntryAvailable = params.product.reservation?.sizes?.any { it.participating?.contains(ReleasesSizeTypes.STORE.type) ?: false }

    // Get details opens the entry options sheet for the two entry types.
    AvailableEntryOptionsUiComponent(
        onGetDetailsClick = {
            params.sheetContent(BottomSheetContent.EntryOptions(isOnlineEntryAvailable, isStoreEntryAvailable))
        },
        shipToMe = isOnlineEntryAvailable,
        storePickup = isStoreEntryAvailable,
    )
}
