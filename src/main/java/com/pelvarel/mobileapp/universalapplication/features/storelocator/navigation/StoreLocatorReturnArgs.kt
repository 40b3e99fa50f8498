/*
 * Serializable result the store locator hands back: the chosen store, the size in effect and the
 * earlier fulfillment option, each optional.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation

import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store

import kotlinx.serialization.Serializable

@Serializable
data class StoreLocatorReturnArgs(
    val store: Store? = null,
    val userSelectedSize: SizeInfoUI? = null,
    val previouslySelectedItem: FulfillmentOption? = null,
)
