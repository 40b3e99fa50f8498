/*
 * Label text value, null when the JSON omits it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class SlideStateTriggerLabel(
    val value: String? = null,
)
