/*
 * Serializable pairing of a BooleanWhenCondition with the fixed Boolean value it carries.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticBooleanPredicate(
    val condition: BooleanWhenCondition,
    val value: Boolean,
)
