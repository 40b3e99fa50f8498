package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui

import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem

/**
 * Each pair's list is nullable, so readers must handle a null entry.
 */
data class StorePickupOrderArgs(
    val isFromOrderList: Boolean,
    val shipToStoreItemsList: MutableList<LineItem>,
    val electronicItemsList: MutableList<LineItem>,
    val storePickupItemsPairList: MutableList<Pair<String, MutableList<LineItem>?>>
    )
