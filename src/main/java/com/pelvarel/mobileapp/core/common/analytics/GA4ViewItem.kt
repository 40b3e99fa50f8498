/*
 * One viewed item; every field but quantity is nullable, with no defaults.
 */
package com.pelvarel.mobileapp.core.common.analytics

data class GA4ViewItem(
    val itemId: String?,
    val itemName: String?,
    val price: Double?,
    val quantity: Int,
    val itemBrand: String?,
    val itemCategory: String?,
    val itemVariant: String?,
)
