/*
 * Exposes the stored list of recently viewed products as a use case that needs no input, returning
 * the repository's flow unchanged.
 */
package com.pelvarel.mobileapp.core.domain.bag.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct
import com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRecentlyViewedProductsUseCase @Inject constructor(private val recentlyViewedProductsRepository: RecentlyViewedProductsRepository) : DefaultUseCase<List<RecentlyViewedProduct>, Unit>() {
    /**
     * Params is Unit because the lookup takes no input; every list the repository emits reaches
     * the caller.
     */
    override fun buildFlow(params: Unit): Flow<List<RecentlyViewedProduct>> {
        return recentlyViewedProductsRepository.getRecentlyViewedProducts()
    }
}
