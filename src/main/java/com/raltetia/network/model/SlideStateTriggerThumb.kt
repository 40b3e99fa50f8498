/*
 * Serializable slide trigger thumb that holds an optional icon string, null by default.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerThumb(
    val icon: String? = null
)
