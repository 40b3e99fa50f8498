/*
 * Carries optional product color, gender and size attributes; missing serialized keys become null.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import kotlinx.serialization.Serializable

@Serializable
data class ProductInfo(
    val color: String? = null,
    val gender: String? = null,
    val size: String? = null,
    val sizeId: String? = null
)
