/*
 * Clears the loading state first, then hands the throwable, converted by toFailure, to
 * handleError.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure

internal fun EstimateDeliveryViewModel.thirdPartyCompleteOrderError(e: Throwable) {
    setState {
        onLoading(false)
    }
    handleError(e.toFailure())
}
