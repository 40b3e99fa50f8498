/*
 * Serializable record linking an age bucket and size range to a SKU; every field is optional and
 * defaults to null.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

@Serializable
data class AgeBuckets(
    val ageBucket: String? = null,
    val sizeRange: String? = null,
    val sku: String? = null
)
