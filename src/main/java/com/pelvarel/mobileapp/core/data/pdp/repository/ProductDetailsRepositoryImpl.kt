/*
 * Implements the product-details repository. Each remote call goes through a ProductCoreApi
 * created from RestApi and runs on the IO dispatcher. Product details and potential points share
 * one in-memory cache, where a suffix on the SKU key tells the two kinds apart, and reads cast the
 * entry back to the expected type. The class also exposes the selected-country preference and
 * picks the product-core endpoint by a feature flag.
 */
package com.pelvarel.mobileapp.core.data.pdp.repository

import com.pelvarel.mobileapp.core.common.cache.CacheManager
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher
import com.pelvarel.mobileapp.core.data.pdp.model.FlxPointsInfoRequest
import com.pelvarel.mobileapp.core.data.pdp.model.FlxPointsResponse
import com.pelvarel.mobileapp.core.data.pdp.model.ProductCoreResponse
import com.pelvarel.mobileapp.core.data.pdp.model.ProductImageVariantResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.data.pdp.service.ProductCoreApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class ProductDetailsRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val restApi: RestApi,
    val productDetailsUrlSwitcher: ProductDetailsUrlSwitcher,
    val dataStoreUtility: DataStoreUtility,
) : ProductDetailsRepository,
    RepositoryUtility {
    /**
     * Holds values of mixed types under keys of the form sku plus a suffix; cache reads and
     * clearCache lock on this object.
     */
    private val cacheManager = CacheManager<String, Any>()

    public open override fun clearCache() {
        // Locks the same monitor as the cache reads, so eviction cannot interleave with a lookup.
        synchronized(lock = cacheManager) {
            cacheManager.cache.evictAll()
        }
    }

    public open override fun cacheProductDetails(cache: ProductDetailsCache) {
        // Stores under sku_product_details, so sku "ABC" becomes key "ABC_product_details", the
        // key getCachedProductDetails reads.
        cacheManager.putValue(cache.productCoreResponse, "${cache.sku}_product_details")
    }

    public open override fun observeLocalPreferences(): Flow<String?> {
        // Reads the user-selected-country string preference, passing null as the default value.
        val value = dataStoreUtility.getStringPreference(
            PreferencesKeys.userSelectedCountry.name,
            null,
        ).flowOn(ioDispatcher)
        return value
    }

    public open override fun fetchProductCoreWithBadging(
        sku: String,
        deviceId: String?,
        customerId: String?,
    ): Flow<ProductCoreResponse> {
        // A new ProductCoreApi is created from RestApi on each call, and the nullable device and
        // customer IDs are passed through unchanged.
        val value = restApi.create(ProductCoreApi::class.java).getProductCoreWithBadging(
            sku,
            deviceId,
            customerId,
        ).flowOn(ioDispatcher)
        return value
    }

    public open override fun getPotentialPoints(sku: String): Flow<FlxPointsResponse?> {
        // The lookup runs when this method is called, not when the Flow is collected, so the Flow
        // emits the cache contents as they were at call time.
        val cached = synchronized(lock = cacheManager) {
            cacheManager.cache.get("${sku}_potential-points")
        }
        // The as? cast gives null both for a missing entry and for a value of another type under
        // this key.
        val value = flowOf(cached as? FlxPointsResponse)
            .flowOn(ioDispatcher)
        return value
    }

    public open override fun getCachedProductDetails(sku: String): Flow<ProductCoreResponse?> {
        val cached = synchronized(lock = cacheManager) {
            // Uses the same key format as cacheProductDetails; a missing entry makes the Flow emit
            // a single null.
            cacheManager.cache.get("${sku}_product_details")
        }
        val value = flowOf(cached as? ProductCoreResponse)
            .flowOn(ioDispatcher)
        return value
    }

    public open override fun getReservation(productId: String): Flow<ReleaseReservationResponse?> {
        val value = restApi.create(ProductCoreApi::class.java).getReservationByProductId(
            productId,
        ).flowOn(ioDispatcher)
        return value
    }

    /**
     * Points come straight from the network here; callers store them with cacheFlxRewardsPoints if
     * they want getPotentialPoints to find them.
     */
    public open override fun getFlxRewardsPoints(request: FlxPointsInfoRequest): Flow<FlxPointsResponse> {
        val value = restApi.create(ProductCoreApi::class.java).getFlxRewardsPoints(
            request,
        ).flowOn(ioDispatcher)
        return value
    }

    public open override fun cacheFlxRewardsPoints(cache: FlxRewardsCache) {
        // Uses the _potential-points suffix that getPotentialPoints reads, so sku "ABC" is stored
        // as "ABC_potential-points".
        cacheManager.putValue(cache.flxPointsResponse, "${cache.sku}_potential-points")
    }

    public open override fun fetchImageUrl(styleSku: String, region: String): Flow<ProductImageVariantResponse> {
        val value = restApi.create(ProductCoreApi::class.java).getImageUrl(
            styleSku,
            region,
        ).flowOn(ioDispatcher)
        return value
    }

    public open override fun fetchProductCore(sku: String): Flow<ProductCoreResponse> {
        // Holds the path prefix passed to getProductCore; the SKU is passed as a separate
        // argument.
        var domUrl: String
        // The "feature_dom" flag switches to the product fulfillment endpoint.
        if (productDetailsUrlSwitcher.featureFlagsManager.getFlagValue(false, "feature_dom") as Boolean) {
            domUrl = "zgw/product-experience/product-fulfillment/v1/pdp/sku/"
        } else {
            domUrl = "zgw/product-core/v1/pdp/sku/"
        }
        val value = restApi.create(ProductCoreApi::class.java).getProductCore(
            domUrl,
            sku,
        ).flowOn(ioDispatcher)
        return value
    }
}
