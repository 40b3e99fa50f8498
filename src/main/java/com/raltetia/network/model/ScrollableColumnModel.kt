/*
 * Serializable scrollable column model that pairs optional layout styles, whose transitions are
 * conditioned on Predicates, with a required list of children.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * The styles field defaults to null, so it may be left out when decoding.
 */
@Serializable
data class ScrollableColumnModel<out Children, Predicates>(
    val styles: LayoutStyle<ScrollableColumnElements, ConditionalStyleTransition<ScrollableColumnTransitions, Predicates>>? = null,
    val children: List<Children>,
)
