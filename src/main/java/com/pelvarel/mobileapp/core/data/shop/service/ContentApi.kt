/*
 * Declares the Retrofit endpoints for shop content: three JSON documents chosen by language, one
 * request to any URL the caller gives, and a card list.
 */
package com.pelvarel.mobileapp.core.data.shop.service

import com.pelvarel.mobileapp.core.data.shop.model.CardData
import com.pelvarel.mobileapp.core.data.shop.model.Section
import com.pelvarel.mobileapp.core.data.shop.model.ShopMobileJsonItem
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.MiscellaneousResponse
import com.pelvarel.mobileapp.core.data.shop.model.shopdatamodel.ShopDataResponseItem
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface ContentApi : PelvaRelRequest {
    /**
     * The leading slash resolves the path from the host root, so any path segment in the base URL
     * is dropped.
     */
    @GET("/mcms/v2/{languageCode}/shop.mobile.json")
    fun getShopData(@Path("languageCode") languageCode: String): Flow<List<ShopDataResponseItem>>

    @GET("/mcms/v2/{languageCode}/bootstrap.mobile.json")
    fun getShopMiscellaneousData(@Path("languageCode") languageCode: String): Flow<MiscellaneousResponse>

    @GET("/mcms/v2/{languageCode}/shopcategories.mobile.json")
    fun getShopCategoryData(@Path("languageCode") languageCode: String): Flow<List<ShopMobileJsonItem>>

    @GET
    fun getSectionUrlData(@Url sectionUrl : String): Flow<List<Section>>

    /**
     * Like the other fixed paths, /cards is resolved from the host root and takes no parameters.
     */
    @GET("/cards")
    fun getCardData(): Flow<List<CardData>>
}
