/*
 * Checks for or strips a variant SKU across every product of a ProductListUi, returning copies
 * instead of mutating.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

fun ProductListUi.hasVariant(sku: String): Boolean {
    return this.productSearch.any { p ->
        p.variantOptionsUi.any { v -> v.sku == sku }
    }
}

fun ProductListUi.removeProductVariantBySku(skuToRemove: String): ProductListUi {
    val updatedProductSearch = this.productSearch.map { product ->
        val updatedVariantOptions = product.variantOptionsUi.filter { it.sku != skuToRemove }
        product.copy(variantOptionsUi = updatedVariantOptions)
    }
    return this.copy(productSearch = updatedProductSearch, totalResults = this.totalResults)
}
