/*
 * Immutable state for order details, combining loading, error, login and response data with
 * preformatted date and total strings.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailResponse
import com.pelvarel.mobileapp.core.data.orderdetails.model.Shipment
import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class OrderDetailsState(
    val isLoading: Boolean = false,
    val orderDetailResponse: OrderDetailResponse? = null,
    val isNetworkError: Boolean = false,
    val failure: Failure? = null,
    val orderDate: String? = null,
    val showReturnsSection: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    val totalAmount: String? = null
) : AppState {
    /**
     * Computed on each read from the first shipment only, and null when there is no response, no
     * shipment or no link.
     */
    val trackingLink: String?
        get() = orderDetailResponse?.shipments?.firstOrNull()?.trackingLink
}
