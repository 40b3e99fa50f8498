/*
 * Marks the shared common data as needing a refresh after gift removal ends.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

internal fun AddPaymentViewModel.onRemoveGiftComplete() {
    commonData.setRefreshRequired(true)
}
