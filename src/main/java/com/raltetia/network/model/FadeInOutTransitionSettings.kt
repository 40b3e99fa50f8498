/*
 * Serializable settings with one required integer duration; decoding fails when the field is
 * absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FadeInOutTransitionSettings(
    val duration: Int,
)
