/*
 * Applies a successful gift card removal response to the view-model state before checking the
 * shared payment selection.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager

internal fun AddPaymentViewModel.handleRemoveGiftResponse(
    response: UpdateBagResponse,
    onComplete: () -> Unit
) {
    setState { applyRemoveGiftResponse(this, response) }
    // The selection is reset and onComplete runs only when a gift card was selected; otherwise the
    // state update is the only effect.
    if (SelectedPaymentManager.getSelectedPayment() is PaymentType.GiftCard) {
        SelectedPaymentManager.resetSelectedPayment()
        onComplete()
    }
}
