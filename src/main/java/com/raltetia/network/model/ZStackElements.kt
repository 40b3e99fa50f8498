/*
 * Serializable holder for a list of ZStackStyle values, each wrapped in a BasicStateStylingBlock.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ZStackElements(
    val own: List<BasicStateStylingBlock<ZStackStyle>>,
)
