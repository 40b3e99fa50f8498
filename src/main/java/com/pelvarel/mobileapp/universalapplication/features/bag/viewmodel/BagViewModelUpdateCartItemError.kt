/*
 * Handles a failed cart item edit with two state updates, in order: the quantity-exceeded flag,
 * then an error reducer given the failure and that same flag.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest

internal suspend fun BagViewModel.handleUpdateCartItemError(
    error: Throwable,
    request: EditCartBagRequest,
    quantity: Int,
) {
    val productQuantity = request.productQuantity
    // No requested quantity gives false; 5 requested against 3 gives true.
    val quantityExceeded = productQuantity != null &&
            productQuantity.toLong() > quantity

    setState { updateQuantityExceeded(this, quantityExceeded) }

    val failure = error.toFailure()
    setState { HandleErrorState(failure, quantityExceeded, this@handleUpdateCartItemError).reduce(this) }
}
