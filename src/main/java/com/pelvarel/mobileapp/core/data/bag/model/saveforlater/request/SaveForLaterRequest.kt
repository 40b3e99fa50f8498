/*
 * Serializable request body that sends one cart item id and its cart type under matching JSON
 * keys.
 */
package com.pelvarel.mobileapp.core.data.bag.model.saveforlater.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveForLaterRequest(
    @SerialName("cartItemId")
    val cartItemId: String,

    @SerialName("cartType")
    val cartType: String
)
