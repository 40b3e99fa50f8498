/*
 * Converts each emitted list of ShopDataResponseItem into a list of ShopData via toShopData and
 * forwards it; ShopDataFlow wires it to the repository flow.
 */
package com.pelvarel.mobileapp.core.domain.shop.usecase

import com.pelvarel.mobileapp.core.data.shop.model.shopdatamodel.ShopDataResponseItem
import com.pelvarel.mobileapp.core.domain.shop.mapper.toShopData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import kotlinx.coroutines.flow.FlowCollector

class ShopDataCollector(private val downstream: FlowCollector<List<ShopData>?>) :
    FlowCollector<List<ShopDataResponseItem>?> {
    override suspend fun emit(value: List<ShopDataResponseItem>?) {
        // A null list passes through as null, while an empty list emits an empty list.
        downstream.emit(value?.map { it.toShopData() })
    }
}
