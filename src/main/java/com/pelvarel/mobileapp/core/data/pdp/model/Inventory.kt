/*
 * Holds stock-availability flags that kotlinx.serialization decodes from JSON.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**
 * Missing keys decode as false, but an explicit JSON null stays null.
 */
@Serializable
data class Inventory(
    val inventoryAvailable: Boolean? = false,
    val storeInventoryAvailable: Boolean? = false,
    val warehouseInventoryAvailable: Boolean? = false
)
