/*
 * Bundles the order summary inputs into one value: the nullable summary object, an optional bag
 * state, callbacks that take the summary or a String, and display flags. Only
 * shouldShowVatMessaging among the flags lacks a default.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject

data class OrderSummaryParams(
    val sheetContent: (OrderSummaryUIObject?) -> Unit,
    val orderSummaryUIObject: OrderSummaryUIObject?,
    val bagState: UpdatedBagState? = null,
    val priceChanged: (String) -> Unit,
    val isHyperlinkVisible: Boolean = true,
    val isEMEAUser: Boolean = false,
    val shouldShowVatMessaging:Boolean
)
