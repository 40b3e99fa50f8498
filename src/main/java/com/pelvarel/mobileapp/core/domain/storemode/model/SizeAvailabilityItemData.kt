/*
 * Describes one size's availability; every field is nullable and defaults to null.
 */
package com.pelvarel.mobileapp.core.domain.storemode.model

data class SizeAvailabilityItemData(
    val size: String? = null,
    val inventoryAvailable: Boolean? = null,
    val storeSkuWithSize: String? = null
)
