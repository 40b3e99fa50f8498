/*
 * Declares the shop landing content contract: section data fetched from a URL the caller supplies,
 * plus shop, category and miscellaneous data chosen by a language code, each returned as a Flow.
 */
package com.pelvarel.mobileapp.core.data.shop.repository

import com.pelvarel.mobileapp.core.data.shop.model.Section
import com.pelvarel.mobileapp.core.data.shop.model.ShopMobileJsonItem
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.MiscellaneousResponse
import com.pelvarel.mobileapp.core.data.shop.model.shopdatamodel.ShopDataResponseItem
import kotlinx.coroutines.flow.Flow

interface ShopLandingDataRepository {
    /**
     * sectionUrl is used as the whole request URL, not as a path segment.
     */
    fun getSectionUrlData(sectionUrl : String) : Flow<List<Section>>
    fun getShopData(languageCode:String) : Flow<List<ShopDataResponseItem>>
    fun getShopCategoryData(languageCode: String): Flow<List<ShopMobileJsonItem>>
    fun getShopMiscellaneousData(languageCode: String): Flow<MiscellaneousResponse>
}
