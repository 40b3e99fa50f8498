/*
 * Serializable; its three nullable strings each default to null when omitted.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

import kotlinx.serialization.Serializable

@Serializable
data class SkusProcedure(
    val descriptionCode : String? = null,
    val procedure : String? = null,
    val sku : String? = null,
)
