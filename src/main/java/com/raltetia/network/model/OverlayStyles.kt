/*
 * Serializable set of optional styling groups for an overlay. Each defaults to null, so keys
 * missing from the serialized input decode to null instead of failing.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class OverlayStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
