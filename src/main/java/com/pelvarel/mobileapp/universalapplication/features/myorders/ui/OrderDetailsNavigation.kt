package com.pelvarel.mobileapp.universalapplication.features.myorders.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.data.myorders.model.OrderActivityItem
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState

/**
 * Opens the details of an order picked from the history list, looked up by its number with the
 * email of the customer the history belongs to.
 */
internal fun NavController.navigateToOrderDetails(order: OrderActivityItem, state: MyOrdersState) {
    navigate(
        OrderDetailsArgs(
            orderNumber = order.number,
            userEmail = state.orderHistoryResponse?.customerInfo?.email,
            isFromOrderList = true,
        )
    )
}
