package com.pelvarel.mobileapp.core.domain.storemode.usecase

import com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository
import com.pelvarel.mobileapp.core.data.storemode.model.CreateTryOnRequestQuery
import com.pelvarel.mobileapp.core.data.storemode.model.GetTryOnRequestsParams
import com.pelvarel.mobileapp.core.data.storemode.model.TryOnConfirmed
import com.pelvarel.mobileapp.core.domain.storemode.model.TryOnRequestResponseConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Injected with the store mode repository; maps the store's try-on requests to their domain form
 * and sends a new one (called by the store product page's try-on step, sendTryOnRequestCollector).
 */
class TryOnRequestUseCase @Inject constructor(private val storeModeRepository: StoreModeRepository) {

    fun getTryOnRequestsProducts(params: GetTryOnRequestsParams): Flow<TryOnRequestResponseConfig?> =
        TryOnRequestProductsFlow(storeModeRepository.getTryOnRequests(params))

    fun createTryOnRequest(query: CreateTryOnRequestQuery): Flow<TryOnConfirmed?> =
        storeModeRepository.createTryOnRequest(query)
}
