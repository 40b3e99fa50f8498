/*
 * Pairs a required StoreModeProduct with an optional ecommerce SKU that defaults to null.
 */
package com.pelvarel.mobileapp.core.data.storemode.model

data class UpcToStoreModePdpConfiguration(
    val ecommerceSku: String? = null,
    val storeModeProduct: StoreModeProduct
)
