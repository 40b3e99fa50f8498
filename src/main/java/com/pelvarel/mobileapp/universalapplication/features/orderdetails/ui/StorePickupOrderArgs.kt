package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui

import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.data.orderdetails.model.StoreFulfillment

/**
 * The order's line items as OrderDetailsViewModel groups them: shipped, digital, and one pair per
 * store fulfillment; isSubscribe turns off the product taps of the delivery lists.
 */
data class StorePickupOrderArgs(
    val isFromOrderList: Boolean,
    val deliveryItems: List<LineItem>,
    val digitalItems: List<LineItem>,
    val storePickupItems: List<Pair<StoreFulfillment, List<LineItem>>>,
    val isSubscribe: Boolean = false,
    )
