/*
 * Implements the products contract by getting a ProductsApi from RestApi and moving the request
 * work onto the injected IO dispatcher.
 */
package com.pelvarel.mobileapp.core.data.shop.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.ProductsResponse
import com.pelvarel.mobileapp.core.data.shop.service.ProductsApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ProductsRepositoryImpl@Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi
) : ProductsRepository {

    /**
     * restApi is asked for a ProductsApi on every call rather than keeping one in a field; flowOn
     * runs upstream emission on ioDispatcher while the collector keeps its own context.
     */
    override fun getProducts2(): Flow<List<ProductsResponse>> =
        restApi.create(ProductsApi::class.java).getProducts().flowOn(ioDispatcher)


}
