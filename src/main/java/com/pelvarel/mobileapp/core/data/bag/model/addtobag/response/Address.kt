package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import com.pelvarel.mobileapp.core.database.entity.Store

/**
 * Null fields become empty strings and coordinates 0.0; the description comes from the first
 * selected delivery mode, or null if none.
 */
fun Address.toCartPickUpStore(cartItem: CartItem?): Store? = Store(
    this.addressId ?: "",
    0.0,
    0.0,
    this.firstName ?: "",
    this.formattedAddress ?: "",
    this.phone ?: "",
    "",
    "Open",
    true,
    true,
    "",
    "",
    cartItem?.fulfillmentType == "SHIP_TO_STORE",
    cartItem?.deliveryModes?.firstOrNull { deliveryMode ->
        deliveryMode.selected == true
    }?.description
)
