package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Looks up the store nearest to the current location and collects it into the state. */
internal class FetchNearestStoreAction(
    private val viewModel: ProductDetailsViewModel,
    private val sku: String?,
    private val productId: String?,
    private val size: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the first location value is taken, and a null location ends the action with nothing
        // collected or set.
        val location = viewModel.locationUtils.getLocationFlow().first()
        if (location != null) {
            // With a sku the lookup also checks the size's stock, otherwise only the location is used
            val param = if (!sku.isNullOrEmpty()) {
                NearestStoreUseCase.Param(
                    productId.orEmpty(),
                    sku,
                    location.first,
                    location.second,
                    6,
                    size = size,
                )
            } else {
                NearestStoreUseCase.Param(productId.orEmpty(), location.first, location.second)
            }
            val closestStores = viewModel.closestStoreUseCase.execute(param)
            // Upstream errors end the flow quietly, so no failure reaches the launched collector.
            val storeFlow = closestStores.catch { }
            // Collection runs in a new coroutine, so invoke returns without waiting for any store.
            scope.launch {
                FetchNearestStoreCollectInScope(storeFlow, viewModel, size).invoke(this)
            }
        }
    }
}
