/*
 * Looks up stores near the user for the bag flow by passing the caller's coordinates and address
 * to the store locator repository and returning its flow of store lists.
 */
package com.pelvarel.mobileapp.core.domain.bag.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetNearbyStoresUseCase @Inject constructor(
    private val storeLocatorRepository: StoreLocatorRepository
): DefaultUseCase<List<StoreResponse>, GetNearbyStoresUseCaseData>() {

    /**
     * Latitude, longitude and address go through as given, nulls included; the radius sent is the
     * constant 60.
     */
    override fun buildFlow(params: GetNearbyStoresUseCaseData): Flow<List<StoreResponse>> {

        return storeLocatorRepository.getStoresByLocation(
            lat = params.latitude,
            lng = params.longitude,
            address = params.address,
            radius = 60
        )
    }

}
