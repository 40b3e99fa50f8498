/*
 * Holds a required list of StaticImageStyles state blocks, and decoding fails when own is missing.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticImageElements(
    val own: List<BasicStateStylingBlock<StaticImageStyles>>
)
