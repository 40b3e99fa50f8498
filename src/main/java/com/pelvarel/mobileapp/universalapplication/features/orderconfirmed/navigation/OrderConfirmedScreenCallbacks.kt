/*
 * Holds optional navigation callbacks for the order-confirmed screen, with hashCode and toString
 * overridden while equals and copy stay generated.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation

import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs

data class OrderConfirmedScreenCallbacks(
        val onClose: (() -> Unit)?,
        val backToShop: (() -> Unit)?,
        val navToOrderDetails: ((OrderDetailsArgs) -> Unit)?
) {
    // Hash and text use the order onClose, navToOrderDetails, backToShop.
    override fun hashCode(): Int {
        // Each null callback adds 0, so with only onClose set the result is its hash times 961.
        var result = onClose?.hashCode() ?: 0
        result = result * 31 + (navToOrderDetails?.hashCode() ?: 0)
        return result * 31 + (backToShop?.hashCode() ?: 0)
    }

    override fun toString(): String =
            "OrderConfirmedScreenCallbacks(onClose=$onClose, navToOrderDetails=$navToOrderDetails, backToShop=$backToShop)"
}
