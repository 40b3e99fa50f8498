/*
 * Holds an order's store pickup details as a kotlinx-serializable value.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

/**
 * Fields other than storeAddress default to null, so only a missing storeAddress key makes
 * decoding fail.
 */
@Serializable
data class StoreFulfillment(
    val pickupPersonEmail: String? = null,
    val pickupPersonMobile: String? = null,
    val storeAddress: StoreAddress,
    val storeName: String? = null,
    val storeNumber: String? = null,
)
