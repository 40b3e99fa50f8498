/*
 * Serializable enum whose single constant reads and writes the wire string offerComplete.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LayoutVariantDomainStateKey {
    @SerialName("offerComplete")
    OfferComplete,
}
