/*
 * Every field is nullable and defaults to null, so a missing value stays distinct from false or
 * empty.
 */
package com.pelvarel.mobileapp.core.data.storemode.model

data class SizeAvailabilityItem(
    val size: String? = null,
    val inventoryAvailable: Boolean? = null,
    val storeSkuWithSize: String? = null
)
