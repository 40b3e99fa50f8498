/*
 * Contract that exposes order history as a Flow of the deserialized response.
 */
package com.pelvarel.mobileapp.core.data.myorders.repository

import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import kotlinx.coroutines.flow.Flow

interface MyOrdersRepository {
    fun getOrderHistory(): Flow<OrderHistoryResponse>
}
