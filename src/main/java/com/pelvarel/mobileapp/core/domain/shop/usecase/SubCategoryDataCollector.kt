/*
 * Maps each emitted list of ShopMobileJsonItem into ShopSubCategoryJsonData via
 * toShopSubCategoryJsonData and forwards it to the wrapped collector used by SubCategoryDataFlow.
 */
package com.pelvarel.mobileapp.core.domain.shop.usecase

import com.pelvarel.mobileapp.core.data.shop.model.ShopMobileJsonItem
import com.pelvarel.mobileapp.core.domain.shop.mapper.toShopSubCategoryJsonData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryJsonData
import kotlinx.coroutines.flow.FlowCollector

class SubCategoryDataCollector(private val downstream: FlowCollector<List<ShopSubCategoryJsonData>?>) :
    FlowCollector<List<ShopMobileJsonItem>?> {

    override suspend fun emit(value: List<ShopMobileJsonItem>?) {
        // Null stays null; an empty list emits an empty list.
        downstream.emit(value?.map { it.toShopSubCategoryJsonData() })
    }
}
