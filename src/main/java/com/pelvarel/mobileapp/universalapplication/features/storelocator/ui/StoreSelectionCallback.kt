/*
 * Store pick callback that passes the store and its settings to handleStoreSelection with isPlp
 * set to true. It supplies a selector that marks the store preferred. Afterwards it notifies the
 * optional listener with a fixed back-handler payload.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.BackHandlerArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

internal class StoreSelectionCallback(
    private val tag: String,
    private val onSelected: ((BackHandlerArgs) -> Unit)?,
    private val emptyMessage: String,
    private val title: String,
    private val fulfillmentOption: FulfillmentOption?,
    private val viewModel: StoreLocatorViewModel
): (Store) -> Unit{
    override fun invoke(store: Store) {
        // selectStore is only a lambda, so setPreferredStore runs only if handleStoreSelection
        // calls it.
        handleStoreSelection(
            tag = tag,
            store = store,
            selectStore = {
                viewModel.setPreferredStore(store, false)
            },
            onSelected = onSelected,
            emptyMessage = emptyMessage,
            title = title,
            fulfillmentOption = fulfillmentOption,
            isPlp = true
        )
        // This runs after handleStoreSelection returns; onSelected is also handed to that call, so
        // the listener may be reached from both places.
        onSelected?.let { it(BackHandlerArgs("plp_stores_args", "", false)) }
    }
}
