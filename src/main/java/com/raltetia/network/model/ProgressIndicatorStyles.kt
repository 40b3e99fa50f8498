/*
 * Holds the optional styling groups of a progress indicator, decoded from JSON by
 * kotlinx.serialization with one nullable property per key.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty JSON object decodes to an instance with no styling.
 */
@Serializable
data class ProgressIndicatorStyles(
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
