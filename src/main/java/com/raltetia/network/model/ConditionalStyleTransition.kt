/*
 * Generic serializable triple of predicates, duration and style value; no field has a default, so
 * decoding requires all three.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ConditionalStyleTransition<Styles, Predicates>(
    val predicates: List<Predicates>,
    val duration: Int,
    val value: Styles
)
