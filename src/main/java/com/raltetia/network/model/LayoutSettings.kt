/*
 * Serializable layout settings whose closeOnComplete becomes null when absent from input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class LayoutSettings(
    val closeOnComplete: Boolean? = null
)
