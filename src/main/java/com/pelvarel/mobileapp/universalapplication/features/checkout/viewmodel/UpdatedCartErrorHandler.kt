/*
 * Turns a cart update throwable into a full-screen error state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure

internal fun EstimateDeliveryViewModel.onUpdatedCartError(
    throwable: Throwable,
) {
    // The throwable is converted with toFailure and passed with true to onFullScreenError.
    setState { onFullScreenError(true, throwable.toFailure()) }
}
