/*
 * Hides the store details view, then selects the given store in the view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

private suspend fun selectStoreAfterHide(
        showStoreDetails: MutableState<Boolean>,
        viewModel: StoreLocatorViewModel,
        it: Store
){
        // Clearing the flag comes first, so the details view is dismissed before the selection
        // changes.
        showStoreDetails.value = false
        viewModel.selectStore(it)
}
