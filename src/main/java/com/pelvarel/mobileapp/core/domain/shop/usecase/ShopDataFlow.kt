/*
 * Exposes a flow of ShopData lists over the repository's ShopDataResponseItem flow, mapping every
 * emission through ShopDataCollector.
 */
package com.pelvarel.mobileapp.core.domain.shop.usecase

import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.pelvarel.mobileapp.core.data.shop.model.shopdatamodel.ShopDataResponseItem

class ShopDataFlow(private val upstream: Flow<List<ShopDataResponseItem>?>) :
    Flow<List<ShopData>?> {
    override suspend fun collect(collector: FlowCollector<List<ShopData>?>) {
        // Each collect call collects upstream anew and emits only after the mapped list is built.
        upstream.collect(ShopDataCollector(collector))
    }
}
