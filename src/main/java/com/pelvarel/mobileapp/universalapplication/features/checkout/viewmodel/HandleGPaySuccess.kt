/*
 * Forwards a Google Pay result to handleGooglePaySuccess together with the caller's callbacks and
 * the user's email.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.GooglePayResult

suspend fun EstimateDeliveryViewModel.handleGPaySuccess(
    googlePayResult: GooglePayResult,
    googlePayProcessingComplete: ((Boolean) -> Unit)?,
    onPlaceOrderError: (Failure) -> Unit,
) {
    // The cast throws for any non-Success result and smart-casts the parameter so userInfo is
    // reachable; a null email becomes empty.
    handleGooglePaySuccess(
        googlePayProcessingComplete,
        onPlaceOrderError,
        (googlePayResult as GooglePayResult.Success),
        googlePayResult.userInfo.email.orEmpty(),
    )
}
