/*
 * State reducer that puts the first store of a list into the bag's PREFERRED store slot; any
 * further stores in the list are ignored.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.bag.StoreType
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withStoreForType

internal class SelectedStoreStateUpdate(
    private val stores: List<Store>
) : suspend (UpdatedBagState) -> UpdatedBagState {
    override suspend fun invoke(previousState: UpdatedBagState): UpdatedBagState {
        // An empty list passes null to withStoreForType.
        return previousState.withStoreForType(StoreType.PREFERRED, stores.firstOrNull())
    }
}
