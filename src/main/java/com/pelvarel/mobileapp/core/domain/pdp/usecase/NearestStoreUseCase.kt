/*
 * Finds the nearest store for a product. All query parameters are passed to the repository's
 * nearest-store lookup. Each emitted result list is converted to Store entities, and only the
 * first entry is emitted per list.
 */
package com.pelvarel.mobileapp.core.domain.pdp.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.storelocator.model.toStore
import com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository
import com.pelvarel.mobileapp.core.database.entity.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NearestStoreUseCase @Inject constructor(
        private val storeLocatorRepository: StoreLocatorRepository
) : DefaultUseCase<Store, NearestStoreUseCase.Param>() {
    override fun buildFlow(params: Param): Flow<Store> {
        return storeLocatorRepository.getNearestStore(params.sku, params.productWebKey, params.lat, params.long, params.radius, params.pageSize, params.size)
            .map {
                // Every element is converted before the first is taken. An empty list makes
                // first() throw NoSuchElementException, which fails the flow.
                it.map {  any -> any.toStore() }
                    .first()
            }
    }

    data class Param(
            val sku: String,
            val productWebKey: String?,
            val lat: Double?,
            val long: Double?,
            val radius: Int = 100,
            val pageSize: Int? = null,
            val size: String? = null
    ) {
        /**
         * This constructor is for callers with only a SKU and coordinates. It sets productWebKey
         * to null, keeps the default radius of 100, and leaves pageSize and size null.
         */
        constructor(sku: String, lat: Double?, long: Double?): this(sku, null, lat, long, pageSize = null, size = null)
    }
}
