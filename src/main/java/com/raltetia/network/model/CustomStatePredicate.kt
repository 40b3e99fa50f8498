/*
 * Pairs a key and an integer value with a condition; none has a default, so all three must be
 * present to decode.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomStatePredicate(
    val key: String,
    val condition: OrderableWhenCondition,
    val value: Int
)
