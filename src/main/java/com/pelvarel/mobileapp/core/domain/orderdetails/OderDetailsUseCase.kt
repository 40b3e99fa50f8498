package com.pelvarel.mobileapp.core.domain.orderdetails

import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailResponse
import com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OderDetailsUseCase @Inject constructor(
        private val orderDetailsRepository: OrderDetailsRepository
): com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase<OrderDetailResponse, OderDetailsUseCaseData>(){
    /**
     * Only the order number is passed on. It may be null, since the data class defaults it to
     * null; it then reaches the repository as an empty string.
     */
    override fun buildFlow(params: OderDetailsUseCaseData): Flow<OrderDetailResponse> {
            return orderDetailsRepository.fetchOrderDetails(params.orderNumber.orEmpty())

    }
}
