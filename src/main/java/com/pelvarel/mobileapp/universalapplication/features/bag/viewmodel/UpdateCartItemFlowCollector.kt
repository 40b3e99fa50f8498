/*
 * Collects each bag update that the edit-cart flow emits and hands every response, with the edit
 * request, prior quantity and cart item, to UpdateCartItemResponseCollector; it suspends until the
 * flow ends.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun UpdateCartItemFlowCollector(
    flow: Flow<UpdateBagResponse>,
    viewModel: BagViewModel,
    request: EditCartBagRequest,
    originalQuantity: Int,
    cartItem: CartItem?,
) {
    flow.collect { response ->
        UpdateCartItemResponseCollector(response, viewModel, request, originalQuantity, cartItem)
    }
}
