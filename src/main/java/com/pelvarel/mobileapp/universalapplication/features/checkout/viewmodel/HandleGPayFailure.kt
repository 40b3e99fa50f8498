/*
 * Reports a failed Google Pay attempt on every channel: the optional completion callback gets
 * false, the order-error callback and the screen state both get a server failure, and the
 * wrapper's status callback gets false.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper

fun EstimateDeliveryViewModel.handleGPayFailure(
    googlePayProcessingComplete: ((Boolean) -> Unit)?,
    onPlaceOrderError: ((Failure) -> Unit),
    googlePayManagerWrapper: GooglePayManagerWrapper,
) {
    googlePayProcessingComplete?.invoke(false)
    onPlaceOrderError.invoke(Failure.ServerFailure)
    setState { onError(null, Failure.ServerFailure) }
    googlePayManagerWrapper.googlePayStatus.invoke(
        false,
        "",
    )
}
