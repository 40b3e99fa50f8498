/*
 * Exposes the order history as a use case with no input, passing the repository's flow straight
 * through.
 */
package com.pelvarel.mobileapp.core.domain.myorders

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOrderHistoryUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository,
) : DefaultUseCase<OrderHistoryResponse, None>() {
    /**
     * The None parameter is ignored; any fetching, caching or error handling belongs to
     * MyOrdersRepository's flow.
     */
    override fun run(params: None): Flow<OrderHistoryResponse> {
        return myOrdersRepository.getOrderHistory()
    }
}
