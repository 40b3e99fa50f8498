/*
 * Exposes the repository's getProducts2 flow of product responses as a use case that takes no
 * parameters, passing results through without any mapping.
 */
package com.pelvarel.mobileapp.core.domain.shop.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.ProductsResponse
import com.pelvarel.mobileapp.core.data.shop.repository.ProductsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductsUseCase @Inject constructor(
    private val productsRepository: ProductsRepository
) : DefaultUseCase<List<ProductsResponse>, None>() {
    /**
     * The None params are ignored; each call returns whatever flow getProducts2 builds.
     */
    override fun buildFlow(params: None): Flow<List<ProductsResponse>> {
        return productsRepository.getProducts2()
    }
}
