package com.pelvarel.mobileapp.universalapplication.features.myorders

import com.pelvarel.mobileapp.core.data.myorders.model.OrderActivityItem

/**
 * Rows of the order history list: an activity item, or the shared footer.
 */
sealed class OrderHistoryItem {
    data class LineItem(val orderActivityItem: OrderActivityItem) : OrderHistoryItem()
    data object Footer : OrderHistoryItem()
}

/**
 * One row per order, then the footer; an empty list stays empty so the screen shows its empty state.
 */
fun List<OrderActivityItem>.toOrderHistoryItems(): List<OrderHistoryItem> =
    if (isEmpty()) emptyList() else map { OrderHistoryItem.LineItem(it) } + OrderHistoryItem.Footer
