package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun StoreLocatorScreenContent(
    state: StoreLocatorState,
    topBarTitle: String,
    navController: NavController,
    viewModel: StoreLocatorViewModel,
    activity: ComponentActivity,
    townState: MutableState<String?>,
    storeArgs: StoreLocatorArgs,
    searchQuery: String,
    onStoreSelected: (Store?) -> Unit,
    permissionDialogShown: MutableState<Boolean>,
    sheetExpanded: MutableState<Boolean>,
    locationHeader: String,
    locationDescription: String,
    storeSelectedState: MutableState<Store?>,
    storeList: List<StoreMapper>,
    showMap: Boolean,
    onMapAction: (Boolean?) -> Unit,
    selectedTown: String,
    fulfillmentOption: FulfillmentOption,
    sheetState: MutableState<Boolean>
) {
    val locationPermissionDialogOpened = remember { mutableStateOf(false) }
    val isSheetOpen = remember { mutableStateOf(true) }
    // The sheet starts expanded. The scaffold state below is rebuilt only when the sheet state or
    // snackbar host changes.
    val bottomSheetValueState = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded)
    val snackbarHostState = remember { SnackbarHostState() }
    val bottomSheetState = remember(bottomSheetValueState, snackbarHostState) { BottomSheetScaffoldState(bottomSheetValueState, snackbarHostState) }
    val coroutineScope = rememberCoroutineScope()

    Column {
        StoreLocatorTopBar(
            topBarTitle,
            onBackClicked = remember<() -> Unit>(navController) { { navController.popBackStack() } }
        )
        FLAlertDialog(
            showAlert = locationPermissionDialogOpened.value,
            title = getComposeLocalizedString(R.string.location_permission_header),
            message = getComposeLocalizedString(R.string.location_permission_description_from_location_services),
            widthFraction = 0.99f,
            acceptText = getComposeLocalizedString(R.string.goto_settings),
            dismissText = getComposeLocalizedString(R.string.btn_cancel),
            onAccept = remember { { locationPermissionDialogOpened.value = false } },
            onDismiss = remember(viewModel, activity) {
                {
                    locationPermissionDialogOpened.value = false
                    viewModel.openAppSettings(activity)
                }
            },
            onDismissed = remember { { locationPermissionDialogOpened.value = false } }
        )
        // townState follows the preferred store's id on every composition that has one. The resume
        // observer passes that value on as storeId.
        state.preferredStore?.let { store ->
            townState.value = store.storeId
            MyStoreSection(
                navController = navController,
                isFromPlp = storeArgs.fromPlpScreen,
                hasSearchQuery = searchQuery.isNotEmpty(),
                onStoreSelected = onStoreSelected,
                store = store,
                viewModel = viewModel,
                onToggleSheet_clickValue = remember(coroutineScope, bottomSheetState) {
                    {
                        // expand() suspends until the sheet has finished expanding, so isSheetOpen
                        // is set only after that. If the scope is cancelled first, it stays
                        // unchanged.
                        coroutineScope.launch {
                            bottomSheetState.bottomSheetState.expand()
                            isSheetOpen.value = true
                        }
                        // The lambda returns Unit rather than the Job from launch, to match the
                        // callback's type.
                        Unit
                    }
                }
            )
        }
        // Only Loading draws anything here. The other network states add nothing at this spot.
        when (state.networkState) {
            StoreLocatorNetworkState.Loading -> ProgressIndicator()
            StoreLocatorNetworkState.None -> {}
            StoreLocatorNetworkState.NetworkError -> {}
            StoreLocatorNetworkState.GeneralError -> {}
        }
        ConstraintLayout(modifier = Modifier) {
            val sheetRef = createRef()
            // The sheet starts lower when the preferred store card is shown above it
            val sheetTop = createGuidelineFromTop(
                if (state.preferredStore == null) {
                    // Worked values: 90.dp with no preferred store. With a preferred store it is
                    // 250.dp when notifications are allowed and 266.dp (250 + 16) when they are
                    // not.
                    90.dp
                } else {
                    (250 + if (state.isNotificationAllowed) 0 else 16).dp
                }
            )
            Box(
                modifier = Modifier.constrainAs(sheetRef) {
                    top.linkTo(sheetTop)
                    bottom.linkTo(parent.bottom)
                    // With the top at the guideline and the bottom at the parent,
                    // fillToConstraints makes the box take exactly the height left below the
                    // guideline.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            ) {
                // Stores are listed when location is allowed or when a list is already present
                // without it.
                if (state.isLocationAllowed || storeList.isNotEmpty()) {
                    StoreDetailSection(
                        storeList = storeList,
                        navController = navController,
                        isFromPlp = storeArgs.fromPlpScreen,
                        hasSearchQuery = searchQuery.isNotEmpty(),
                        onStoreSelected = onStoreSelected,
                        shouldAutoExpandSheet = showMap,
                        isNotificationAllowed = state.isNotificationAllowed,
                        viewModel = viewModel,
                        selectedTown = selectedTown,
                        fulfillmentOption = fulfillmentOption
                    )
                } else {
                    // The pre-prompt shows only when location is not allowed and storeList is
                    // empty. In this branch isLocationGranted is therefore always false, and
                    // accepting opens the permission dialog.
                    PermissionPrePromptScreen(
                        isLocationGranted = state.isLocationAllowed,
                        navController = navController,
                        onAcceptClicked = { locationPermissionDialogOpened.value = true },
                        permissionText = locationHeader,
                        permissionRationale = locationDescription,
                        isFromPlp = storeArgs.fromPlpScreen
                    )
                }
            }
        }
    }
}
