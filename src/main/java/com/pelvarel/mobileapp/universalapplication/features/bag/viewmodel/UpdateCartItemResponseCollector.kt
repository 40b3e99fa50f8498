/*
 * Applies one edit-cart response to the bag state. It then works out whether the quantity went up,
 * and only in that case reports the change to analytics with the added amount.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

internal suspend fun UpdateCartItemResponseCollector(
    response: UpdateBagResponse,
    viewModel: BagViewModel,
    request: EditCartBagRequest,
    originalQuantity: Int,
    cartItem: CartItem?,
) {
    viewModel.setState {
        updateSavedItems(this, response)
    }
    // With no quantity in the request, the fallback below reports no increase, so analytics is
    // skipped.
    val selectedQuantity = request.productQuantity?.toLong()
    // The added amount is the increase over the previous quantity, never below zero.
    val productAddedParams = selectedQuantity?.let {
        val quantity = (selectedQuantity - originalQuantity).toInt()
        // Example: going from 2 to 5 gives (true, 3); going from 4 to 1 gives -3, which is clamped
        // to 0, with false.
        ProductAddedParams(
            selectedQuantity > originalQuantity,
            if (quantity >= 0) quantity else 0
        )
    } ?: ProductAddedParams(false, originalQuantity)
    if (productAddedParams.isIncreasedQuantity) {
        viewModel.sendUpdateQuantityAnalyticsData(
            response,
            productAddedParams.lastSelectedQuantityValue,
            request.productQuantity?.toInt(),
            cartItem,
            "Cart",
            "cart",
            "",
        )
    }
}
