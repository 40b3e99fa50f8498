/*
 * Serializable shadow whose offsets and radii may be omitted, while color has no default and must
 * be present.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Shadow(
    val offsetX: Float? = null,
    val offsetY: Float? = null,
    val blurRadius: Float? = null,
    val spreadRadius: Float? = null,
    val color: ThemeColor,
)
