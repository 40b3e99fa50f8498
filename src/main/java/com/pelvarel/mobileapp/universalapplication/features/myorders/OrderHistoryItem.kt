package com.pelvarel.mobileapp.universalapplication.features.myorders

import com.pelvarel.mobileapp.core.data.myorders.model.OrderActivityItem

/**
 * Rows of the order history list: an activity item, or the shared footer.
 */
sealed class OrderHistoryItem {
    data class LineItem(val orderActivityItem: OrderActivityItem) : OrderHistoryItem()
    data object Footer : OrderHistoryItem()
}
