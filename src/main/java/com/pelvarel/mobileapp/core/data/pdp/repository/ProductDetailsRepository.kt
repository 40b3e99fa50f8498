package com.pelvarel.mobileapp.core.data.pdp.repository

import com.pelvarel.mobileapp.core.data.pdp.model.FlxPointsInfoRequest
import com.pelvarel.mobileapp.core.data.pdp.model.FlxPointsResponse
import com.pelvarel.mobileapp.core.data.pdp.model.ProductCoreResponse
import kotlinx.coroutines.flow.Flow

/**
 * Product detail lookups and a per-sku in-memory cache for core responses and potential reward
 * points.
 */
interface ProductDetailsRepository {
    public abstract fun cacheProductDetails(cache: ProductDetailsCache)

    public abstract fun fetchProductCoreWithBadging(
        sku: String,
        deviceId: String,
        countryCode: String?,
    ): Flow<*>

    /**
     * Emits the points cached for this sku by cacheFlxRewardsPoints, or null.
     */
    public abstract fun getPotentialPoints(sku: String): Flow<FlxPointsResponse?>

    /**
     * Emits the response cached for this sku by cacheProductDetails, or null.
     */
    public abstract fun getCachedProductDetails(sku: String): Flow<ProductCoreResponse?>

    public abstract fun getReservation(): Flow<Any?>

    public abstract fun getFlxRewardsPoints(request: FlxPointsInfoRequest): Flow<*>

    public abstract fun cacheFlxRewardsPoints(cache: FlxRewardsCache)

    public abstract fun fetchImageUrl(
        sku: String,
        fallbackLanguage: String?,
    ): Flow<*>

    public abstract fun fetchProductCore(sku: String): Flow<*>
}
