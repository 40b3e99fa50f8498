/*
 * Declares the store locator operations as cold Flows of server responses: store lists by
 * availability, location, preferred store or nearest store, plus launch stores. Most location
 * inputs are nullable, so the caller decides which ones to send.
 */
package com.pelvarel.mobileapp.core.data.storelocator.repository

import com.pelvarel.mobileapp.core.data.storelocator.model.AvailableStoresRequestData
import com.pelvarel.mobileapp.core.data.storelocator.model.LaunchStoresResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import kotlinx.coroutines.flow.Flow

interface StoreLocatorRepository {

    fun getStoresByAvailability(data: AvailableStoresRequestData): Flow<List<StoreResponse>>

    fun getStoresByLocation(
        lat: Double?,
        lng: Double?,
        address: String?,
        radius: Int?
    ): Flow<List<StoreResponse>>

    /**
     * This is the only method that returns a LaunchStoresResponse instead of a store list, and its
     * sku is required.
     */
    fun getLaunchStores(
        lat: Double?,
        lng: Double?,
        address: String?,
        procedure: Int?,
        sku: String
    ): Flow<LaunchStoresResponse>

    fun getAvailablePreferredStore(
        data: AvailableStoresRequestData
    ): Flow<List<StoreResponse>>

    fun getNearestStore(
        sku: String,
        productWebKey: String?,
        lat: Double?,
        lng: Double?,
        radius: Int,
        pageSize: Int?,
        size: String?
    ): Flow<List<StoreResponse>>
}
