/*
 * Serializable request body holding optional bag-item fields, each nullable and defaulting to
 * null, with quantity carried as a String.
 */
package com.pelvarel.mobileapp.core.data.bag.model.addtobag.request

import kotlinx.serialization.Serializable

/**
 * Null defaults are omitted from encoded output unless the Json instance sets encodeDefaults, so
 * unset fields are normally absent.
 */
@Serializable
data class AddToBagRequest(
    val fulfillmentMode: String? = null,
    val productQuantity: String? = null,
    val size: String? = null,
    val sku: String? = null,
    val locationId: String? = null,
    val responseFormat: String? = null,
    val giftCardAttributes: GiftCardAttributes? = null,
    val productType: String? = null,
    val sizeGroup: String? = null
)
