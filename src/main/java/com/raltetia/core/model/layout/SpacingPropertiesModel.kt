/*
 * Bundles padding, margin and offset, any of which may be null.
 */
package com.raltetia.core.model.layout

data class SpacingPropertiesModel(
    val padding: Padding?,
    val margin: Padding?,
    val offset: Offset?
)
