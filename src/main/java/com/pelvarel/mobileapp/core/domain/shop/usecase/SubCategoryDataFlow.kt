/*
 * Adapts the repository's ShopMobileJsonItem list flow into a ShopSubCategoryJsonData list flow by
 * collecting it through SubCategoryDataCollector.
 */
package com.pelvarel.mobileapp.core.domain.shop.usecase

import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryJsonData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.pelvarel.mobileapp.core.data.shop.model.ShopMobileJsonItem

class SubCategoryDataFlow(private val upstream: Flow<List<ShopMobileJsonItem>?>) :
    Flow<List<ShopSubCategoryJsonData>?> {

    override suspend fun collect(collector: FlowCollector<List<ShopSubCategoryJsonData>?>) {
        // Each collect re-collects upstream; emissions are mapped one at a time with no buffering.
        upstream.collect(SubCategoryDataCollector(collector))
    }
}
