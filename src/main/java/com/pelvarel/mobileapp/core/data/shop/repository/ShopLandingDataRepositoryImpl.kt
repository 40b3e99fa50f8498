/*
 * Implements the shop landing contract by passing each method to the matching ContentApi call and
 * moving its upstream work onto the injected IO dispatcher. Each method asks restApi for a
 * ContentApi when it is called, so this class keeps no service instance as state.
 */
package com.pelvarel.mobileapp.core.data.shop.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.shop.model.Section
import com.pelvarel.mobileapp.core.data.shop.model.ShopMobileJsonItem
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.MiscellaneousResponse
import com.pelvarel.mobileapp.core.data.shop.model.shopdatamodel.ShopDataResponseItem
import com.pelvarel.mobileapp.core.data.shop.service.ContentApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ShopLandingDataRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi
) : ShopLandingDataRepository {

    override fun getSectionUrlData(sectionUrl: String):
            Flow<List<Section>> =
        restApi.create(ContentApi::class.java).getSectionUrlData(sectionUrl).flowOn(ioDispatcher)

    /**
     * languageCode is placed into the path, so for example "en" gives
     * /mcms/v2/en/shop.mobile.json.
     */
    override fun getShopData(languageCode: String):
            Flow<List<ShopDataResponseItem>> =
        restApi.create(ContentApi::class.java).getShopData(languageCode).flowOn(ioDispatcher)

    override fun getShopCategoryData(languageCode: String): Flow<List<ShopMobileJsonItem>> =
        restApi.create(ContentApi::class.java).getShopCategoryData(languageCode).flowOn(ioDispatcher)

    /**
     * Returns one MiscellaneousResponse, not a list, read from bootstrap.mobile.json for the given
     * language.
     */
    override fun getShopMiscellaneousData(languageCode: String): Flow<MiscellaneousResponse> =
        restApi.create(ContentApi::class.java).getShopMiscellaneousData(languageCode).flowOn(ioDispatcher)
}
