/*
 * Callback that marks a store as preferred through the view model when invoked.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

internal class PreferStoreAction(
    private val viewModel: StoreLocatorViewModel,
    private val store:Store
): (Store) -> Unit {
    override fun invoke(p1: Store) {
        // The store captured at construction is passed here, not p1, along with false as the
        // second argument.
        viewModel.setPreferredStore(store, false)
    }
}
