/*
 * Wraps an optional StaticImageStyles as own; StaticImageModel uses this type for its style
 * transitions.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticImageTransitions(
    public val own: StaticImageStyles? = null,
)
