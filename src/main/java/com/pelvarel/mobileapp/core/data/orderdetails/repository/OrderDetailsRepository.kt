/*
 * Contract for loading one order's details as a Flow, either by order number with email or by
 * order id.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.repository

import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailResponse
import kotlinx.coroutines.flow.Flow

interface OrderDetailsRepository {

    fun fetchOrderStatus(orderNumber: String, email: String): Flow<OrderDetailResponse>

    fun fetchOrderDetails(orderId: String): Flow<OrderDetailResponse>
}
