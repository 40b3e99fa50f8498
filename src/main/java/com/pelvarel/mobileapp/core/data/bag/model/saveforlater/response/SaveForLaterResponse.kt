/*
 * Describes a save-for-later cart response for kotlinx.serialization decoding.
 */
package com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the payload decode as null.
 */
@Serializable
data class SaveForLaterResponse(
    val cartId: String? = null,
    val cartItems: List<CartItem>? = null,
    val cartName: String? = null,
    val cartType: String? = null,
    val isProductNotActive :Boolean? =null,
    val isProductOOS:Boolean? = null

)
