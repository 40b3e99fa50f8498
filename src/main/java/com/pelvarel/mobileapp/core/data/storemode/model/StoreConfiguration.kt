/*
 * Immutable value pairing an id with three integer limits and a list of location strings.
 */
package com.pelvarel.mobileapp.core.data.storemode.model

data class StoreConfiguration(
    val id: String,
    val maximumNumberOfSizesPerTryOnRequest: Int,
    val maxSkusPerStoreModePdpRequest: Int,
    val maxNumOfTryOnReqIds: Int,
    val inStoreCustomerLocations: List<String>
)
