/*
 * State reducer that returns the PDP state with the held product list applied as color
 * recommendations through withColorRecommendations.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withColorRecommendations

class FetchPdpRecommendedColorUpdate(
    private val productListUi: ProductListUi
) : suspend (StoreModePdpState) -> StoreModePdpState {
    /**
     * The incoming state is not read here, and its handling is left to withColorRecommendations.
     */
    override suspend fun invoke(state: StoreModePdpState): StoreModePdpState {
        return state.withColorRecommendations(productListUi)
    }
}
