/*
 * Carries the optional own styles; a missing key deserializes to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class OneByOneDistributionTransitions (
    val own: OneByOneDistributionStyles? = null
)
