/*
 * Describes one variant of a style as a serializable value whose fields all have defaults, so
 * payloads with keys left out still decode.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**
 * Missing keys take these defaults: active becomes false, the text fields null, and price and
 * inventory each get a new default-constructed instance.
 */
@Serializable
data class StyleVariant(
    val active: Boolean = false,
    val styleWebKey: String? = null,
    val sku: String? = null,
    val upc: String? = null,
    val storeUpc: String? = null,
    val productWebKey: String? = null,
    val style: String? = null,
    val color: String? = null,
    val description: String? = null,
    val playerName: String? = null,
    val imageSku: String? = null,
    val size: String? = null,
    val price: Price = Price(),
    val inventory: Inventory = Inventory()
)
