/*
 * Draws the store locator's bottom sheet body: a draggable handle, a divider, and then a body
 * picked from the permission state, the search query and the selection mode. The body can be a
 * location-permission prompt, an empty-state message, a multi-selection store list in "CHOOSE"
 * mode, or a lazy list of filtered stores that scrolls to the selected ones. The permission prompt
 * is a separate if, so the mode branch below it is still evaluated after the prompt is drawn. The
 * locatorState and searchQuery MutableStates are read throughout, and sheetExpanded caps the sheet
 * height. The coroutine scope, sheet state, scrollRequest and selectedIndex are handed on to the
 * drag handler and the list builders.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.StoreLocatorBottomSheetContent(
    storeLocatorState: StoreLocatorState,
    locatorState: MutableState<StoreLocatorState>,
    searchQuery: MutableState<String>,
    sheetState: BottomSheetScaffoldState,
    coroutineScope: CoroutineScope,
    sheetExpanded: MutableState<Boolean>,
    handleHeight: Float,
    permissionRequested: MutableState<Boolean>,
    navController: NavController,
    selectionMode: String,
    selectedStores: List<Store>,
    args: StoreLocatorArgs,
    isSelectionEnabled: Boolean,
    searchTerm: String,
    onItemClick: (Store) -> Unit,
    analyticsLabel: String,
    fulfillmentOption: FulfillmentOption?,
    scrollRequest: MutableState<Int>,
    selectedIndex: MutableState<Int>,
    viewModel: StoreLocatorViewModel,
    onStoreSelected: (Store) -> Unit
) {
    // Filtered stores feed the empty checks and the default list; "CHOOSE" mode lists
    // storeLocatorState.selectedStores instead.
    val stores = storeLocatorState.filteredStores

    val context = LocalContext.current
    // This reads the live locatorState.value rather than the storeLocatorState parameter, so the
    // two can differ while state is updating.
    val isEmptyStoreList = !locatorState.value.isLocationPermissionGranted && searchQuery.value.isEmpty()
    // The body height has three cases. With no permission and an empty query it fills the height
    // so the centred prompt has room. With an empty filtered list it takes the fixed
    // bottomSheetEmptyHeight. Otherwise it wraps its content.
    val modifier = if (isEmptyStoreList) {
        Modifier.fillMaxHeight(1f)
    } else {
        if (stores.isEmpty()) {
            Modifier.height(FLTheme.dimens.bottomSheetEmptyHeight)
        } else {
            Modifier.wrapContentHeight()
        }
    }
    // This count is used only for the accessibility description. For example, 4 filtered stores
    // outside "CHOOSE" mode give a count of 4, whatever the number of selected stores.
    val totalStoreCount = if (selectionMode == "CHOOSE") {
        storeLocatorState.selectedStores.size
    } else {
        storeLocatorState.filteredStores.size
    }
    Column(
        modifier = Modifier
            .heightIn(max = if (sheetExpanded.value) FLTheme.dimens.sheetExpandedPadding else Dp.Unspecified)
            .semantics {
                    // An empty query announces the all_stores string. Otherwise the count is
                    // prefixed, for example 4 gives "4 " followed by the nearby_stores_button_text
                    // string.
                    this.contentDescription = if (searchQuery.value.isEmpty()) {
                        context.resources.getString(R.string.all_stores)
                    } else {
                        "$totalStoreCount " + context.resources.getString(R.string.nearby_stores_button_text)
                    }
            }
            .testTag("store_locator_list_view")
    ) {
        // Draggable handle
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("store_locator_drag_handle")
                .height(handleHeight)
                .background(FLTheme.colorSchemes.app.sheetHandleBackground, shape = RectangleShape)
                .pointerInput(Unit) {
                    // The pointerInput key is Unit, so this gesture block is not restarted on
                    // recomposition and keeps the scope, sheet state and flag it first captured.
                    toggleSheetOnDrag(coroutineScope, sheetState, sheetExpanded)
                },
            contentAlignment = Alignment.Center
        ) {
            // A short rounded bar centred inside the handle gives the visible grip.
            Spacer(
                modifier = Modifier
                    .background(FLTheme.colorSchemes.app.dragHandleColor, shape = CircleShape)
                    .width(FLTheme.dimens.dragHandleWidth)
                    .height(FLTheme.dimens.smallSpacing)
            )
        }
        // A full-width divider separates the handle from the sheet body.
        Spacer(
            modifier = Modifier
                .background(FLTheme.palette.dividerColor, shape = RectangleShape)
                .fillMaxWidth()
                .height(FLTheme.dimens.dividerHeight)
        )
        // The height modifier chosen above is combined with full width here, so the body's height
        // follows the empty, permission or content case.
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first two conditions match isEmptyStoreList, and the third hides the prompt in
            // "CHOOSE" mode when the caller's selectedStores list is non-empty. That list is the
            // parameter, not storeLocatorState.selectedStores.
            if (!locatorState.value.isLocationPermissionGranted && searchQuery.value.isEmpty() && (selectionMode != "CHOOSE" || selectedStores.isEmpty())) {
                //No Result Found and Get Permissions to turn location services on
                Column(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .padding(horizontal = FLTheme.dimens.defaultPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier
                            .padding(FLTheme.dimens.defaultPadding)
                            .fillMaxWidth(1f),
                        text = getComposeLocalizedString(R.string.location_error_title),
                        style = FLTheme.typography.body_1_regular,
                        color = FLTheme.colorSchemes.app.textPrimary,
                        textAlign = TextAlign.Center
                    )
                    Image(
                        modifier = Modifier
                            .width(FLTheme.dimens.locationIconWidth)
                            .height(FLTheme.dimens.locationIconHeight)
                            .padding(bottom = FLTheme.dimens.defaultMargin),
                        painter = painterResource(PelvaRelIcons.TurnOnLocation),
                        contentDescription = ""
                    )
                    // The button width reuses the bottomSheetEmptyHeight dimension. Its click
                    // handler is built by permissionRequestAction from the permissionRequested
                    // flag.
                    PrimaryButton(
                        modifier = Modifier
                            .width(FLTheme.dimens.bottomSheetEmptyHeight)
                            .height(FLTheme.dimens.buttonHeight)
                            .padding(
                                top = FLTheme.dimens.smallSpacing,
                                bottom = FLTheme.dimens.smallSpacing
                            ),
                        onClick = permissionRequestAction(permissionRequested),
                        text = getComposeLocalizedString(R.string.turn_on_location_services),
                        buttonColors = ButtonDefaults.buttonColors(
                            containerColor = FLTheme.colorSchemes.app.buttonPrimaryBackground,
                            contentColor = FLTheme.colorSchemes.app.buttonPrimaryContent
                        )
                    )
                }
            }
            // "CHOOSE" mode takes this branch whatever the filtered list holds, so only the
            // state's selected stores decide between the empty message and the list.
            if (selectionMode == "CHOOSE") {
                if (storeLocatorState.selectedStores.isEmpty()) {
                    // hasError is true for an empty "CHOOSE" list, while the non-"CHOOSE" empty
                    // case below passes false.
                    showEmptyStateMessage(
                        searchQuery = searchQuery.value,
                        storeLocatorState = storeLocatorState,
                        hasError = true
                    )
                    // This runs once each time the empty list enters composition, while
                    // allStoresLoaded is false.
                    LaunchedEffect(Unit) {
                        // The flag is read from locatorState.value when the effect starts. The
                        // view model is told afterwards through setNoStoresFoundTracked, and the
                        // same label is passed as both arguments.
                        if (!locatorState.value.allStoresLoaded) {
                            viewModel.trackAnalyticsState(
                                "Account: Store Locator: No Stores Found",
                                "Account: Store Locator: No Stores Found"
                            )
                            viewModel.setNoStoresFoundTracked()
                        }
                    }
                } else {
                    // This list state is remembered only while this branch stays in composition.
                    // Switching to another branch discards it, and the scroll position resets.
                    val lazyListState = rememberLazyListState()
                    // Both messages are resolved during composition and passed to the click action
                    // as plain strings.
                    val storeAddedMaxErrorMessage =
                        getComposeLocalizedString(R.string.message_choose_only_three)
                    val blankUserSelectionErrorMessage =
                        getComposeLocalizedString(R.string.message_must_select_at_least_one)

                    // The data holder is built positionally and gets two different lists: the
                    // state's selectedStores, then the caller's selectedStores. Keep the argument
                    // order when editing.
                    StoreList(
                        multiSelectionChooseStoreData = MultiSelectionChooseStoreData(
                            lazyListState,
                            storeLocatorState.selectedStores,
                            selectedStores,
                            sheetState,
                            onStoreSelected,
                            coroutineScope,
                            storeLocatorState,
                            locatorState.value.isLocationPermissionGranted
                        ),
                        onClick = chooseStoreClickAction(
                            context,
                            storeAddedMaxErrorMessage,
                            blankUserSelectionErrorMessage,
                            navController
                        )
                    )
                }
            } else if (stores.isEmpty() && (locatorState.value.isLocationPermissionGranted || searchQuery.value.isNotEmpty())) {
                // This is reached outside "CHOOSE" mode when the filtered list is empty and either
                // permission is granted or a query is typed. Without permission and with an empty
                // query, control falls to the else branch below the prompt instead.
                showEmptyStateMessage(
                    searchQuery = searchQuery.value,
                    storeLocatorState = storeLocatorState,
                    hasError = false
                )
            } else {
                // This branch has its own list state, separate from the one in the "CHOOSE"
                // branch.
                val lazyListState = rememberLazyListState()
                // The alias is the LaunchedEffect key, so a new filtered list instance restarts
                // the scroll-to-selected pass.
                val listItems = stores
                // Each store with selected set gets its own scrollToItem. These scrolls run
                // again only when the list changes. When several stores are selected,
                // the list ends wherever the last scroll to run leaves it.
                LaunchedEffect(listItems) {
                    // For example, with selected stores at indices 2 and 7, the list jumps to 2
                    // and then to 7, which ends with index 7 at the top because the offset is 0.
                    listItems.forEachIndexed { i, item ->
                        if (item.selected) {
                            // Bring the selected store into view
                            lazyListState.scrollToItem(
                                i,
                                scrollOffset = 0
                            )
                        }
                    }
                }
                // Items come from storeListContent in the LazyColumn scope. The shared
                // scrollRequest and selectedIndex states, the sheet state and the scope are passed
                // through to it unchanged.
                LazyColumn(state = lazyListState) {
                    storeListContent(
                        stores = stores,
                        scrollRequest = scrollRequest,
                        args = args,
                        storeLocatorState = storeLocatorState,
                        isSelectionEnabled = isSelectionEnabled,
                        searchTerm = searchTerm,
                        coroutineScope = coroutineScope,
                        viewModel = viewModel,
                        currentLocatorState = locatorState,
                        onStoreSelected = onStoreSelected,
                        selectionMode = selectionMode,
                        onItemClick = onItemClick,
                        analyticsLabel = analyticsLabel,
                        fulfillmentOption = fulfillmentOption,
                        sheetState = sheetState,
                        selectedIndex = selectedIndex
                    )
                }
            }
        }
    }
}
