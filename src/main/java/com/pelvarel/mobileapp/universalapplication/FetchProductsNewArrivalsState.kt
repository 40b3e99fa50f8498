package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductListUi
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.addNewArrivals

internal class FetchProductsNewArrivalsState(
    private val product: AEMProductListUi,
) :
    suspend (ShopLandingContentState) -> ShopLandingContentState {
    override suspend fun invoke(prevState: ShopLandingContentState): ShopLandingContentState = prevState.addNewArrivals(products = product.aemProduct)
}
