package com.pelvarel.mobileapp.core.data.bag.model.removesaveforlater

import kotlinx.serialization.Serializable

/**
 * Serializable data representation of the request body for a 'remove item saved for later from bag' API call.
 */
@Serializable
data class RemoveSaveForLaterItemRequestBody(val sku: String, val size: String, val cartType: String)
