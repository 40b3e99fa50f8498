/*
 * Lays out the store locator body and its two helper panels: a keyed, clickable store list and a
 * location pre-prompt. The main composable reads one state snapshot per composition and builds tap
 * handlers from it. In CHOOSE mode a tap changes a locally remembered choice; otherwise it opens a
 * store sheet whose callback writes the preferred store back through the view model. Search, the
 * resume observer and Confirm all feed the view model or navigation, while
 * `isOpenStoreDetailDialog` is shared with the caller to track the open sheet.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.storelocator.model.toStore
import com.pelvarel.mobileapp.core.designsystem.R as DesignSystemR
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.SearchTextFieldComponent
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.BackHandlerArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

/**
 * Body of [StoreLocatorScreen]: top bar, search field, the preferred store, then either the store
 * list or, while location is not allowed and nothing was found, the location pre-prompt.
 * A tapped store is returned to the caller for pickup selections and otherwise opens the store
 * details sheet through [sheetContent]; [isOpenStoreDetailDialog] is set while that sheet is open.
 * CHOOSE (a release's pickup stores) lists the release's launch stores instead: a tap adds a store
 * to the choice or takes it out, and Confirm hands one to three stores back to the entry screen.
 * A search stores the searched place in [locationName] (empty-state text) and [stringResource]
 * (searched again on resume).
 */
@Composable
internal fun StoreLocatorScreenContent(
    storeLocatorAction: String,
    navController: NavController,
    model: StoreLocatorViewModel,
    activity: ComponentActivity,
    locationName: MutableState<String>,
    storeLocatorArgs: StoreLocatorArgs,
    productSize: String,
    sheetContent: (BottomSheetContent) -> Unit,
    isOpenStoreDetailDialog: MutableState<Boolean>,
    viewState: State<StoreLocatorState>,
    productSkuID: String,
    productWebKey: String,
    stringResource: MutableState<String>,
    previouslySelectedStoreId: List<Store>,
    isPickupStoreSelection: Boolean,
    backHandlerArgsReturn: ((BackHandlerArgs) -> Unit)?,
    productSizeGroup: String?,
    previouslySelectedItem: FulfillmentOption?,
    isInteractionCallbackAdded: MutableState<Boolean>
) {
    // One snapshot per composition: the lambdas below capture it, so a callback sees the state
    // from the composition that created it.
    val state = viewState.value
    val isChooseMode = storeLocatorAction == "CHOOSE"
    // CHOOSE lists the launch stores converted with toStore; every other action lists the searched
    // stores.
    val listedStores = if (isChooseMode) state.launchStores.map { it.toStore() } else state.stores
    // The choice starts from the stores the caller passed in; only CHOOSE changes it.
    val chosenStores = remember { mutableStateOf(previouslySelectedStoreId) }
    // Toggles by storeId, not by object equality: with [A, B] chosen, tapping B gives [A] and
    // tapping C gives [A, C]. No count limit is applied here; the one-to-three rule is left to the
    // Confirm handler.
    val toggleChosenStore: (Store) -> Unit = { store ->
        chosenStores.value = if (chosenStores.value.any { it.storeId == store.storeId }) {
            chosenStores.value.filterNot { it.storeId == store.storeId }
        } else {
            chosenStores.value + store
        }
    }
    // Marks the dialog open before handing the sheet to the caller; both the callback and
    // onDismiss clear the flag again.
    val showStoreSheet: (Store) -> Unit = { store ->
        val isMyStore = state.preferredStore?.storeId == store.storeId
        isOpenStoreDetailDialog.value = true
        sheetContent(
            BottomSheetContent.StoreAddress(
                primaryButtonText = if (isMyStore) R.string.cta_change_my_store else R.string.cta_set_as_my_store,
                showTertiaryButton = false,
                textTertiaryButton = "",
                store = store,
                callback = { selected ->
                    selected?.let { model.setPreferredStore(it, state.preferredStore != null) }
                    isOpenStoreDetailDialog.value = false
                },
                callbackTertiaryButton = {},
                onDismiss = { isOpenStoreDetailDialog.value = false },
                isMyStore = isMyStore,
                isSizeSelected = productSize.isNotEmpty(),
                storeLocatorAction = storeLocatorArgs.storeLocatorAction
            )
        )
    }
    // Only the per-store fallback differs by mode: toggling the choice in CHOOSE, opening the
    // sheet otherwise.
    val onStoreClick: (Store) -> Unit = { store ->
        onStoreSelected(
            action = storeLocatorAction,
            store = store,
            onStoreClick = if (isChooseMode) toggleChosenStore else showStoreSheet,
            backHandlerArgsReturn = backHandlerArgsReturn,
            productSize = productSize,
            productSizeGroup = productSizeGroup,
            fulfillmentOption = previouslySelectedItem,
            shouldNavigateBack = true
        )
    }
    Column(modifier = Modifier.fillMaxSize()) {
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(
                if (storeLocatorAction == "CHOOSE") R.string.store_locator_choose else R.string.store_locator
            ),
            actions = emptyList(),
            subtitle = null,
            showBack = true,
            onBackClick = { navController.popBackStack() }
        )
        // Typing updates nothing; only a triggered search writes both states and re-runs the
        // action, with an empty query sent as a null title.
        SearchTextFieldComponent(
            onSearchQueryChanged = {},
            onSearchTriggered = { query ->
                locationName.value = query
                stringResource.value = query
                model.handleStoreAction(
                    storeLocatorAction = storeLocatorAction,
                    buttonTitle = query.ifEmpty { null },
                    productSkuId = productSkuID,
                    productWebKey = productWebKey,
                    productSize = productSize,
                    store = state.preferredStore
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(FLTheme.dimens.spacingMedium),
            query = locationName.value,
            enabled = isInteractionCallbackAdded.value,
            placeholder = getComposeLocalizedString(DesignSystemR.string.placeholder_store_search),
            label = null
        )
        // Pickup selections pick a store for the product; the preferred store banner belongs to
        // the plain locator.
        if (!isPickupStoreSelection) {
            // The banner needs a preferred store; with none, nothing is shown here.
            state.preferredStore?.let { store ->
                MyStoreSection(
                    navController = navController,
                    showShopLabel = storeLocatorArgs.fromPlpScreen,
                    showNewStore = productSize.isNotEmpty(),
                    sheetContent = sheetContent,
                    store = store,
                    viewModel = model,
                    onChangeStore = { isOpenStoreDetailDialog.value = false }
                )
            }
        }
        // weight(1f) gives the list the space left between the header and the Confirm button,
        // keeping the button at the bottom.
        Box(modifier = Modifier.weight(1f)) {
            // Example: location denied, no stores and no search shows the pre-prompt; denied but a
            // search for a town returns nothing shows the list section with its empty message
            // instead.
            if (state.isLocationAllowed || listedStores.isNotEmpty() || locationName.value.isNotEmpty()) {
                StoreDetailSection(
                    stores = listedStores,
                    preferredStore = state.preferredStore,
                    previouslySelectedStores = chosenStores.value,
                    onStoreSelected = onStoreClick,
                    emptyContent = {
                        if (state.networkState != StoreLocatorNetworkState.Loading) {
                            showEmptyStateMessage(locationName.value, state, storeLocatorArgs.fromPlpScreen)
                        }
                    }
                )
            } else {
                // This branch is reached only when isLocationAllowed is false, so the prompt's
                // button is always shown here.
                PermissionPrePromptScreen(
                    isLocationGranted = state.isLocationAllowed,
                    onAcceptClicked = LocationPermissionAction(isOpenStoreDetailDialog, model, activity),
                    permissionText = getComposeLocalizedString(R.string.location_permission_header),
                    permissionRationale = getComposeLocalizedString(R.string.location_permission_description_from_location_services)
                )
            }
            // Drawn last inside the Box, so the indicator sits over the list or prompt.
            if (state.networkState == StoreLocatorNetworkState.Loading) {
                ProgressIndicator()
            }
        }
        if (isChooseMode) {
            // The context and messages are read during composition because the click lambda is not
            // a composable scope.
            val context = LocalContext.current
            val tooManyMessage = getComposeLocalizedString(R.string.message_choose_only_three)
            val noneSelectedMessage = getComposeLocalizedString(R.string.message_must_select_at_least_one)
            // chosenStores.value is read at click time, so Confirm sees the latest toggles rather
            // than the composition's snapshot.
            PrimaryButton(
                text = getComposeLocalizedString(R.string.confirm),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(FLTheme.dimens.spacingMedium),
                onClick = {
                    ShowSelectedStoresLambda(context, tooManyMessage, noneSelectedMessage, navController)(chosenStores.value)
                }
            )
        }
    }
}

/**
 * The stores found, nearest first, each with its address and distance; the preferred store and
 * the stores the caller passed in as already selected are marked. Tapping a row hands the store
 * to [onStoreSelected]. With no stores, [emptyContent] is shown instead.
 */
@Composable
internal fun StoreDetailSection(
    stores: List<Store>,
    preferredStore: Store?,
    previouslySelectedStores: List<Store>,
    onStoreSelected: (Store) -> Unit,
    emptyContent: @Composable () -> Unit
) {
    if (stores.isEmpty()) {
        emptyContent()
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("store_locator_list_view")) {
        // storeId doubles as the lazy-list key, so the ids in one list must be unique; LazyColumn
        // rejects duplicate keys.
        itemsIndexed(stores, key = { _, store -> store.storeId }) { index, store ->
            val isMyStore = preferredStore?.storeId == store.storeId
            // A row counts as selected from its own flag or from its id appearing in the passed
            // choice.
            val isSelected = store.selected || previouslySelectedStores.any { it.storeId == store.storeId }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onStoreSelected(store) }
                    .padding(FLTheme.dimens.spacingMedium)
                    .testTag("store_locator_item_$index")
            ) {
                // The label appears only on the row whose id matches the preferred store.
                if (isMyStore) {
                    Text(
                        text = getComposeLocalizedString(R.string.my_store).uppercase(),
                        style = FLTheme.typography.label,
                        color = FLTheme.colors.base.textPrimary
                    )
                }
                Text(
                    text = store.name,
                    style = FLTheme.typography.nameStyle,
                    color = if (isSelected) FLTheme.colors.base.textPrimary else FLTheme.colorSchemes.colors.textColor
                )
                Text(
                    text = store.address,
                    style = FLTheme.typography.addressStyle,
                    color = FLTheme.colorSchemes.colors.textColor
                )
                // An empty distance string hides the distance line rather than leaving a blank
                // row.
                if (store.distanceFromUser.isNotEmpty()) {
                    Text(
                        text = store.distanceFromUser,
                        style = FLTheme.typography.addressStyle,
                        color = FLTheme.colorSchemes.colors.textColor
                    )
                }
            }
            // A divider follows every row, the last one included.
            HorizontalDivider()
        }
    }
}

/**
 * Shown while location is not allowed and no store was found: explains why the locator needs the
 * location and offers to turn it on ([onAcceptClicked] opens the settings).
 */
@Composable
internal fun PermissionPrePromptScreen(
    isLocationGranted: Boolean,
    onAcceptClicked: () -> Unit,
    permissionText: String,
    permissionRationale: String
) {
    // The text and button are centred both ways within the space the caller gives.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(FLTheme.dimens.spacingLarge)
            .testTag("store_locator_permission_prompt"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = permissionText,
            style = FLTheme.typography.title,
            color = FLTheme.colors.base.textPrimary,
            textAlign = TextAlign.Center
        )
        Text(
            text = permissionRationale,
            modifier = Modifier.padding(vertical = FLTheme.dimens.spacingMedium),
            style = FLTheme.typography.bodyMedium,
            color = FLTheme.colors.semantic.textSecondary,
            textAlign = TextAlign.Center
        )
        // The button hides itself once location is granted, leaving only the explanation.
        if (!isLocationGranted) {
            PrimaryButton(
                text = getComposeLocalizedString(R.string.turn_on_location_services),
                modifier = Modifier.fillMaxWidth(),
                onClick = onAcceptClicked
            )
        }
    }
}
