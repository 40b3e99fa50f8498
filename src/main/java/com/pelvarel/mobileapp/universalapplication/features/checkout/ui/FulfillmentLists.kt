package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.common.fulfillmentTypes

/**
 * The first list holds ship-to-store and pickup items. The second holds items whose type is in
 * fulfillmentTypes. A null response gives two empty lists.
 */
fun getFulfillmentLists(updateBagResponse: UpdateBagResponse?): Pair<List<CartItem>, List<CartItem>> {
    val storePickUpFulfillmentList = updateBagResponse?.cartItems?.filter { cartItem ->
        cartItem.fulfillmentType == "SHIP_TO_STORE" ||
                cartItem.fulfillmentType == "PICKUP_IN_STORE"
    } ?: listOf()

    val deliveryFulfillmentList = updateBagResponse?.cartItems?.filter { cartItem ->
        cartItem.fulfillmentType in fulfillmentTypes
    } ?: listOf()

    return Pair(storePickUpFulfillmentList, deliveryFulfillmentList)
}
