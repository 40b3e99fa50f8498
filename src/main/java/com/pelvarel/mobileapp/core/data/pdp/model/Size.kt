/*
 * Models one size of a product as a serializable record with nullable identifiers, and finds a
 * size id in a list by its web key.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a decoder can leave any field out.
 */
@Serializable
data class Size(
    val id: String? = null,
    val productWebKey: String? = null,
    val styleDocumentId: String? = null,
    val modelDocumentId: String? = null,
    val companyNumber: String? = null,
    val banner: String? = null,
    val languageIsoCode: String? = null,
    val active: Boolean = false,
    val productNumber: String? = null,
    val size: String? = null,
    val sizeGroup: String? = null,
    val sizeVariants: Map<String, String>? = null,
    val strippedSize: String? = null,
    val upc: String? = null,
    val storeUpc: String? = null,
    val storeSku: String? = null,
    val price: Price = Price(),
    val inventory: Inventory = Inventory()
)

/**
 * Returns the first match's id; null if nothing matches or that id is null, and a null key matches
 * a size with a null productWebKey.
 */
fun List<Size>.findSizeIdByProductWebKey(productWebKey: String?): String? {
    return find { it.productWebKey == productWebKey }?.id
}
