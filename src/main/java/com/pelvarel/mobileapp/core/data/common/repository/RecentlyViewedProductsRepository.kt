/*
 * Declares how recently viewed products are observed as a stream, cleared, and recorded, without
 * fixing how they are stored.
 */
package com.pelvarel.mobileapp.core.data.common.repository

import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct
import kotlinx.coroutines.flow.Flow

interface RecentlyViewedProductsRepository {
    fun getRecentlyViewedProducts(): Flow<List<RecentlyViewedProduct>>
    fun clearAllRecentlyViewedProducts()
    fun trackRecentlyViewedProduct(recentlyViewedProduct: RecentlyViewedProduct)
}
