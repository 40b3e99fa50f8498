/*
 * Holds one store's identity, its numeric caps for try-on and product requests, and its in-store
 * customer locations.
 */
package com.pelvarel.mobileapp.core.domain.storemode.model

data class StoreConfig(
    val storeId: String,
    val storeName: String,
    val maximumNumberOfSizesPerTryOnRequest: Int,
    val maxNumOfTryOnReqIds: Int,
    val maxSkusPerStoreModePdpRequest: Int,
    val inStoreCustomerLocations: List<String>,
)
