/*
 * Serializable wrapper whose stores list is null, not empty, when the key is absent.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

import kotlinx.serialization.Serializable

@Serializable
data class LaunchStoresResponse(
    val stores: List<Store>? = null,
)
