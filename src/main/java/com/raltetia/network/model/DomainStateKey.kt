/*
 * A single key is defined, which is serialized under the name "offerComplete".
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DomainStateKey {
    @SerialName("offerComplete")
    OfferComplete,
}
