/*
 * Bundles optional styling property groups, one per styling aspect; every field defaults to null,
 * so serialized input may omit any group and it deserializes as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class OneByOneDistributionStyles (
    val container: ContainerStylingProperties? = null,

    val background: BackgroundStylingProperties? = null,

    val border: BorderStylingProperties? = null,

    val dimension: DimensionStylingProperties? = null,

    val flexChild: FlexChildStylingProperties? = null,

    val spacing: SpacingStylingProperties? = null
)
