/*
 * Builds an availability request from AvailableStoresUseCaseData, including its storeId, and
 * passes it to the repository's preferred-store lookup, returning that flow of stores as is.
 */
package com.pelvarel.mobileapp.core.domain.storelocator.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.storelocator.model.AvailableStoresRequestData
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AvailablePreferredStoresUseCase @Inject constructor(
    private val storeLocatorRepository: StoreLocatorRepository
) : DefaultUseCase<List<StoreResponse>, AvailableStoresUseCaseData>() {

    /**
     * The first four arguments are positional, so their order must match the leading parameters of
     * AvailableStoresRequestData; the rest are named, which lets lat and long be skipped.
     */
    override fun buildFlow(params: AvailableStoresUseCaseData): Flow<List<StoreResponse>> {
        // Latitude and longitude are left at their defaults for the preferred store lookup
        val availableStoresRequestData = AvailableStoresRequestData(
            params.sku,
            params.productWebKey,
            params.size,
            params.address,
            radius = params.radius,
            pageSize = params.pageSize,
            storeId = params.storeId
        )
        return storeLocatorRepository.getAvailablePreferredStore(availableStoresRequestData)
    }
}
