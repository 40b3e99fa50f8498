/*
 * Holds identifiers for one product: sku, web key, size and size group, each optional.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

data class ProductInfo(
    val sku: String?,
    val productWebKey: String?,
    val size: String?,
    val sizeGroup: String?

)
