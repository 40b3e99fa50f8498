/*
 * Stores recently viewed products in a database table through the DAO as JSON strings, and decodes
 * them back for observers. Reads return a Flow that decodes each row list the DAO emits. Clears
 * and writes are launched on the injected IO dispatcher and return before the database work
 * finishes.
 */
package com.pelvarel.mobileapp.core.data.common.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct
import com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao
import com.pelvarel.mobileapp.core.database.entity.RecentlyViewedProductData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class RecentlyViewedProductsRepositoryImpl @Inject constructor(
    private val recentlyViewedProductDao: RecentlyViewedProductsDao,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : RecentlyViewedProductsRepository {

    /**
     * Each row string is decoded into a product, so a row that fails to decode makes the flow
     * throw.
     */
    override fun getRecentlyViewedProducts(): Flow<List<RecentlyViewedProduct>> =
        recentlyViewedProductDao.observeRecentlyViewed().map { list ->
            list.map { Json.decodeFromString(RecentlyViewedProduct.serializer(), it.recentlyViewedProduct) }
        }

    override fun clearAllRecentlyViewedProducts() {
        val scope = CoroutineScope(ioDispatcher)
        // The call returns at once, so callers cannot wait for the clear to finish.
        scope.launch {
            recentlyViewedProductDao.clearRecentlyViewed()
        }
    }

    override fun trackRecentlyViewedProduct(recentlyViewedProduct: RecentlyViewedProduct) {
        val scope = CoroutineScope(ioDispatcher)
        scope.launch {
            val recentlyViewedJson = Json.encodeToString(
                RecentlyViewedProduct.serializer(),
                recentlyViewedProduct
            )
            // The time is taken inside the coroutine, so it marks when the write runs rather than
            // when it was requested.
            val timestamp = System.currentTimeMillis()
            recentlyViewedProductDao.insert(
                RecentlyViewedProductData(
                    recentlyViewedProduct = recentlyViewedJson,
                    queriedTime = timestamp
                )
            )
            // This runs only after the insert finishes, because both calls run in order in the
            // same coroutine.
            recentlyViewedProductDao.removeAllRecentlyViewed()
        }
    }
}
