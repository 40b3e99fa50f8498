/*
 * Groups optional styling categories for rich text; each defaults to null, so serialized input may
 * omit any of them.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class RichTextStyle(
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val text: TextStylingProperties? = null,
)
