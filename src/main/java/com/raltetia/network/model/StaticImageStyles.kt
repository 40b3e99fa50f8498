/*
 * Holds a static image's optional background, border, dimension, flex-child and spacing style
 * properties.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so keys missing from the input decode without error.
 */
@Serializable
public data class StaticImageStyles(
    public val background: BackgroundStylingProperties? = null,
    public val border: BorderStylingProperties? = null,
    public val dimension: DimensionStylingProperties? = null,
    public val flexChild: FlexChildStylingProperties? = null,
    public val spacing: SpacingStylingProperties? = null,
)
