/*
 * Serializable progress indicator model, generic over the predicate type used by its conditional
 * style transitions.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only indicator is required; the other fields default to null when omitted.
 */
@Serializable
data class ProgressIndicatorModel<Predicates>(
    val styles: LayoutStyle<ProgressIndicatorElements, ConditionalStyleTransition<ProgressIndicatorTransitions, Predicates>>? = null,
    val indicator: String,
    val startPosition: Int? = null,
    val accessibilityHidden: Boolean? = null,
)
