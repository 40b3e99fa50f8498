/*
 * Serializable delivery mode with an optional code and name, both null by default.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryMode(
    val deliveryModeCode: String? = null,
    val name: String? = null,
)
