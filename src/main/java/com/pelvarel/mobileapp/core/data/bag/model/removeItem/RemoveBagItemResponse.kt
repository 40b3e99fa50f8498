package com.pelvarel.mobileapp.core.data.bag.model.removeItem

import kotlinx.serialization.Serializable

/**
 * Serializable data representation of the response for an 'remove item from bag' API call.
 */
@Serializable
data class RemoveBagItemResponse(val id: String? = null)
