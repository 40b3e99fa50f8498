/*
 * Bundles the store-locator screen's navigation arguments: a required action plus optional product
 * details, stores and fulfillment choice, each defaulted so callers pass only what applies.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation

import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.core.database.entity.Store
import kotlinx.serialization.Serializable

/**
 * Must stay serializable, because StoreLocatorArgsData encodes it as JSON to pass it through
 * navigation.
 */
@Serializable
data class StoreLocatorArgs(
    val storeLocatorAction: StoreLocatorAction,
    val selectedStore: List<Store>? = emptyList(),
    val productSkuID: String? = null,
    val productWebKey: String? = null,
    val productSize: String? = null,
    val productSizeGroup: String? = null,
    val fromPlpScreen: Boolean = false,
    val previouslySelectedItem: FulfillmentOption? = null,
    val userSelectedStoreInfo: Store? = null
)
