/*
 * Builds the bottom-sheet content for one store row when it is invoked. It first launches the
 * store selection task, then derives display flags from the row index, the current state and the
 * arguments. It wraps the navigation, selection and sheet-expansion handlers as callbacks and
 * passes the resulting StoreAddress to onAddressSelected. Last, it sends a screen analytics event
 * chosen by the action string or by whether the store is already preferred. The launch call does
 * not wait for the task, so the rest of invoke does not depend on its outcome.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.BackHandlerArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StoreAddressAction(
    private val scope: CoroutineScope,
    private val index: Int,
    private val storeLocatorState: StoreLocatorState,
    private val store: Store,
    private val onAddressSelected: (BottomSheetContent.StoreAddress) -> Unit,
    private val emptyMessage: String,
    private val args: StoreLocatorArgs,
    private val isFlagged: Boolean,
    private val tertiaryText: String,
    private val viewModel: StoreLocatorViewModel,
    private val storeLocatorAction: String,
    private val dialogState: MutableState<Boolean>,
    private val stateHolder: MutableState<StoreLocatorState>,
    private val onResult: ((args: BackHandlerArgs) -> Unit)?,
    private val title: String,
    private val fulfillmentOption: FulfillmentOption,
    private val sheetState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            storeSelectionTask(
                dialogState = dialogState,
                viewModel = viewModel,
                store = store
            )
        }
        // The overlay shows only on the first row (index 0), and only when the state in
        // stateHolder allows location. This reads stateHolder, whereas isSelected reads
        // storeLocatorState.
        val showOverlay = index == 0 && stateHolder.value.isLocationAllowed
        // With no preferred store the left side is null, so no store counts as selected.
        val isSelected = storeLocatorState.preferredStore?.storeId == store.storeId
        // Any non-empty emptyMessage turns on the top label.
        val hasTopLabel = emptyMessage.isNotEmpty()
        val showFulfillmentOption = args.fromPlpScreen || isFlagged

        // isFlagged takes precedence: a flagged row always gets the pickup label whatever
        // isSelected is. Otherwise a selected store offers the change label and an unselected one
        // offers the set label.
        val selectedLabel = if (isFlagged) R.string.pickup_from_this_store_btn
        else if (isSelected) R.string.cta_change_my_store else R.string.cta_set_as_my_store

        // A flagged row is enabled only when the store reports the product as available; an
        // unflagged row is always enabled.
        val itemEnabled = if (isFlagged) store.productAvailable else true


        // The callback objects are built here and stored in the content; none of them is called
        // during invoke.
        val navigationCallback: () -> Unit = StoreActionLambda(
            storeLocatorAction = storeLocatorAction,
            onResult = onResult,
            emptyMessage = emptyMessage,
            title = title,
            fulfillmentOption = fulfillmentOption,
            viewModel = viewModel
        )

        // isFlagged becomes isPreferredSelection, so a flagged row takes the handler's
        // preferred-store branch and any other row returns the tapped store.
        val selectCallback: (store: Store) -> Unit = StoreSelectionHandler(
            isPreferredSelection = isFlagged,
            viewModel = viewModel,
            store = store,
            storeLocatorAction = storeLocatorAction,
            onResult = onResult,
            emptyMessage = emptyMessage,
            title = title,
            fulfillmentOption = fulfillmentOption
        )

        // isSelected is captured now, so expansion stays skipped for a store that was selected
        // when this action ran, even if the selection changes later.
        val expandSheetCallback: () -> Unit =
            SheetExpandAction(
                scope = scope,
                isSelected = isSelected,
                sheetState = sheetState
            )

        // type comes from args.storeLocatorAction, which is a separate value from the
        // storeLocatorAction string used for the callbacks and the analytics.
        onAddressSelected(
            BottomSheetContent.StoreAddress(
                selectedLabel = selectedLabel,
                itemEnabled = itemEnabled,
                showFulfillmentOption = showFulfillmentOption,
                tertiaryText = tertiaryText,
                store = store,
                navigationCallback = navigationCallback,
                selectCallback = selectCallback,
                expandSheetCallback = expandSheetCallback,
                isSelected = isSelected,
                showOverlay = showOverlay,
                hasTopLabel = hasTopLabel,
                type = args.storeLocatorAction
            )
        )

        // The PDP pickup action always sends the See My Store event. For other actions, the Change
        // My Store event is sent only for an already-selected store, and other stores send
        // nothing.
        if (storeLocatorAction == "PDP_PICKUP_STORE_SELECTION") {
            viewModel.screenCallStoreLocatorAnalytics(
                title = "Account: Store Locator: See My Store",
                subTitle = "Account: Store Locator: See My Store"
            )
        } else if (isSelected) {
            viewModel.screenCallStoreLocatorAnalytics(
                title = "Account: Store Locator: Change My Store",
                subTitle = "Account: Store Locator: Change My Store"
            )
        }
    }
}
