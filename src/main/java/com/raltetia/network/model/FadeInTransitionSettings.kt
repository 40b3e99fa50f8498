/*
 * Same shape as the other fade settings: one required integer duration, with no default value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FadeInTransitionSettings(
    val duration: Int,
)
