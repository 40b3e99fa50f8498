/*
 * Holds an optional product type and brand, both defaulting to null.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

data class Categories(
    val productType: String? = null,
    val brand: String? = null
) {
}
