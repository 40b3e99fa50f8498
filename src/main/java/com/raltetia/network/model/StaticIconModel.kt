/*
 * Serializable icon with a required name; styles and description default to null, so input may
 * omit them, and Predicates types the style transitions.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticIconModel<Predicates>(
    val styles: LayoutStyle<
        StaticIconElements,
        ConditionalStyleTransition<StaticIconTransitions, Predicates>,
        >? = null,

    val name: String,
    val description: String? = null,
)
