/*
 * Flags the shared commonData as completed once the gift-payment flow ends.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

internal suspend inline fun AddPaymentViewModel.onGiftPaymentCompleted() {
    commonData.setCompleted(true)
}
