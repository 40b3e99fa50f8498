/*
 * Launches a product search for the given SKU in the view model's coroutine scope, limited to the
 * current store. Each result list goes to FetchPdpRecommendedColorCollector, and any upstream
 * failure goes to FetchPdpRecommendedColorErrorHandler.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun StoreModePdpViewModel.fetchPdpRecommendedColor(sku: String) {
    viewModelScope.launch {
        // Asks for the first page (page 0), with up to 24 results and an empty category ID.
        // targetStore is null when no store config is set.
        storeModePdpViewModelParams.productSearchCoreUseCase.buildFlow(
            params = ProductSearchCoreUseCase.SearchQuery(
                pageNumber = 0,
                searchText = sku,
                categoryID = "",
                pageSize = 24,
                targetStore = storeModeInfo.storeConfig?.storeId
            )
        )
            .catch(FetchPdpRecommendedColorErrorHandler(this@fetchPdpRecommendedColor))
            .collect(FetchPdpRecommendedColorCollector(this@fetchPdpRecommendedColor, sku))
    }
}
