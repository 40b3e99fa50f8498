/*
 * Pairs an optional ecommerce SKU, which defaults to null, with a required StoreModeProduct.
 */
package com.pelvarel.mobileapp.core.data.storemode.model

data class EcommerceSkusToStoreModePDPs(
    val ecommerceSku: String? = null,
    val storeModeProduct: StoreModeProduct
)
