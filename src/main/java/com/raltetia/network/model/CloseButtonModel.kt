/*
 * Serializable close button with optional conditional styles, an optional dismissal method, and
 * required children.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails without children.
 */
@Serializable
data class CloseButtonModel<out Children, Predicates>(
    val styles: LayoutStyle<CloseButtonElements, ConditionalStyleTransition<CloseButtonTransitions, Predicates>>? = null,
    val children: List<Children>,
    val dismissalMethod: String? = null,
)
