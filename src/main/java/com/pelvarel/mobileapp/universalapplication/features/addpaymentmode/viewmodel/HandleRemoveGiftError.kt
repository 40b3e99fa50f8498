/*
 * After a failed gift card removal, clears the saved flag and then passes the error on as a
 * failure.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure

internal fun AddPaymentViewModel.handleRemoveGiftError(error: Throwable) {
    setState { clearPaymentSaved(this) }
    handleError(error.toFailure())
}
