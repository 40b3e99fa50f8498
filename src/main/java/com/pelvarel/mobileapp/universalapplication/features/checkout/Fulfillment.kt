/*
 * Carries fulfillment mode and type as optional strings under matching serialized keys.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys absent from the input decode to the null defaults.
 */
@Serializable
data class Fulfillment(
        @SerialName("fulfillmentMode") val fulfillmentMode: String? = null,
        @SerialName("fulfillmentType") val fulfillmentType: String? = null
)
