/*
 * Asks the preferred-stores use case whether a chosen size is available at the selected store and
 * feeds the results into the bag's preferred store. Collection runs in a coroutine launched in the
 * caller's scope through SelectedStoreSizeCollectJob, and errors are logged by
 * FetchSelectedStoreSizeErrorHandler.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class FetchSelectedStoreSizeInfoJob(
    private val store: Store?,
    private val viewModel: BagViewModel,
    private val sizeId: String?,
    private val sku: String,
    private val productWebKey: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Without both a store and a size there is nothing to query, so the job does nothing.
        if (store != null && (sizeId != null)) {
            AvailableStoresUseCaseData(
                sku,
                productWebKey,
                sizeId,
                storeId = store.storeId
            ).let {
                    params ->
                viewModel.availablePreferredStoresUseCase.execute(params).catch { throwable ->
                    FetchSelectedStoreSizeErrorHandler().handle(this, throwable)
                }.also { responseFlow ->
                    scope.launch {
                        SelectedStoreSizeCollectJob(responseFlow, viewModel).run()
                    }
                }
            }
        }
    }
}
