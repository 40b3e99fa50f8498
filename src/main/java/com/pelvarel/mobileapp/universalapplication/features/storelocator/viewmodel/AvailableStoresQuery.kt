/*
 * Builds a flow of in-stock stores around a coordinate pair and pairs each emitted list with a map
 * center. The center is taken from the first store in the result, falling back to the input
 * coordinates. The use case is reached through the view model, while the SKU, web key and size
 * stay fixed for the life of the query.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCaseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Searches for stores that have the product in stock around the given coordinates.
 */
class AvailableStoresQuery(
    private val viewModel: StoreLocatorViewModel,
    private val sku: String,
    private val productWebKey: String,
    private val size: String
) {
    /**
     * Either coordinate may be null, and both are passed to the use case unchanged.
     */
    operator fun invoke(location: Pair<Double?, Double?>): Flow<Pair<List<StoreResponse>, Pair<Double?, Double?>>> {
        val latitude = location.first
        val longitude = location.second
        return viewModel.availableStoresUseCase.execute(
            AvailableStoresUseCaseData(
                sku = sku,
                productWebKey = productWebKey,
                size = size,
                lat = latitude,
                long = longitude
            )
        ).map { stores ->
            val location = stores?.firstOrNull()
            // Each coordinate falls back on its own: for input (40.7, -74.0) and a first store
            // with latitude 41.0 but a null longitude, the center is (41.0, -74.0).
            Pair(
                first = stores,
                second = Pair(
                    first = location?.latitude ?: latitude,
                    second = location?.longitude ?: longitude
                )
            )
        }
    }
}
