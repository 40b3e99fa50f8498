/*
 * Groups a store ID, customer name, sized SKU strings and location; every field is required.
 */
package com.pelvarel.mobileapp.core.data.storemode.model

data class CreateTryOnRequestQuery(
    val storeId: String,
    val customerName: String,
    val storeSkusWithSize: List<String>,
    val inStoreCustomerLocation: String
)
