/*
 * Serializable holder whose required own list contains BasicStateStylingBlock entries typed by
 * StaticLinkStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticLinkElements(
    val own: List<BasicStateStylingBlock<StaticLinkStyles>>,
)
