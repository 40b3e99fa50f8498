/*
 * Wraps grouped styles under the "own" key; if the key is absent it decodes as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupedDistributionTransitions(
    @SerialName("own")
    val own: GroupedDistributionStyles? = null
)
