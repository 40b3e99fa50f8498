/*
 * Serializable data class pairing a condition with the string value it is checked against.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BreakpointPredicate(
    val condition: OrderableWhenCondition,
    val value: String
)
