/*
 * Like NetworkSlot, but offer is a NetworkOfferLayout; an omitted offer or layoutVariant decodes
 * as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkSlotLayout(
    public val instanceGuid: String,
    public val token: String,
    public val offer: NetworkOfferLayout? = null,
    public val layoutVariant: NetworkLayoutVariant? = null
)
