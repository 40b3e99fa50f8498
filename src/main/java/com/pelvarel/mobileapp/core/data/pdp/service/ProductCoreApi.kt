/*
 * Declares the Retrofit endpoints behind a product detail page: core product data, image sets,
 * badged product data, release reservations and reward points. Every method returns a Flow, so
 * callers collect the response instead of calling suspend functions.
 */
package com.pelvarel.mobileapp.core.data.pdp.service

import com.pelvarel.mobileapp.core.data.pdp.model.FlxPointsInfoRequest
import com.pelvarel.mobileapp.core.data.pdp.model.FlxPointsResponse
import com.pelvarel.mobileapp.core.data.pdp.model.ProductCoreResponse
import com.pelvarel.mobileapp.core.data.pdp.model.ProductImageVariantResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductCoreApi : PelvaRelRequest {

    /**
     * pdpUrl is inserted unescaped, so a value containing slashes spans several path segments. The
     * sku is appended directly after it, with no separator added here.
     */
    @GET("{pdpUrl}{sku}")
    fun getProductCore(
        @Path(value = "pdpUrl", encoded = true) url: String,
        @Path("sku") sku: String,
    ): Flow<ProductCoreResponse>

    /**
     * Resolved against the base URL (the image server is reached through the app's server setting).
     * Country and sku are escaped into the path.
     */
    @GET("is/image/{country}/{sku}?req=set,json&handler=productDetailImages")
    fun getImageUrl(
        @Path("sku") sku: String,
        @Path("country") country: String,
    ): Flow<ProductImageVariantResponse>

    /**
     * The leading slash makes this path absolute against the base URL's host. A null deviceId or
     * customerId is left out of the query string.
     */
    @GET("/zgw/product-core/v1/pdp/sku/{sku}/badging")
    fun getProductCoreWithBadging(
        @Path("sku") sku: String,
        @Query("deviceId") deviceId: String?,
        @Query("customerId") customerId: String?,
    ): Flow<ProductCoreResponse>

    /**
     * The element type is nullable, so collectors must handle a null reservation.
     */
    @GET("/apigate/release-reservation/{productId}")
    fun getReservationByProductId(
        @Path("productId") productId: String,
    ): Flow<ReleaseReservationResponse?>

    @POST("/apigate/v5/potential-points")
    fun getFlxRewardsPoints(
        @Body flxPointsInfoRequest: FlxPointsInfoRequest,
    ): Flow<FlxPointsResponse>
}
