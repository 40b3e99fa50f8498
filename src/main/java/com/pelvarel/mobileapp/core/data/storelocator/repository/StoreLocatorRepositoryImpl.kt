/*
 * Implements the store locator repository by forwarding each call to a Retrofit StoreLocatorApi
 * created from RestApi on every request. Every method except getLaunchStores adds the injected
 * siteId and a URL taken from StoreLocatorUrlSwitcher. Each method then moves the upstream request
 * onto the IO dispatcher with flowOn. Nothing is cached or transformed, so the returned Flow is
 * exactly what the API produces.
 */
package com.pelvarel.mobileapp.core.data.storelocator.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.data.storelocator.StoreLocatorUrlSwitcher
import com.pelvarel.mobileapp.core.data.storelocator.model.AvailableStoresRequestData
import com.pelvarel.mobileapp.core.data.storelocator.model.LaunchStoresResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.service.StoreLocatorApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class StoreLocatorRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @SiteId private val siteId: String,
    private val restApi: RestApi,
    private val storeLocatorUrlSwitcher: StoreLocatorUrlSwitcher
) : StoreLocatorRepository {

    /**
     * Arguments reach the API by position, so their order must match StoreLocatorApi. lat and long
     * are both Double?, so swapping them would still compile.
     */
    override fun getStoresByAvailability(data: AvailableStoresRequestData): Flow<List<StoreResponse>> =
        restApi.create(StoreLocatorApi::class.java).getAvailableStoreLocation(
            storeLocatorUrlSwitcher.getStoresByAvailabilityRequestUrl,
            data.sku,
            data.productWebKey,
            data.lat,
            data.long,
            data.size,
            siteId,
            data.address,
            data.radius,
            data.pageSize
        ).flowOn(ioDispatcher)

    /**
     * pageSize is fixed at 6 and the caller cannot change it. The other values pass straight
     * through, and null ones are left out of the query.
     */
    override fun getStoresByLocation(
        lat: Double?,
        lng: Double?,
        address: String?,
        radius: Int?
    ): Flow<List<StoreResponse>> =
        restApi.create(StoreLocatorApi::class.java).getStoreLocation(
            storeLocatorUrlSwitcher.getStoresByLocationRequestUrl,
            siteId,
            lat,
            lng,
            address,
            radius,
            6
        ).flowOn(ioDispatcher)

    /**
     * Uses the API's fixed relative path, so neither the URL switcher nor siteId takes part.
     */
    override fun getLaunchStores(
        lat: Double?,
        lng: Double?,
        address: String?,
        procedure: Int?,
        sku: String
    ): Flow<LaunchStoresResponse> =
        restApi.create(StoreLocatorApi::class.java).getLaunchStoreLocation(
            lat,
            lng,
            address,
            procedure,
            sku
        ).flowOn(ioDispatcher)

    /**
     * A null storeId becomes an empty string because the API's path parameter is non-null. The
     * request path is then the switcher URL alone.
     */
    override fun getAvailablePreferredStore(
        data: AvailableStoresRequestData
    ): Flow<List<StoreResponse>> =
        restApi.create(StoreLocatorApi::class.java).getAvailablePreferredStore(
            storeLocatorUrlSwitcher.getPreferredStoreRequestUrl,
            data.storeId ?: "",
            siteId,
            data.productWebKey,
            data.sku,
            data.size,
            data.radius,
            data.pageSize
        ).flowOn(ioDispatcher)

    /**
     * Reuses the availability URL with a required sku and radius, and sends no address parameter.
     */
    override fun getNearestStore(
        sku: String,
        productWebKey: String?,
        lat: Double?,
        lng: Double?,
        radius: Int,
        pageSize: Int?,
        size: String?
    ): Flow<List<StoreResponse>> =
        restApi.create(StoreLocatorApi::class.java).getNearestStore(
            storeLocatorUrlSwitcher.getStoresByAvailabilityRequestUrl,
            sku,
            productWebKey,
            lat,
            lng,
            size,
            siteId,
            radius,
            pageSize
        ).flowOn(ioDispatcher)
}
