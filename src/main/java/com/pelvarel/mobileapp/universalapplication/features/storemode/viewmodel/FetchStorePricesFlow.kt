package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun StoreModePlpViewModel.fetchStorePricesFlow(productList: ProductListUi): Flow<ProductListUi> {
    val plp = flow { emit(productList) }
    val storeId = storeModeInfo.storeConfig?.storeId.orEmpty()
    val skuList = productList.productSearch.map { it.sku }
    // Falls back to 20 SKUs per request when there is no store config or it sets no limit.
    val maxSkuForStoreModePdp = storeModeInfo.storeConfig?.maxSkusPerStoreModePdpRequest
        ?: 20
    // A price error sets the screen's error state, as a failed product search does.
    val pdp = StoreModePlpViewModelFetchStorePricesInlinedMap(
        skuToStoreModePdpUseCase.getPdpData(maxSkuForStoreModePdp, storeId, skuList).catch { e -> setState(errorState(e)) },
        this,
        productList,
    )

    // Pairs the plain listing with the priced one and passes the priced listing on
    return combine(plp, pdp) { _, productListWithPrices -> productListWithPrices }
}
