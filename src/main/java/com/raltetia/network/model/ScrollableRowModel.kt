/*
 * Generic row model that pairs optional layout styles, whose transitions are typed by Predicates,
 * with a required Children list.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ScrollableRowModel<Children, Predicates>(
    val styles: LayoutStyle<
            ScrollableRowElements,
            ConditionalStyleTransition<ScrollableRowTransitions, Predicates>,
            >? = null,
    val children: List<Children>,
)
