/*
 * Serializable model holding optional layout styles, typed by element and transition classes with
 * generic predicates, plus a required transition.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class OneByOneDistributionModel<Predicates> (
    val styles: LayoutStyle<OneByOneDistributionElements, ConditionalStyleTransition<
            OneByOneDistributionTransitions, Predicates>>? = null,

    val transition: Transition
)
