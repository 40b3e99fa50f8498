package com.pelvarel.mobileapp.core.domain.orderdetails

import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailResponse
import com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OderDetailsUseCase @Inject constructor(
        private val orderDetailsRepository: OrderDetailsRepository
): com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase<OrderDetailResponse, OderDetailsUseCaseData>(){
    /**
     * Only the order number is passed on; a null number is sent as an empty one.
     */
    override fun buildFlow(params: OderDetailsUseCaseData): Flow<OrderDetailResponse> {
            return orderDetailsRepository.fetchOrderDetails(params.orderNumber.orEmpty())

    }
}
