/*
 * Serializable record of one removed cart item; every field is nullable and defaults to null when
 * absent from decoded data.
 */
package com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag

import kotlinx.serialization.Serializable

@Serializable
data class RemovedCartItemsItem(
    val reason: String? = null,
    val size: String? = null,
    val description: String? = null,
    val sku: String? = null,
    val cartItemId: String? = null
)
