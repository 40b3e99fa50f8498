/*
 * Bundles the optional styling groups a progress control can carry.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so each omitted group decodes as null.
 */
@Serializable
data class ProgressControlStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
