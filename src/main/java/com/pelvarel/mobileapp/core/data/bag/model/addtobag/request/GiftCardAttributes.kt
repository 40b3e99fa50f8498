/*
 * Holds optional gift card details for a request, serialized with kotlinx.serialization, where
 * every field defaults to null.
 */
package com.pelvarel.mobileapp.core.data.bag.model.addtobag.request

import kotlinx.serialization.Serializable

@Serializable
data class GiftCardAttributes(
    val email: String? = null,
    val from: String? = null,
    val message: String? = null,
    val isEmailGiftCard: Boolean? = null,
    val price: String? = null,
    val to: String? = null
)
