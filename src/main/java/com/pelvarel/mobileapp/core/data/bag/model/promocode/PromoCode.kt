/*
 * Serializable wrapper that carries a single promo code string as one field.
 */
package com.pelvarel.mobileapp.core.data.bag.model.promocode

import kotlinx.serialization.Serializable

@Serializable
data class PromoCode(
    val promoCode: String
)
