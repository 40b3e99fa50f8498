package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem

/**
 * What the quantity selector of a bag item reports: the item, its delivery mode ("PICK" or "SHIP"),
 * the quantity and, for pick-up, the store's address id.
 */
data class ProductQuantityUpdate(
    val cartItem: CartItem,
    val deliveryMode: String,
    val quantity: Int,
    val addressId: String?,
)
