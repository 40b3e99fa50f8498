/*
 * Records a recently viewed product through the repository and hands back a flow that emits
 * nothing.
 */
package com.pelvarel.mobileapp.core.domain.pdp.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct
import com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class TrackRecentlyViewedProductUseCase @Inject constructor(
    private val recentlyViewedProductsRepository: RecentlyViewedProductsRepository,
) : DefaultUseCase<Unit, RecentlyViewedProduct>() {
    override fun buildFlow(param: RecentlyViewedProduct): Flow<Unit> {
        // Tracking runs as soon as buildFlow is called, not when the flow is collected; collectors
        // simply complete with no values.
        recentlyViewedProductsRepository.trackRecentlyViewedProduct(recentlyViewedProduct = param)

        return emptyFlow()
    }
}
