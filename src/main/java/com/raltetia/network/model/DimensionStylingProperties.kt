/*
 * Serializable model of optional size limits, width, height and Z rotation.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DimensionStylingProperties(
    val minWidth: Float? = null,
    val maxWidth: Float? = null,
    val width: DimensionWidthValue? = null,
    val minHeight: Float? = null,
    val maxHeight: Float? = null,
    val height: DimensionHeightValue? = null,
    val rotateZ: Float? = null,
)
