/*
 * A hand-built map operator: collecting it collects upstream and passes each config list to
 * StoreModePlpViewModelFetchStorePricesInlinedMapCollector. That collector merges the configs into
 * productList and sends one ProductListUi downstream for each upstream value. Nothing runs until
 * collect is called, and every collect call collects upstream again.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StoreModePlpViewModelFetchStorePricesInlinedMap(
    val upstream: Flow<List<UpcToStoreModePdpConfig>?>,
    val viewModel: StoreModePlpViewModel,
    val productList: ProductListUi,
) : Flow<ProductListUi> {
    override suspend fun collect(collector: FlowCollector<ProductListUi>) {
        upstream.collect(
            StoreModePlpViewModelFetchStorePricesInlinedMapCollector(
                collector, viewModel, productList
            )
        )
    }
}
