/*
 * Serializable model holding a list of UByte viewable items, peek-through sizes and optional
 * layout styles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Predicates only types the conditional style transitions; styles may be omitted and then default
 * to null.
 */
@Serializable
data class CarouselDistributionModel<Predicates>(
    val viewableItems: List<UByte>,
    val peekThroughSize: List<PeekThroughSize>,
    val styles: LayoutStyle<CarouselDistributionElements, ConditionalStyleTransition<CarouselDistributionTransitions, Predicates>>? = null
)
