/*
 * Builds the store locator's lazy list by acting as a LazyListScope block, a Function1 that can be
 * passed wherever list content is expected. Each build creates a key provider and a single
 * StoreLocatorItemLambda over the same store list and shared state. It then registers one item per
 * store, and each item's composable forwards its LazyItemScope and index to that row renderer.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
import kotlinx.coroutines.CoroutineScope

// Builds the lazy list of store rows in the store locator.
internal class StoreLocatorListLambda(
    private val stores: List<Store>,
    private val selectedStoreId: MutableState<String?>,
    private val storeArgs: StoreLocatorArgs,
    private val state: StoreLocatorState,
    private val showDeliveryModes: Boolean,
    private val productWebKey: String,
    private val coroutineScope: CoroutineScope,
    private val viewModel: StoreLocatorViewModel,
    private val sheetExpanded: MutableState<Boolean>,
    private val onStoreSelected: (Store) -> Unit,
    private val searchQuery: String,
    private val onAction: (StoreLocatorAction) -> Unit,
    private val townState: String,
    private val fulfillmentOption: FulfillmentOption?,
    private val sheetState: BottomSheetScaffoldState,
    private val stateHolder: MutableState<List<Store>>
) : Function1<LazyListScope, Unit> {

    /**
     * Runs each time the list content is built, creating fresh key and item providers every call.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override operator fun invoke(lazyListScope: LazyListScope) {
        // Using stores.size as the count keeps every index passed to the row renderer valid; an
        // empty list registers zero items.
        val items = stores.size
        // Keys come from the same list so each index maps to its store; lazy list keys must be
        // unique across items, or Compose throws.
        val keyProvider = StoreLocatorItemKeyLambda(stores)
        // One renderer is shared by all rows, so rows differ only by the index passed in.
        val itemProvider =
            StoreLocatorItemLambda(
                stores = stores,
                selectedStoreId = selectedStoreId,
                storeArgs = storeArgs,
                state = state,
                showDeliveryModes = showDeliveryModes,
                productWebKey = productWebKey,
                coroutineScope = coroutineScope,
                viewModel = viewModel,
                sheetExpanded = sheetExpanded,
                onStoreSelected = onStoreSelected,
                searchQuery = searchQuery,
                onAction = onAction,
                townState = townState,
                fulfillmentOption = fulfillmentOption,
                sheetState = sheetState,
                stateHolder = stateHolder
            )
        // Inside itemContent, this is the LazyItemScope, which is forwarded together with the
        // index.
        lazyListScope.items(
            count = items,
            key = keyProvider,
            itemContent = { itemIndex -> itemProvider(this, itemIndex) }
        )
    }
}
