/*
 * Serializable link with a source string, open target, optional styles and a child list.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Predicates appears only in the styles transition type, and styles defaults to null when omitted.
 */
@Serializable
public data class StaticLinkModel<Children, Predicates>(
    val src: String,
    val open: LinkOpenTarget,
    val styles: LayoutStyle<StaticLinkElements, ConditionalStyleTransition<StaticLinkTransitions, Predicates>>? = null,
    val children: List<Children>,
)
