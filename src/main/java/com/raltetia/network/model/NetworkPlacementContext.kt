/*
 * Serializable holder of a tag id, page instance guid and token, all non-null strings.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Suppress("DataClassShouldBeImmutable")
@Serializable
data class NetworkPlacementContext(
    val roktTagId: String,
    val pageInstanceGuid: String,
    val token: String,
)
