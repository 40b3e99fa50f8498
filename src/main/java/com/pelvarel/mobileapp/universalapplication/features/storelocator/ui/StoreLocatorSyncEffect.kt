/*
 * Asks the view model to fetch the preferred store and run the store action for the current mode,
 * search text and filters, but only when location is allowed and enabledState is true. Every input
 * except the two state holders is fixed when the object is built, so a new instance is needed when
 * they change.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

internal class StoreLocatorSyncEffect(
    private val enabledState: MutableState<Boolean>,
    private val viewModel: StoreLocatorViewModel,
    private val mode: String,
    private val stores: List<StoreMapper>,
    private val searchText: String,
    private val filter: String,
    private val category: String,
    private val uiState: MutableState<StoreLocatorState>
) {
    operator fun invoke() {
        if (uiState.value.isLocationAllowed && enabledState.value) {
            viewModel.getPreferredStore()
            // Reads whatever preferredStore uiState holds at this moment, right after
            // getPreferredStore is called.
            val preferredStore = uiState.value.preferredStore
            // The town of the first store is only passed when choosing a store
            val town = if (mode == "CHOOSE") stores.firstOrNull()?.address?.town else null
            viewModel.handleStoreAction(
                mode,
                town,
                searchText,
                filter,
                category,
                preferredStore
            )
        }
    }
}
