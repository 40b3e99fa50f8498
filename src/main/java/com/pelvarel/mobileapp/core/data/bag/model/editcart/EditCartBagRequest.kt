/*
 * Carries the cart-item edit fields as optional strings, serialized with kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.bag.model.editcart

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers may set only the fields they need.
 */
@Serializable
data class EditCartBagRequest(
    val cartItemId: String? = null,
    val fulfillmentMode: String? = null,
    val productQuantity: String? = null,
    val productType: String? = null,
    val size: String? = null,
    val sizeGroup: String? = null,
    val sku: String? = null,
    val locationId: String? = null,
    val responseFormat: String? = null
)
