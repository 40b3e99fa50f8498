/*
 * Adapts a bag view model call into a function that takes an edit-cart request, so it can be
 * passed wherever such a plain callback is expected.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel

class EditCartQuantityListener(
        val viewModel: BagViewModel,
        val quantity: Long,
        val cartItem: CartItem
    ) : (EditCartBagRequest) -> Unit {

    /**
     * The Long quantity is narrowed with toInt(), which keeps only its low 32 bits.
     */
    override operator fun invoke(editCartBagRequest: EditCartBagRequest) {
        viewModel.updateCartItem(editCartBagRequest, quantity.toInt(), cartItem)
    }
}
