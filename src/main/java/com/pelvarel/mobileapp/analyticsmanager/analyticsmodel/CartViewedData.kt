/*
 * Pairs active cart lines with saved-for-later lines, and either list may be null.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

data class CartViewedData(
    val product: List<CartItemList>? = null,
    val savedForLater: List<SavedCartItemList>? = null
)
