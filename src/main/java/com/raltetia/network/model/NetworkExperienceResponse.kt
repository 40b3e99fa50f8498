/*
 * Holds one decoded experience response: session, token, placement context and optional content
 * lists, plus two transient fields set after decoding and never serialized.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class NetworkExperienceResponse(
    val sessionId: String,
    val token: String,
    val placementContext: NetworkPlacementContext,
    val page: NetworkPage? = null,
    val placements: List<NetworkPlacement>? = null,
    val plugins: List<NetworkPluginContainer>? = null,
    @Transient var experienceTypeHeader: String? = null,
    @Transient var fromCache: Boolean = false,
)
