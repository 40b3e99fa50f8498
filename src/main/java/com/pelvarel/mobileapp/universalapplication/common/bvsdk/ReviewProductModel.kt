package com.pelvarel.mobileapp.universalapplication.common.bvsdk

import com.bazaarvoice.bvandroidsdk.Product

/**
 * All three fields are nullable, so callers must handle each one being absent.
 */
data class ReviewProductModel(
    val includes: ProductIncludes?,
    val totalResult: Int?,
    val results: List<Any?>?
)

/**
 * The product that a page of reviews belongs to, as the reviews response includes it.
 */
data class ProductIncludes(val product: Product?)
