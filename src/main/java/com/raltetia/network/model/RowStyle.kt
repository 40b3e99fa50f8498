/*
 * Groups the optional styling categories a row can carry; each missing category decodes as null,
 * so a payload may send any subset.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
