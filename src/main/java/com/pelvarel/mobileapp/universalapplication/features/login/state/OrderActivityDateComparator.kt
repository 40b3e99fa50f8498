/*
 * Orders order activity items by date, parsed to epoch milliseconds.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.state

import com.pelvarel.mobileapp.core.common.parseToEpochMillis
import com.pelvarel.mobileapp.core.data.myorders.model.OrderActivityItem

class OrderActivityDateComparator : Comparator<OrderActivityItem> {
    override fun compare(a: OrderActivityItem, b: OrderActivityItem): Int {
        // compareValues ranks a null date below any dated item, so undated items sort first in
        // ascending order.
        val value =
            compareValues(a.date?.let { parseToEpochMillis(2, it) }, b.date?.let { parseToEpochMillis(2, it) })
        return value
    }
}
