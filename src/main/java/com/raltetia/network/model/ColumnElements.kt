/*
 * Serializable holder for a column's own styling blocks, each typed with ColumnStyle.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ColumnElements(
    val own: List<BasicStateStylingBlock<ColumnStyle>>,
)
