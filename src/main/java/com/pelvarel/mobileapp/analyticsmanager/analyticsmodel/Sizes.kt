/*
 * Serializable size entry: name and stock flag are required, code and id default to null.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import kotlinx.serialization.Serializable

@Serializable
data class Sizes(
    val sizes_code: String? = null,
    val sizes_inStock: Boolean,
    val sizes_name: String,
    val sizeId: String? = null
)
