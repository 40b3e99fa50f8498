/*
 * Converts a flow of data-layer scan configurations into domain configs, emitting one result per
 * upstream value in the same order. Each collection of this flow starts a new collection of the
 * source.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.data.storemode.model.UpcToStoreModePdpConfiguration
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.core.domain.storemode.usecase.toStoreModeProductData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScannedSkuMappedFlow(
    private val source: Flow<UpcToStoreModePdpConfiguration?>
) : Flow<UpcToStoreModePdpConfig?> {
    override suspend fun collect(collector: FlowCollector<UpcToStoreModePdpConfig?>) {
        source.collect { configuration ->
            collector.emit(
                configuration?.let {
                    UpcToStoreModePdpConfig(
                        ecommerceSku = it.ecommerceSku,
                        storeModeProduct = it.storeModeProduct.toStoreModeProductData()
                    )
                }
            )
        }
    }
}
