/*
 * Looks up size availability for a chosen store and writes the first returned store into the view
 * model state. The flow is collected in a coroutine launched on the receiver scope, so the
 * function returns without waiting.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import android.util.Log
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.data.storelocator.model.toStore
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.database.entity.withProductWebKeyUsed
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCaseData
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.withSelectedStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun CoroutineScope.loadSelectedStoreSizeInfo(
    viewModel: ProductDetailsViewModel,
    selectedStore: Store?,
    sku: String?,
    size: String?,
    productWebKey: String?,
) {
    // Without a store or SKU there is nothing to query, so state is left unchanged.
    if (selectedStore == null || sku == null) return

    // A null size or productWebKey is sent as an empty string.
    val availablePreferredStoresData = AvailableStoresUseCaseData(
        sku = sku,
        productWebKey = productWebKey.orEmpty(),
        size = size.orEmpty(),
        storeId = selectedStore.storeId
    )
    val storesFlow = viewModel.availablePreferredStoresUseCase
        .execute(availablePreferredStoresData)
        .onStart {

        }
        .onCompletion {

        }
        .catch { error ->
            Log.w("ProductDetailsViewModel", "Failed to load selected store size info", error)
        }
    launch {
        // collectLatest drops handling of an older list once a newer one arrives.
        storesFlow.collectLatest { list ->
            val store = list.map {
                val pelvaRelStore = it.toStore()
                pelvaRelStore
            }
            viewModel.setState {
                // An empty list passes null to withSelectedStore. The flag records whether
                // productWebKey was meaningful.
                withSelectedStore(store.firstOrNull()?.withProductWebKeyUsed(productWebKey.isMeaningful()))
            }
        }
    }
}
