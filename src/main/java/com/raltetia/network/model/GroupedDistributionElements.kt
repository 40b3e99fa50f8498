/*
 * Holds serializable styling blocks, each parameterized with grouped distribution styles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class GroupedDistributionElements(
    val own: List<StatelessStylingBlock<GroupedDistributionStyles>>,
)
