/*
 * Wraps one optional StaticIconStyles under own, which decodes as null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticIconTransitions(
    val own: StaticIconStyles? = null
)
