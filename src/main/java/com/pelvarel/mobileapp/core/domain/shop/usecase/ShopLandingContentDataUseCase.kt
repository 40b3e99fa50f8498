/*
 * Gathers the shop landing screen's data from ShopLandingDataRepository and returns each stream as
 * domain models. Every getter wraps one repository flow in an adapter whose collector maps each
 * emission, so mapping only runs while a caller collects.
 */
package com.pelvarel.mobileapp.core.domain.shop.usecase

import com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryJsonData
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.MiscellaneousData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShopLandingContentDataUseCase @Inject constructor(private val shopLandingDataRepository: ShopLandingDataRepository) {

    /**
     * The language code goes straight to the repository; a null list stays null.
     */
    fun getShopData(languageCode: String): Flow<List<ShopData>?> =
        ShopDataFlow(shopLandingDataRepository.getShopData(languageCode))

    /**
     * Reads getShopCategoryData and maps its items to sub-category data via SubCategoryDataFlow.
     */
    fun getShopSubCategoryData(languageCode: String): Flow<List<ShopSubCategoryJsonData>?> =
        SubCategoryDataFlow(shopLandingDataRepository.getShopCategoryData(languageCode))

    /** Sections of one shop sub-category tab, from its sectionUrl. */
    fun getSectionUrlData(sectionUrl: String): Flow<List<SubCategorySection>> =
        SectionUrlDataFlow(shopLandingDataRepository.getSectionUrlData(sectionUrl).map { it.toMutableList() })

    fun getShopMiscellaneousData(languageCode: String): Flow<MiscellaneousData?> =
        MiscellaneousDataFlow(shopLandingDataRepository.getShopMiscellaneousData(languageCode))
}
