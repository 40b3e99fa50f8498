/*
 * Describes one cart product for analytics; every field is nullable and defaults to null, so
 * kotlinx.serialization decodes a missing key as null.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.PriceData
import kotlinx.serialization.Serializable

@Serializable
data class ProductData(
    val cartItemId: String? = null,
    val currency: String? = null,
    val fulfillmentType: String? = null,
    val quantity: Int? = null,
    val skuExclusions: Boolean? = null,
    val priceData: PriceData? = null,
    val productInfo: ProductInfoListProductData? = null
)
