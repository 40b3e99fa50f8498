package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Serializable holder for the own list of per-state CreativeResponseStyles blocks.
 */
@Serializable
data class CreativeResponseElements(
    val own: List<BasicStateStylingBlock<CreativeResponseStyles>>
)
