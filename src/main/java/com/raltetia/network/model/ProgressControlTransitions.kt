/*
 * Wraps an optional progress control style under own, which decodes as null when omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProgressControlTransitions(
    val own: ProgressControlStyle? = null
)
