/*
 * Declares the single Retrofit endpoint that fetches the product list from /products as a Flow of
 * ProductsResponse items.
 */
package com.pelvarel.mobileapp.core.data.shop.service

import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.ProductsResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface ProductsApi : PelvaRelRequest {

    @GET("/products")
    fun getProducts(): Flow<List<ProductsResponse>>

}
