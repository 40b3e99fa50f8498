/*
 * Serializable wrapper for the removed cart items list; it defaults to null when absent.
 */
package com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag

import kotlinx.serialization.Serializable

@Serializable
data class ServiceMessage(
    val removedCartItems: List<RemovedCartItemsItem>? = null,
)
