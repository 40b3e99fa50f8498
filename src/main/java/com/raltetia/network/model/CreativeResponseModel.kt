/*
 * Serializable response node generic over its child and transition-predicate types.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only responseKey and children must appear when decoding; styles and openLinks fall back to null
 * if absent.
 */
@Serializable
data class CreativeResponseModel<Children, Predicates>(
    val responseKey: String,
    val styles: LayoutStyle<CreativeResponseElements, ConditionalStyleTransition<CreativeResponseTransitions, Predicates>>? = null,
    val openLinks: LinkOpenTarget? = null,
    val children: List<Children>
)
