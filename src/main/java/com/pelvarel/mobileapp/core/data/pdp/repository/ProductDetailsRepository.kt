/*
 * Declares the product-details data contract: network fetches of product core data (with or
 * without badging), reservations, rewards points and image variants, each returned as a Flow. It
 * also declares an in-memory cache for product details and potential points, keyed by SKU. Writes
 * to the cache are plain calls, while cached reads return Flows of nullable values, so a read
 * emits a value only after a matching write for that SKU.
 */
package com.pelvarel.mobileapp.core.data.pdp.repository

import com.pelvarel.mobileapp.core.data.pdp.model.FlxPointsInfoRequest
import com.pelvarel.mobileapp.core.data.pdp.model.FlxPointsResponse
import com.pelvarel.mobileapp.core.data.pdp.model.ProductCoreResponse
import com.pelvarel.mobileapp.core.data.pdp.model.ProductImageVariantResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import kotlinx.coroutines.flow.Flow

interface ProductDetailsRepository {
    public abstract fun cacheProductDetails(cache: ProductDetailsCache)

    public abstract fun fetchProductCoreWithBadging(
        sku: String,
        deviceId: String?,
        customerId: String?,
    ): Flow<ProductCoreResponse>

    public abstract fun getPotentialPoints(sku: String): Flow<FlxPointsResponse?>

    public abstract fun getCachedProductDetails(sku: String): Flow<ProductCoreResponse?>

    public abstract fun getReservation(productId: String): Flow<ReleaseReservationResponse?>

    public abstract fun getFlxRewardsPoints(request: FlxPointsInfoRequest): Flow<FlxPointsResponse>

    public abstract fun cacheFlxRewardsPoints(cache: FlxRewardsCache)

    public abstract fun fetchImageUrl(
        styleSku: String,
        region: String,
    ): Flow<ProductImageVariantResponse>

    public abstract fun fetchProductCore(sku: String): Flow<ProductCoreResponse>
}
