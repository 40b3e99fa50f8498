/*
 * Pairs a SKU with its product core response so the repository can store that response under a key
 * built from the SKU. Equality, hashing and the string form all use both fields, as a data class
 * would.
 */
package com.pelvarel.mobileapp.core.data.pdp.repository

import com.pelvarel.mobileapp.core.data.pdp.model.ProductCoreResponse

class ProductDetailsCache(val sku: String, val productCoreResponse: ProductCoreResponse) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductDetailsCache) {
            return false
        }
        val cache = other as ProductDetailsCache
        if (sku != cache.sku) {
            return false
        }
        if (productCoreResponse != cache.productCoreResponse) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Combines the two field hashes with the multiplier 31, matching equals, which compares
        // the same two fields.
        var result = sku.hashCode()
        result = 31 * result + productCoreResponse.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ProductDetailsCache(sku=" + sku + ", productCoreResponse=" + productCoreResponse + ")"
    }
}
