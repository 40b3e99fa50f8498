/*
 * Row styling entries under the JSON key own; the list is required.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RowElements(
    @SerialName("own")
    val own: List<BasicStateStylingBlock<RowStyle>>
)
