/*
 * Serializable wrapper for a list of BasicStateStylingBlock entries of BasicTextStyle, stored
 * under own.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicTextElements(
    val own: List<BasicStateStylingBlock<BasicTextStyle>>
)
