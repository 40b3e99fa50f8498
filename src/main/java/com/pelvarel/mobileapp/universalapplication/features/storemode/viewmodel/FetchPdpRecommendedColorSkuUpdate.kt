/*
 * State reducer that returns the PDP state with the held product list applied as color
 * recommendations through withColorRecommendations.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withColorRecommendations

/**
 * FetchPdpRecommendedColorCollector passes this to setState. The list it holds already has the
 * shown SKU's variant removed.
 */
class FetchPdpRecommendedColorSkuUpdate(
    private val productListUi: ProductListUi
) : suspend (StoreModePdpState) -> StoreModePdpState {
    override suspend fun invoke(state: StoreModePdpState): StoreModePdpState {
        return state.withColorRecommendations(productListUi)
    }
}
