/*
 * Builds an availability request from AvailableStoresUseCaseData, this time with coordinates, and
 * returns the repository's stores-by-availability flow as is.
 */
package com.pelvarel.mobileapp.core.domain.storelocator.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.storelocator.model.AvailableStoresRequestData
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AvailableStoresUseCase @Inject constructor(
    private val storeLocatorRepository: StoreLocatorRepository
) :
    DefaultUseCase<List<StoreResponse>, AvailableStoresUseCaseData>() {

    override fun buildFlow(params: AvailableStoresUseCaseData): Flow<List<StoreResponse>> {
        // All eight arguments are positional, so reordering the request's parameters would
        // silently swap same-typed values such as lat and long, or radius and pageSize; storeId is
        // not passed.
        val availableStoresRequestData = AvailableStoresRequestData(
            params.sku,
            params.productWebKey,
            params.size,
            params.address,
            params.lat,
            params.long,
            params.radius,
            params.pageSize
        )
        return storeLocatorRepository.getStoresByAvailability(availableStoresRequestData)
    }
}
