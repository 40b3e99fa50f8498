/*
 * Serializable record of instanceGuid and token; offer and layoutVariant default to null when
 * absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkSlot(
    public val instanceGuid: String,
    public val token: String,
    public val offer: NetworkOffer? = null,
    public val layoutVariant: NetworkLayoutVariant? = null
)
