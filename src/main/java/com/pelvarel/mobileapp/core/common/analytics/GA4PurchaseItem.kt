package com.pelvarel.mobileapp.core.common.analytics

/**
 * Represents an item included in a GA4 purchase event.
 *
 * @property itemId The unique identifier for the item
 * @property itemName The display name of the item
 * @property price The price of a single unit of the item
 * @property quantity The number of units purchased
 * @property itemBrand The brand associated with the item
 * @property itemCategory The category of the item
 */
data class GA4PurchaseItem(
    val itemId: String,
    val itemName: String,
    val price: Double?,
    val quantity: Int,
    val itemBrand: String?,
    val itemCategory: String?,
)
