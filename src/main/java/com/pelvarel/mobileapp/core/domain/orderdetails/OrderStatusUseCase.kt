/*
 * Fetches an order's status from OrderDetailsRepository by order number and email, and emits it as
 * an OrderDetailResponse flow.
 */
package com.pelvarel.mobileapp.core.domain.orderdetails

import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailResponse
import com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrderStatusUseCase @Inject constructor(
        private val orderDetailsRepository: OrderDetailsRepository
) : com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase<OrderDetailResponse, OrderDetailsUseCaseData>(){
        override fun buildFlow(params: OrderDetailsUseCaseData): Flow<OrderDetailResponse> {
                // A missing number or email is sent as an empty string, so the repository always
                // gets two non-null values.
                return orderDetailsRepository.fetchOrderStatus(orderNumber = params.orderNumber.orEmpty(), email = params.orderEmail.orEmpty())
        }
}
