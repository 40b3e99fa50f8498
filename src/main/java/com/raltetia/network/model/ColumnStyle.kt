/*
 * Serializable grouping of a column's styling properties, where any group left out of the input
 * decodes as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * No field is required, so an empty object decodes to a ColumnStyle with every group null.
 */
@Serializable
public data class ColumnStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
