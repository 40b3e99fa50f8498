/*
 * Describes a grouped distribution as unsigned byte items, a transition and optional styling.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Predicates is used only as a type argument of the conditional style transition.
 */
@Serializable
public data class GroupedDistributionModel<Predicates>(
    val viewableItems: List<UByte>,
    val transition: Transition,
    val styles: LayoutStyle<GroupedDistributionElements, ConditionalStyleTransition<GroupedDistributionTransitions, Predicates>>? = null,
)
