/*
 * Serializable static image: url is required, while alt, title and styles default to null when
 * absent from the input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticImageModel<Predicates>(
    public val styles: LayoutStyle<StaticImageElements, ConditionalStyleTransition<StaticImageTransitions, Predicates>>? = null,
    public val alt: String? = null,
    public val title: String? = null,
    public val url: StaticImageUrl,
)
