/*
 * Bundles the optional styling sections of a creative response into one value that kotlinx
 * serialization can encode and decode.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Each section defaults to null, so input may leave out any of them.
 */
@Serializable
data class CreativeResponseStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
