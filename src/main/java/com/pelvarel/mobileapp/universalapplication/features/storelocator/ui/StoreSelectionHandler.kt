/*
 * Handles a store tap in one of two ways, chosen by isPreferredSelection. In the first, it makes
 * the store passed at construction the preferred one and hands the selection on to
 * handleStoreSelection with a callback bound to the view model and that store. In the second, it
 * serializes the tapped store and returns it to the caller under a fixed key.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.BackHandlerArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

class StoreSelectionHandler(
    private val isPreferredSelection: Boolean,
    private val viewModel: StoreLocatorViewModel,
    private val store: Store,
    private val storeLocatorAction: String,
    private val onResult: ((args: BackHandlerArgs) -> Unit)?,
    private val emptyMessage: String,
    private val title: String,
    private val fulfillmentOption: FulfillmentOption
) : (Store) -> Unit {
    /**
     * The preferred branch ignores selectedStore and uses the constructor's store; only the other
     * branch reads the argument.
     */
    override fun invoke(selectedStore: Store) {
        if (isPreferredSelection) {
            // The view model's preferred store is updated before handleStoreSelection runs.
            viewModel.setPreferredStore(store, false)
            handleStoreSelection(
                storeLocatorAction = storeLocatorAction,
                store = store,
                storeSelectionCallback = StoreSelectionCallback(viewModel, store),
                onResult = onResult,
                emptyMessage = emptyMessage,
                title = title,
                fulfillmentOption = fulfillmentOption,
                false
            )
        } else {
            // The chosen store goes back to the caller as JSON.
            val value =
                SerializationUtils.serialize(selectedStore, Store.serializer())
            // The key is the fixed string plp_stores_args rather than one derived from the action.
            // Nothing is sent when onResult is null.
            onResult?.invoke(BackHandlerArgs("plp_stores_args", value, true))
        }
    }
}
