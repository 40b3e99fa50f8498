/*
 * Serializable list of state styling blocks typed to ScrollableRowStyle; own has no default, so it
 * must be present.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ScrollableRowElements(
    val own: List<BasicStateStylingBlock<ScrollableRowStyle>>,
)
