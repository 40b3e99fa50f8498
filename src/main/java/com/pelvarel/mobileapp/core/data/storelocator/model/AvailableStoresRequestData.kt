/*
 * Holds parameters for a store availability query for one product and size, located by address or
 * coordinates, with a radius and page size.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

data class AvailableStoresRequestData(
    val sku: String,
    val productWebKey: String,
    val size: String,
    val address: String? = null,
    val lat: Double? = null,
    val long: Double? = null,
    val radius: Int,
    val pageSize: Int,
    val storeId: String? = null,
)
