/*
 * Describes the store locator HTTP endpoints for Retrofit: five GET calls that return Flows of
 * store data, plus a PUT and a GET for the user's preferred store. Four endpoints take their
 * address at call time, through @Url or an encoded path segment. Launch stores and the preferred
 * store use fixed relative paths. Null query arguments are dropped from the request, so optional
 * filters can be passed as null.
 */
package com.pelvarel.mobileapp.core.data.storelocator.service

import com.pelvarel.mobileapp.core.data.storelocator.model.LaunchStoresResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.PreferredStoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.SetStoreRequest
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface StoreLocatorApi : PelvaRelRequest {

    @GET
    fun getStoreLocation(
        @Url url: String,
        @Query("siteId") siteId: String,
        @Query("lat") lat: Double?,
        @Query("long") long: Double?,
        @Query("address") address: String?,
        @Query("radius") radius: Int?,
        @Query("pageSize") pageSize: Int?
    ): Flow<List<StoreResponse>>

    @GET
    fun getAvailableStoreLocation(
        @Url url: String,
        @Query("sku") sku: String?,
        @Query("productWebKey") productWebKey: String?,
        @Query("lat") lat: Double?,
        @Query("long") long: Double?,
        @Query("size") size: String?,
        @Query("siteId") siteId: String,
        @Query("address") address: String?,
        @Query("radius") radius: Int?,
        @Query("pageSize") pageSize: Int?
    ): Flow<List<StoreResponse>>

    /**
     * Uses latitude and longitude as query keys, where the other endpoints use lat and long.
     */
    @GET("apigate/launch-stores")
    fun getLaunchStoreLocation(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query(value = "address") address: String?,
        @Query(value = "procedure") procedure: Int?,
        @Query(value = "sku") sku: String?
    ): Flow<LaunchStoresResponse>

    /**
     * url is marked encoded so its slashes are kept as written, while storeId is percent-encoded.
     * The two are joined with no separator, so url must already end where storeId should begin,
     * for example with a trailing slash.
     */
    @GET("{url}{storeId}")
    fun getAvailablePreferredStore(
        @Path("url", encoded = true) url: String,
        @Path("storeId") storeId: String,
        @Query("siteId") siteId: String?,
        @Query("productWebKey") productWebKey: String?,
        @Query("sku") sku: String?,
        @Query("size") size: String?,
        @Query("radius") radius: Int?,
        @Query("pageSize") pageSize: Int?
    ): Flow<List<StoreResponse>>

    @GET
    fun getNearestStore(
        @Url url: String,
        @Query("sku") sku: String,
        @Query("productWebKey") productWebKey: String?,
        @Query("lat") lat: Double?,
        @Query("long") long: Double?,
        @Query("size") size: String?,
        @Query("siteId") siteId: String,
        @Query("radius") radius: Int,
        @Query("pageSize") pageSize: Int?
    ): Flow<List<StoreResponse>>

    /**
     * A suspend call with no return value. It completes on a successful response and throws on an
     * HTTP error status or a network failure.
     */
    @PUT("api/v3/users/preferredStore")
    suspend fun setPreferredStore(
        @Body setStoreRequest: SetStoreRequest
    )

    @GET("api/v3/users/preferredStore")
    fun getPreferredStore(): Flow<PreferredStoreResponse>
}
