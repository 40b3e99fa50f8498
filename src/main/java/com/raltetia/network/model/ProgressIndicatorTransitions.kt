/*
 * Pairs the indicator's own ProgressIndicatorStyles with three IndicatorStyles sets, keyed
 * indicator, activeIndicator and seenIndicator; any of them may be absent and decodes to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProgressIndicatorTransitions(
    @SerialName("own")
    val own: ProgressIndicatorStyles? = null,
    @SerialName("indicator")
    val indicator: IndicatorStyles? = null,
    @SerialName("activeIndicator")
    val activeIndicator: IndicatorStyles? = null,
    @SerialName("seenIndicator")
    val seenIndicator: IndicatorStyles? = null
)
