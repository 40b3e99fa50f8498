/*
 * Serializable model holding a product's supplier SKUs, defaulting to an empty list.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

@Serializable
data class VendorAttributes(
    val supplierSkus: List<String> = emptyList(),
)
