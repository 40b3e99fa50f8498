/*
 * Holds the decoded styling block lists for the own, thumb, label and fill parts, each typed with
 * its part's style class.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only own must appear in the JSON; absent keys decode as null.
 */
@Serializable
public data class SlideStateTriggerElements(
    @SerialName("own")
    val own: List<StatelessStylingBlock<SlideStateTriggerOwnStyles>>,
    @SerialName("thumb")
    val thumb: List<StatelessStylingBlock<SlideStateTriggerThumbStyles>>? = null,
    @SerialName("label")
    val label: List<StatelessStylingBlock<SlideStateTriggerLabelStyles>>? = null,
    @SerialName("fill")
    val fill: List<StatelessStylingBlock<SlideStateTriggerFillStyles>>? = null,
)
