package com.pelvarel.mobileapp.core.domain.storemode.usecase

import com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository
import com.pelvarel.mobileapp.core.data.storemode.model.GetTryOnRequestsParams
import com.pelvarel.mobileapp.core.domain.storemode.model.TryOnRequestResponseConfig
import kotlinx.coroutines.flow.Flow

import javax.inject.Inject

/**
 * Injected with the store mode repository.
 */
class TryOnRequestUseCase @Inject constructor(private val storeModeRepository: StoreModeRepository) {

    /**
     * The store's try-on requests for the given ids, mapped to the domain config.
     */
    fun getTryOnRequestsProducts(params: GetTryOnRequestsParams): Flow<TryOnRequestResponseConfig?> =
        TryOnRequestProductsFlow(storeModeRepository.getTryOnRequests(params))
}
