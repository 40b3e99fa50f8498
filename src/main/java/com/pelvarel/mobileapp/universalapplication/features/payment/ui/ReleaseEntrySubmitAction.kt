/*
 * Validates and submits one of two screens on click, with kind chosen at construction. Kind 0
 * checks the edited card number, expiry and CVC via EditPaymentViewModel and saves the card only
 * when they are valid. Kind 1 builds size, entry-method, address, payment and store errors for the
 * release entry and publishes them to ReleasesViewModel. It proceeds only when none is set: to the
 * ship-to-me dialog when ship-to-me is enabled, otherwise to analytics and submitReservation. The
 * primary constructor's untyped fields are cast back in invoke, so each secondary constructor
 * fixes the types each kind finds.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.releases.model.ReleaseEntryScreenErrorMessages
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArg
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesEntryScreenParams
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.submitReservation
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.validateAddresses
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setError
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setShipToMeDialog

/**
 * Click-lambda handler for release entry submission.
 * Type 0: edit-screen save; Type 1: release entry submit.
 */
class ReleaseEntrySubmitAction(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
    private val context: Context,
    private val enabled: Boolean,
    private val viewModel: Any,
    private val arg: Any?
) : () -> Unit {
    /** Edit-screen save. */
    constructor(
        target: EditPaymentViewModel,
        extra: String,
        context: Context,
        enabled: Boolean,
        viewModel: MutableState<String?>,
        arg: MutableState<String?>
    ) : this(
        kind = 0,
        target = target,
        extra = extra,
        context = context,
        enabled = enabled,
        viewModel = viewModel,
        arg = arg
    )

    /** Release entry submit. */
    constructor(
        target: ReleasesState,
        context: Context,
        enabled: Boolean,
        params: ReleasesEntryScreenParams,
        extra: AddPaymentState,
        viewModel: ReleasesViewModel,
        arg: ReleaseEntryArg?
    ) : this(
        kind = 1,
        target = target,
        extra = extra,
        context = context,
        enabled = enabled,
        viewModel = viewModel,
        arg = arg
    )

    override fun invoke() {
        when (kind) {
            // Fields hold roles unlike their names here: viewModel is the card number state, arg
            // the expiry state, extra the CVC and enabled the flag passed to updateSavedCard.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cardNumber = (viewModel as MutableState<String?>).value
                @Suppress("UNCHECKED_CAST")
                val expiry = (arg as MutableState<String?>).value
                val target = target as EditPaymentViewModel
                val cvc = extra as String
                // A null card number or expiry reaches validation as an empty string.
                val isValid = target.validateEditedCreditCardInputs(
                    context = context,
                    cardNumber = cardNumber.orEmpty(),
                    cardExpiryDate = expiry.orEmpty(),
                    securityPin = cvc
                )
                if (isValid) {
                    target.updateSavedCard(enabled)
                }
            }
            else -> {
                val target = target as ReleasesState
                // Any one of the three size selections is enough to clear this error.
                val sizeErr = if (target.generalSizeSelected == null &&
                    target.storePickUpSelectedSize == null &&
                    target.shipToMeSelectedSize == null
                ) getLocalizedString(R.string.err_select_size, context) else null
                // Comparing with true treats a null flag as disabled, so both flags null gives the
                // entry-method error.
                val entryMethodErr = if (target.enableShipToMe == true ||
                    target.enableStorePickup == true
                ) null else getLocalizedString(R.string.err_select_entry_method, context)
                // validateAddresses is called twice with the same arguments; first holds the
                // shipping message and second the billing one.
                val shippingErr = validateAddresses(
                    releasesState = target,
                    context = context,
                    isEdit = enabled
                ).first
                val billingErr = validateAddresses(
                    releasesState = target,
                    context = context,
                    isEdit = enabled
                ).second
                val addPaymentState = extra as AddPaymentState
                // The API-failure flag counts only when enabled is true; then a failed payment
                // call suppresses the missing-payment error.
                val isApiFailed = enabled && addPaymentState.isPaymentApiFailed
                // The grouped condition holds whenever enableShipToMe is true, so the error
                // appears for ship-to-me with no saved cards; store pickup alone with no cards
                // yields no payment error.
                val paymentErr = if (addPaymentState.savedCards.isEmpty() &&
                    (target.enableShipToMe == true && target.enableStorePickup == true ||
                        target.enableShipToMe == true) &&
                    !isApiFailed
                ) getLocalizedString(R.string.error_desc_payment_method, context) else null
                // Store pickup needs at least one selected store.
                val storeErr = if (target.enableStorePickup == true &&
                    target.selectedStores.isEmpty()
                ) getLocalizedString(R.string.err_choose_store, context) else null
                val validationError = ReleaseEntryScreenErrorMessages(
                    sizeErr,
                    entryMethodErr,
                    shippingErr,
                    billingErr,
                    paymentErr,
                    storeErr
                )
                val viewModel =
                    viewModel as ReleasesViewModel
                // setError runs before the early return, so the screen receives the messages even
                // when all are null.
                viewModel.setError(errorMessages = validationError)
                val allErrorTexts = listOf(
                    validationError.errTxtSelectSize,
                    validationError.errTxtSelectEntryMethod,
                    validationError.errTxtSelectShippingAddress,
                    validationError.errTxtSelectBillingAddress,
                    validationError.errTxtChooseStore,
                    validationError.errTxtSelectPaymentMethod
                )
                val errorExists =
                    allErrorTexts.any { it != null }
                // Any non-null message stops here; nothing is submitted and no dialog opens.
                if (errorExists) return
                // With ship-to-me on, the click only opens the dialog and does not call
                // submitReservation here.
                if (target.enableShipToMe == true) {
                    viewModel.setShipToMeDialog(shipToMeDialog = true)
                } else {
                    viewModel.sendAnalyticsDataForSubmitEntry()
                    // enabled is passed here as isFromCart, and above as isEdit to
                    // validateAddresses.
                    submitReservation(
                        releasesState = target,
                        item = arg as ReleaseEntryArg?,
                        releasesViewModel = viewModel,
                        isFromCart = enabled
                    )
                }
            }
        }
    }
}
