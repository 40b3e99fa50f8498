/*
 * Starts a coroutine in the receiver scope that requests store-mode PDP data for scanned SKUs and
 * writes each emitted list into the view-model state through CollectProductConfigsAction. Errors
 * go to analytics tracking and completion goes to a handler that does nothing. The launched Job is
 * the function's result.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun CoroutineScope.fetchProductDetailsFromSkus(viewModel: StoreModeViewModel, skus: ArrayList<String>) =
        with(viewModel) {
            // Only the first 20 SKUs are requested; for example, 25 scanned SKUs produce a request
            // for 20.
            val chunkedSkus = skus.take(20)
            val productConfigs = skuToStoreModePdpUseCase.getPdpData(
                    storeModeInfo.storeConfig?.maxSkusPerStoreModePdpRequest ?: 20,
                    sku = storeModeInfo.storeConfig?.storeId.orEmpty(),
                    items = chunkedSkus
            ).onStart { }.catch { cause: Throwable ->
                FetchProductDetailsErrorHandler(viewModel).invoke(this, cause)
            }.onCompletion(FetchProductDetailsCompletionHandler()::invoke)
            this@fetchProductDetailsFromSkus.launch {
                productConfigs.collect(CollectProductConfigsAction(viewModel)::invoke)
            }
        }
