/*
 * Asks the repository for launch stores for a SKU near a coordinate or address and returns that
 * flow unchanged.
 */
package com.pelvarel.mobileapp.core.domain.storelocator.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.storelocator.model.LaunchStoresResponse
import com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LaunchStoresUseCase @Inject constructor(
    private val storeLocatorRepository: StoreLocatorRepository
) : DefaultUseCase<LaunchStoresResponse, LaunchStoresUseCaseData>() {

    override fun buildFlow(params: LaunchStoresUseCaseData): Flow<LaunchStoresResponse> {
        // Arguments go by position except procedure, which is named in its own slot so that sku
        // can still follow positionally; procedure is written here as the literal 2.
        return storeLocatorRepository.getLaunchStores(
            params.latitude,
            params.longitude,
            params.address,
            procedure = 2,
            params.sku
        )
    }
}
