package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCaseData
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun BagViewModel.getAvailablePreferredStore(productInfo: ProductInfo, searchTerm: String) {
    viewModelScope.launch {
        // Null product fields are sent as empty strings. The catch follows mapToAvailablePreferredStore, so
        // failures from the lookup or the mapping both reach GetAvailablePreferredStoreErrorHandler;
        // collect() only runs the flow.
        availablePreferredStoresUseCase.execute(
            AvailableStoresUseCaseData(
                productInfo.sku.orEmpty(),
                productWebKey = productInfo.productWebKey.orEmpty(),
                size = productInfo.size.orEmpty(),
                storeId = searchTerm
            )
        ).mapToAvailablePreferredStore(this@getAvailablePreferredStore, searchTerm).catch { exception ->
            with(GetAvailablePreferredStoreErrorHandler(this@getAvailablePreferredStore)) { handleError(exception) }
        }.collect()
    }
}
