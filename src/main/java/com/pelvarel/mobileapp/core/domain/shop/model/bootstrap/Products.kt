/*
 * Serializable product group with an optional Cta, name, type and list of SKU strings.
 */
package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without error.
 */
@Serializable
data class Products(
    val cta: Cta? = null,
    val mbox: String? = null,
    val name: String? = null,
    val skus: List<String>? = null,
    val type: String? = null
)
