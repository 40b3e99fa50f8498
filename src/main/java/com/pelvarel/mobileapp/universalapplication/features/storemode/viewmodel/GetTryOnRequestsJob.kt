/*
 * Loads the saved try-on IDs from the data store and fetches their try-on request products for the
 * current store. The progress bar is shown while the fetch runs and hidden when it completes or
 * fails. Each response keeps only the pending requests in state and passes the response on to the
 * view model's status bookkeeping.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.data.storemode.model.GetTryOnRequestsParams
import com.pelvarel.mobileapp.universalapplication.features.storemode.config.ProductTryOns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

suspend fun CoroutineScope.getTryOnRequestsJob(viewModel: StoreModeViewModel) {
    // Only the first stored value is read; when nothing is saved, no request is made.
    viewModel.dataStoreUtility.getSavedObject(
        PreferencesKeys.tryOns, ProductTryOns.serializer(), useEncryption = false
    ).first()?.let { tryOns ->

        val tryOnRequestsFlow = viewModel.tryOnRequestUseCase.getTryOnRequestsProducts(
            GetTryOnRequestsParams(
                viewModel.storeModeInfo.storeConfig?.storeId ?: "", tryOns.tryOnIds
            )
        ).onStart {
            viewModel.setState { copy(progressBar = true) }
        }.catch {
            // Errors are swallowed here, so the flow simply ends and collection stops without
            // failing the scope.
            viewModel.setState { copy(progressBar = false) }
        }.onCompletion {
            viewModel.setState { copy(progressBar = false) }
        }

        // Collection runs in a child coroutine, so this function returns without waiting for
        // responses.
        launch {
            tryOnRequestsFlow.collectLatest { tryOnRequestResponseConfig ->
                tryOnRequestResponseConfig?.let { tryOnRequestResponseConfig ->
                    viewModel.setState {
                        // A null request list stays null in state rather than becoming empty.
                        this.copy(
                            tryOnRequestProductList = tryOnRequestResponseConfig.tryOnRequestsList?.filter { requests ->
                                requests?.status == "PENDING"
                            },
                        )
                    }
                    // This receives the whole response, including non-pending requests.
                    viewModel.updateTryOnReqIdsWithStatus(tryOnRequestResponseConfig)
                }
            }
        }

    }
}
