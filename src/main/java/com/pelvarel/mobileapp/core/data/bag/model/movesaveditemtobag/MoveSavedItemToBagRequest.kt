/*
 * Serializable request body giving the sku, size and cart type for a bag move; sizeGroup may be
 * null.
 */
package com.pelvarel.mobileapp.core.data.bag.model.movesaveditemtobag

import kotlinx.serialization.Serializable

@Serializable
data class MoveSavedItemToBagRequest(
    val sku: String,
    val size: String,
    val cartType: String,
    val sizeGroup: String?
)
