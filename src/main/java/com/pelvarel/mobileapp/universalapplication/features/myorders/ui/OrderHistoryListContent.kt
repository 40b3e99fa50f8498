/*
 * Adds order rows to a lazy list by wrapping each order as a LineItem and appending one Footer.
 * The footer is therefore present even when the order list is empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.pelvarel.mobileapp.core.data.myorders.model.OrderActivityItem
import com.pelvarel.mobileapp.universalapplication.features.myorders.OrderHistoryItem

fun LazyListScope.orderHistoryListContent(
    orders: List<OrderActivityItem>,
    navigateToOrderHistory: (OrderActivityItem) -> Unit,
) {
    // One card row per order, followed by a single footer row
    val rows: List<OrderHistoryItem> =
        orders.map { OrderHistoryItem.LineItem(it) } + listOf(OrderHistoryItem.Footer)

    // The index is ignored and no keys are given, so rows are identified by position.
    itemsIndexed(rows) { _, row ->
        when (row) {
            is OrderHistoryItem.LineItem ->
                OrderHistoryCardItem(
                    navigateToOrderHistory,
                    row.orderActivityItem,
                )

            OrderHistoryItem.Footer ->
                OrderHistoryFooter()
        }
    }
}
