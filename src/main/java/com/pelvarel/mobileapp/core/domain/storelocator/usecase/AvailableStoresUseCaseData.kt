/*
 * Carries the inputs for both availability use cases; a search radius of 100 and a page size of 6
 * apply when callers leave them out.
 */
package com.pelvarel.mobileapp.core.domain.storelocator.usecase

data class AvailableStoresUseCaseData(
    val sku: String,
    val productWebKey: String,
    val size: String,
    val address: String? = null,
    val lat: Double? = null,
    val long: Double? = null,
    val radius: Int = 100,
    val pageSize: Int = 6,
    val storeId: String? = null
) {
    /**
     * Lists every property by name in declaration order, so nulls show as null.
     */
    override fun toString(): String {
        return "AvailableStoresUseCaseData(sku=$sku, productWebKey=$productWebKey, size=$size, address=$address, lat=$lat, long=$long, radius=$radius, pageSize=$pageSize, storeId=$storeId)"
    }
}
