/*
 * Serializable record of one placement with its ids, token, layout codes, target selector, string
 * settings map and slots; only placementLayoutCode may be null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Suppress("DataClassShouldBeImmutable")
@Serializable
data class NetworkPlacement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val placementLayoutCode: NetworkPlacementLayoutCode?,
    val offerLayoutCode: String,
    val targetElementSelector: String,
    val placementConfigurables: Map<String, String>,
    val slots: List<NetworkSlot>,
)
