/*
 * Serializable list of state styling blocks of StaticIconStyles, stored under own.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticIconElements(
    val own: List<BasicStateStylingBlock<StaticIconStyles>>,
)
