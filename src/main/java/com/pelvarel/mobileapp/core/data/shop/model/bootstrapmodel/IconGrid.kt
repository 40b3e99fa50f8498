/*
 * Serializable grid model; every property defaults to null, so payloads that omit any key still
 * decode.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import com.pelvarel.mobileapp.core.data.shop.model.CtaResponse
import kotlinx.serialization.Serializable

@Serializable
data class IconGrid(
    val cta: CtaResponse? = null,
    val items: List<Items>? = null,
    val name: String? = null,
    val theme: String? = null
)
