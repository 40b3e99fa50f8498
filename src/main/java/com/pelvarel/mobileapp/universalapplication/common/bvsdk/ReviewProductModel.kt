package com.pelvarel.mobileapp.universalapplication.common.bvsdk

/**
 * All three fields are nullable, so callers must handle each one being absent.
 */
data class ReviewProductModel(
    val includes: ProductIncludes?,
    val totalResult: Int?,
    val results: List<Any?>?
)
