/*
 * Wraps optional icon styles under own, used as DataIconModel's transition style type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataIconTransitions(
    val own: DataIconStyles? = null
)
