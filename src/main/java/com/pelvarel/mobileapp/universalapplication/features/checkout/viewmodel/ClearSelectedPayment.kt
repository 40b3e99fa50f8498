/*
 * Resets the shared selection in SelectedPaymentManager to PaymentType.None, either always or only
 * when an express method is selected.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType

fun clearSelectedPayment(clearOnlyIfExpressFlow: Boolean) {
    // With the flag true only Paypal or GPay is cleared, so Paypal becomes None while any other
    // choice stays; with false every selection is reset.
    if ((clearOnlyIfExpressFlow && (SelectedPaymentManager.selectedPayment.value == PaymentType.Paypal || SelectedPaymentManager.selectedPayment.value == PaymentType.GPay)) || !clearOnlyIfExpressFlow) {
        SelectedPaymentManager.setSelectedPayment(PaymentType.None)
    }
}
