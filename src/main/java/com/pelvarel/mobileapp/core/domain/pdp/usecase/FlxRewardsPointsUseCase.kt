/*
 * Builds a flow of reward points for a product. It reads the potential points for the SKU and
 * converts them when present. When that value is null, it requests points remotely using the SKU,
 * price and quantity. It then caches the response and converts it.
 */
package com.pelvarel.mobileapp.core.domain.pdp.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.pdp.model.FlxPointsInfoRequest
import com.pelvarel.mobileapp.core.data.pdp.repository.FlxRewardsCache
import com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepository
import com.pelvarel.mobileapp.core.domain.pdp.mapper.toFlxPoints
import com.pelvarel.mobileapp.core.domain.pdp.model.FlxPoints
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class FlxRewardsPointsUseCase @Inject constructor(
        private val productDetailsRepository: ProductDetailsRepository
) : DefaultUseCase<FlxPoints, FlxRewardsPointsUseCase.Param>() {
    /**
     * Each emission of the potential-points flow is mapped separately. In the null case only the
     * first remote emission is taken, so each fallback lookup finishes inside that single map
     * step.
     */
    override fun buildFlow(params: Param): Flow<FlxPoints> {
        return productDetailsRepository.getPotentialPoints(params.sku)
            .map {
                // Fall back to the remote points lookup when nothing usable is cached
                it?.toFlxPoints() ?: productDetailsRepository.getFlxRewardsPoints(FlxPointsInfoRequest(
                        price = params.price,
                        quantity = params.quantity,
                        sku = params.sku
                )).map {
                    // The raw response is stored under the SKU before conversion, so the cache
                    // holds the repository model, not FlxPoints.
                    productDetailsRepository.cacheFlxRewardsPoints(FlxRewardsCache(params.sku, it))
                    it.toFlxPoints()
                }.first()
            }
    }

    /**
     * Price may be null and is passed unchanged into the request; quantity defaults to 1.
     */
    data class Param(
            val sku: String,
            val quantity: Int = 1,
            val price: Double?
    )
}
