/*
 * Serializable column node with a required children list; styles default to null, so input may
 * omit them.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ColumnModel<Children, Predicates>(
    val styles: LayoutStyle<ColumnElements, ConditionalStyleTransition<ColumnTransitions, Predicates>>? = null,
    val children: List<Children>,
)
