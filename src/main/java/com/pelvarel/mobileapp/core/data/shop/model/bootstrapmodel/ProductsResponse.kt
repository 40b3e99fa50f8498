/*
 * Serializable product block in which every field defaults to null, so JSON that is missing any of
 * its keys still decodes.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import com.pelvarel.mobileapp.core.data.shop.model.CtaResponse
import kotlinx.serialization.Serializable

@Serializable
data class ProductsResponse(
    val cta: CtaResponse? = null,
    val mbox: String? = null,
    val name: String? = null,
    val skus: List<String>? = null,
    val type: String? = null
)
