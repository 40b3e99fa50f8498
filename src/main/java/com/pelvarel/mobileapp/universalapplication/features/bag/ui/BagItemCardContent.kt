/*
 * Implements a composable ColumnScope lambda as a class that draws one bag item card. It first
 * renders the item details with the bag state's VAT flag and a fixed image base URL. When the item
 * has a quantity, it then adds the quantity and size section backed by an edit-quantity listener.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel

class BagItemCardContent(
    val cartItem: CartItem,
    val index: Int,
    val onItemAction: (BagItemAction) -> Unit,
    val bagViewModel: BagViewModel,
    val showDetails: Boolean,
    val onQuantityClick: (BagViewModel) -> Unit,
    val onSizeClick: (BagViewModel) -> Unit
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // This requires the view model's current state to be an UpdatedBagState; any other type
        // throws ClassCastException.
        val currentState = bagViewModel.currentState as UpdatedBagState
        val shouldShowVatMessaging = currentState.shouldShowVatMessaging
        // The base URL is constant; CartItemDetails receives it as productBaseImageUrl.
        val productImage = "https://images.example/is/image/catalog/"
        CartItemDetails(
            cartItem = cartItem,
            index = index,
            onItemAction = onItemAction,
            productBaseImageUrl = productImage,
            shouldShowVatMessaging = shouldShowVatMessaging,
            showDetails = showDetails
        )
        // With a null quantity, the whole quantity section is skipped. Otherwise the Int is
        // widened to Long for the index pairing and the listener.
        cartItem.quantity?.let { quantity ->
            val indexedQuantity = ProductIndexQuantity(productIndex = index, quantity = quantity.toLong())
            // The listener is rebuilt only when the view model, the quantity or the cart item
            // changes; otherwise the same instance is kept across recompositions.
            val editCartQuantityListener = remember(bagViewModel, quantity.toLong(), cartItem) {
                EditCartQuantityListener(bagViewModel, quantity.toLong(), cartItem)
            }
            ProductQuantitySection(
                scope = scope,
                indexedQuantity = indexedQuantity,
                onQuantityClick = onQuantityClick,
                editCartQuantityListener = editCartQuantityListener,
                cartItem = cartItem,
                onSizeClick = onSizeClick
            )
        }
    }
}
