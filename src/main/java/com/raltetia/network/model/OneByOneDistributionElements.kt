/*
 * Serializable wrapper for a required list of OneByOneDistributionStyles styling blocks.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class OneByOneDistributionElements(
    public val own: List<StatelessStylingBlock<OneByOneDistributionStyles>>
)
