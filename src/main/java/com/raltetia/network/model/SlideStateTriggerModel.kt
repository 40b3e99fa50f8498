/*
 * Serializable slide trigger settings: optional styles, thumb and label, plus a custom state key
 * and an optional custom state value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only customStateKey has no default, so decoding fails when it is missing.
 */
@Serializable
data class SlideStateTriggerModel<Predicates>(
    val styles: LayoutStyle<SlideStateTriggerElements, ConditionalStyleTransition<SlideStateTriggerTransitions, Predicates>>? = null,
    val thumb: SlideStateTriggerThumb? = null,
    val label: SlideStateTriggerLabel? = null,
    val customStateKey: String,
    val customStateValue: Int? = null
)
