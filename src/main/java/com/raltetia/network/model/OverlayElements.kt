/*
 * Pairs two serializable lists of styling blocks: own uses OverlayStyles and wrapper uses
 * OverlayWrapperStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OverlayElements(
    val own: List<BasicStateStylingBlock<OverlayStyles>>,
    val wrapper: List<BasicStateStylingBlock<OverlayWrapperStyles>>
)
