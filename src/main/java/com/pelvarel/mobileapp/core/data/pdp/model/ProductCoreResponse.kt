/*
 * Holds a product's core details decoded by kotlinx.serialization, grouping model, style,
 * inventory, sizes, variants and size chart.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to null or to a default Model() and
 * Inventory().
 */
@Serializable
data class ProductCoreResponse(
    val id: String? = null,
    val model: Model = Model(),
    val style: Style? = null,
    val inventory: Inventory = Inventory(),
    val sizes: List<Size>? = null,
    val styleVariants: List<StyleVariant>? = null,
    val sizeChart: SizeChart? = null,
)
