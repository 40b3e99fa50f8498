/*
 * Renders the release-entry submit button and supplies address validation for an entry. The
 * button's click is a ReleaseEntrySubmitAction built from the releases and payment state, the view
 * model, the screen params and an entry argument taken from the reservation. validateAddresses
 * turns a missing shipping or billing address into localized error messages.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.ReleaseEntrySubmitAction
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArg
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesEntryScreenParams
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel

@Composable
fun SubmitEntryView(
    releasesState: ReleasesState,
    addPaymentState: AddPaymentState,
    releasesViewModel: ReleasesViewModel,
    entryScreenParams: ReleasesEntryScreenParams,
) {
    val context = LocalContext.current
    // Null when the launched product has no reservation, and the submit action then receives null.
    val releaseEntryArg: ReleaseEntryArg? =
        entryScreenParams.launchedProducts.reservation?.let { ReleaseEntryArg(it) }
    val buttonText = getComposeLocalizedString(AppResources.string.submit)
    // The action object is the click callback itself and is rebuilt on each composition, so it
    // captures the current states and edit flag.
    PrimaryButton(
        text = buttonText,
        modifier = Modifier
            .padding(
                horizontal = FLTheme.dimens.loginLarge,
                vertical = FLTheme.dimens.elevationExtraLarge
            )
            .fillMaxWidth()
            .height(FLTheme.dimens.buttonHeightNumber)
            .testTag("releases_submit_btn"),
        textStyle = FLTheme.typography.bodyActionOne,
        colors = ButtonDefaults.buttonColors(
            containerColor = FLTheme.palette.actionPrimary,
            contentColor = FLTheme.palette.black
        ),
        onClick = ReleaseEntrySubmitAction(
            releasesState,
            context,
            entryScreenParams.isEdit,
            entryScreenParams,
            addPaymentState,
            releasesViewModel,
            releaseEntryArg
        )
    )
}

/**
 * Returns the shipping error first and the billing error second, and each is null when no message
 * applies.
 */
fun validateAddresses(
    releasesState: ReleasesState,
    context: Context,
    isEdit: Boolean
): Pair<String?, String?> {
    // Address errors are suppressed when editing an entry after the address request failed
    val disableValidation = isEdit && releasesState.isAddressApiFailed
    // Only ship-to-me needs addresses, so a false or null enableShipToMe gives two nulls.
    return if (releasesState.enableShipToMe == true) {
        // For example, with ship-to-me on, no shipping address, a billing address chosen and
        // isEdit false, the result is (shipping message, null); with isEdit true and a failed
        // address request it is (null, null).
        val shipErr =
            if (releasesState.selectedShippingAddress == null && !disableValidation) getLocalizedString(
                AppResources.string.err_select_shipping_address,
                context
            ) else null
        val billErr =
            if (releasesState.selectedBillingAddress == null && !disableValidation) getLocalizedString(
                AppResources.string.err_select_billing_address,
                context
            ) else null
        shipErr to billErr
    } else Pair(null, null)
}
