/*
 * Returns a copy of the product details state with failure set from the given cause; other fields
 * stay unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

class AddToBagErrorStateUpdate(private val cause: Throwable) {

    fun apply(currentState: ProductDetailsState): ProductDetailsState = currentState.copy(
        failure = cause.toFailure()
    )
}
