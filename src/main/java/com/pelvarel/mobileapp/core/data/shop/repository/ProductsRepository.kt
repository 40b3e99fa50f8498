/*
 * Declares the single contract for getting the product list as a Flow of ProductsResponse items.
 */
package com.pelvarel.mobileapp.core.data.shop.repository

import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.ProductsResponse
import kotlinx.coroutines.flow.Flow

interface ProductsRepository {
    fun getProducts2(): Flow<List<ProductsResponse>>
}
