/*
 * Holds six optional styling groups that kotlinx.serialization maps to same-named JSON keys. Each
 * group defaults to null, so a payload may leave out any or all of them.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupedDistributionStyles(
    @SerialName("container")
    val container: ContainerStylingProperties? = null,
    @SerialName("background")
    val background: BackgroundStylingProperties? = null,
    @SerialName("border")
    val border: BorderStylingProperties? = null,
    @SerialName("dimension")
    val dimension: DimensionStylingProperties? = null,
    @SerialName("flexChild")
    val flexChild: FlexChildStylingProperties? = null,
    @SerialName("spacing")
    val spacing: SpacingStylingProperties? = null
)
