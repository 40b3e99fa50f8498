/*
 * Carries a progress control's optional styles, its required direction and its list of children.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * A missing styles field decodes as null; direction and children have no defaults and must be
 * present.
 */
@Serializable
data class ProgressControlModel<Children, Predicates>(
    val styles: LayoutStyle<ProgressControlElements, ConditionalStyleTransition<ProgressControlTransitions, Predicates>>? = null,
    val direction: ProgressionDirection,
    val children: List<Children>
)
