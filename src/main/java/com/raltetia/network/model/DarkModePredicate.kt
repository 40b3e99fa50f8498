/*
 * Pairs a boolean value with an equality condition; neither has a default, so decoding needs both.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DarkModePredicate(
    val condition: EqualityWhenCondition,
    val value: Boolean,
)
