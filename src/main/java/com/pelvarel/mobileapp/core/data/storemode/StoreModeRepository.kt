/*
 * Declares the store mode data operations for a given store: reading its configuration, looking up
 * and creating try-on requests, and mapping ecommerce SKUs or a UPC to store mode product pages.
 * Every result is a Flow of a nullable value, which lets an implementation emit null when the
 * server returns no data.
 */
package com.pelvarel.mobileapp.core.data.storemode

import com.pelvarel.mobileapp.core.data.storemode.model.CreateTryOnRequestQuery
import com.pelvarel.mobileapp.core.data.storemode.model.EcommerceSkusToStoreModePDPs
import com.pelvarel.mobileapp.core.data.storemode.model.GetTryOnRequestsParams
import com.pelvarel.mobileapp.core.data.storemode.model.StoreConfiguration
import com.pelvarel.mobileapp.core.data.storemode.model.TryOnConfirmed
import com.pelvarel.mobileapp.core.data.storemode.model.TryOnRequestsResponse
import com.pelvarel.mobileapp.core.data.storemode.model.UpcToStoreModePdpConfiguration
import kotlinx.coroutines.flow.Flow

interface StoreModeRepository {

    fun getStoreConfiguration(
        storeId: String
    ): Flow<StoreConfiguration?>

    fun getTryOnRequests(
        getTryOnRequestsParams: GetTryOnRequestsParams
    ): Flow<TryOnRequestsResponse?>

    /**
     * The two SKU methods share inputs and output type. Only the WithInventory variant carries
     * per-size inventory data.
     */
    fun getEcommerceSkusToStoreModePdpsWithoutInventory(
        storeId: String,
        ecommerceSkus: List<String>
    ): Flow<List<EcommerceSkusToStoreModePDPs>?>

    fun getEcommerceSkusToStoreModePdpsWithInventory(
        storeId: String,
        ecommerceSkus: List<String>
    ): Flow<List<EcommerceSkusToStoreModePDPs>?>
    fun getUpcToStoreModePdp(
        storeId: String,
        upc: String
    ): Flow<UpcToStoreModePdpConfiguration?>
    fun createTryOnRequest(
        createTryOnRequestQuery: CreateTryOnRequestQuery
    ): Flow<TryOnConfirmed?>
}
