/*
 * Starts a coroutine that fetches details for one product and sends each stage of the resulting
 * flow to a helper on the view model. The started helper runs before the fetch begins. Upstream
 * failures go to the failed helper along with the product id. The completion helper runs after
 * success or a handled failure. Each emitted value goes to the collected helper with the refresh
 * flag.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.usecase.GetProductDetailsStoreModePdpUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

private fun CoroutineScope.collectProductDetails(
    viewModel: StoreModePdpViewModel,
    productId: String,
    refresh: Boolean,
) {
    launch {
        // The current product state and store id are read once when the coroutine launches.
        // Exceptions thrown inside the collect lambda are downstream of catch, so catch does not
        // handle them.
        GetProductDetailsStoreModePdpUseCase.getProductDetails(
            ns = viewModel.storeModePdpViewModelParams.getProductDetailsStoreModePdpUseCase,
            productId = productId,
            currentConfig = viewModel.storeProductDetails.stateFlow().value,
            storeId = viewModel.storeModeInfo.currentConfig()?.storeId,
        ).onStart { productDetailsStarted(viewModel) }
            .catch { exp -> productDetailsFailed(viewModel, productId, exp) }
            .onCompletion { productDetailsCompleted(viewModel) }
            .collect { productData ->
                productDetailsCollected(viewModel, productData, refresh)
            }
    }
}
