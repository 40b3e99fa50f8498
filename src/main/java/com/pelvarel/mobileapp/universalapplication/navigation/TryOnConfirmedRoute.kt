/*
 * Serializable route payload carrying a product's SKU, name and image URL as strings.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
data class TryOnConfirmedRoute(
    val productSku: String,
    val productName: String,
    val imageUrl: String
)
