/*
 * Serializable holder for one variant's SKU, which is null when absent.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import kotlinx.serialization.Serializable

@Serializable
data class VariantOptionsUiAnalytic(
    val sku: String? = null
)
