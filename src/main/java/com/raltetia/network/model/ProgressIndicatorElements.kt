/*
 * Holds serializable per-part styling for a progress indicator, each part as a list of state
 * styling blocks.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Input may omit activeIndicator and seenIndicator, which default to null.
 */
@Serializable
data class ProgressIndicatorElements(
    val own: List<BasicStateStylingBlock<ProgressIndicatorStyles>>,
    val indicator: List<BasicStateStylingBlock<IndicatorStyles>>,
    val activeIndicator: List<BasicStateStylingBlock<IndicatorStyles>>? = null,
    val seenIndicator: List<BasicStateStylingBlock<IndicatorStyles>>? = null,
)
