/*
 * Pairs an ecommerce SKU with store-mode product data, both nullable.
 */
package com.pelvarel.mobileapp.core.domain.storemode.model

data class UpcToStoreModePdpConfig(
    val ecommerceSku: String? = null,
    val storeModeProduct: StoreModeProductData? = StoreModeProductData()
)
