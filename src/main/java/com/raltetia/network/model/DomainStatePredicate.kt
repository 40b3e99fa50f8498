/*
 * Pairs a key of any type with an orderable condition and an integer value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DomainStatePredicate<T>(
    val key: T,
    val condition: OrderableWhenCondition,
    val value: Int,
)
