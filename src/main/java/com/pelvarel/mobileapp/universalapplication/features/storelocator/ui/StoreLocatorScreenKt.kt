/*
 * Shows the store locator: the screen reads its navigation args into plain strings, keeps a few
 * remembered states, and starts three side effects before drawing anything. Those effects are a
 * one-time location permission request, a store-selection handler keyed on the view state, and a
 * lifecycle observer tied to the lifecycle owner. Drawing goes through model.observeAppState into
 * StoreLocatorScreenContent, which receives the same MutableState instances the effects write to,
 * so both sides see one shared value. The helpers below route a chosen store and draw the list/map
 * toggle, the current-location icon and the empty-result message.
 */
@file:JvmName("StoreLocatorScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.R as DesignSystemR
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withSemanticRole
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.getStoreArgsKey
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalPermissionManager
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.BackHandlerArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorReturnArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

/**
 * Main composable for the Store Locator functionality.
 *
 * @param navController Navigation controller for the feature
 * @param storeLocatorArgs Arguments for store locator
 * @param permissionViewModel Permission alert dialog view model
 * @param sheetContent Callback passed on to the screen content
 * @param model Store locator view model
 * @param backHandlerArgsReturn Function to handle navigation back with args
 */
@Composable
fun StoreLocatorScreen(
    navController: NavController,
    storeLocatorArgs: StoreLocatorArgs,
    permissionViewModel: PermissionAlertDialogViewModel,
    sheetContent: (BottomSheetContent) -> Unit,
    model: StoreLocatorViewModel = hiltViewModel(),
    backHandlerArgsReturn: ((BackHandlerArgs) -> Unit)? = null
) {
    // The action enum is reduced to its name, and that string is compared against literal action
    // names here and in onStoreSelected. The optional args become empty strings, so every helper
    // below gets non-null values.
    val storeLocatorAction = storeLocatorArgs.storeLocatorAction.name
    val productSkuID = storeLocatorArgs.productSkuID.orEmpty()
    val productWebKey = storeLocatorArgs.productWebKey.orEmpty()
    val productSize = storeLocatorArgs.productSize.orEmpty()
    val previouslySelectedStoreId = storeLocatorArgs.selectedStore.orEmpty()
    
    // Lifecycle and state management
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts as true and is handed to handleStoreSelectionChange as isLoading and to the content
    // as isInteractionCallbackAdded. It is one shared MutableState, so a write from either side is
    // visible to the other.
    val isInteractionCallbackAdded = remember { mutableStateOf(true) }
    val locationName = remember { mutableStateOf("") }
    // Collected against the current lifecycle, so every effect and the content read the latest
    // state through viewState.value rather than a copy.
    val viewState = model.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    
    // UI state
    val isOpenStoreDetailDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Assumes the composition's context is the ComponentActivity itself; if it is wrapped in
    // another context, the cast throws.
    val activity = (LocalContext.current as ComponentActivity)
    val manager = LocalPermissionManager.current
    // Held empty here and passed to both the lifecycle handler and the content, so text set by one
    // is read by the other.
    val stringResource = remember { mutableStateOf("") }
    // True only for the two pickup actions, which is the same test onStoreSelected uses to decide
    // whether a chosen store is returned to the caller.
    val isPickupStoreSelection =
        storeLocatorAction == "PDP_PICKUP_STORE_SELECTION"
                || storeLocatorAction == "BAG_PICKUP_STORE_SELECTION"
                
    // Permission request for location
    val locationPermissionRequest = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { grants ->
        handleRequestLocationPermissionsResult(
            storeLocatorAction = storeLocatorAction,
            model = model,
            grants = grants,
            productSkuID = productSkuID,
            productWebKey = productWebKey,
            productSize = productSize,
            viewState = viewState
        )
    }
    
    // Request location permission on first composition
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so it runs once each time the screen enters composition. The launcher
        // created above receives the grant result and forwards it to
        // handleRequestLocationPermissionsResult.
        manager.requestLocationPermissions(
            activity = activity,
            permissionLauncher = locationPermissionRequest,
            saveLocationLog = { FlxLog.info("StoreLocator", "requesting location permissions") }
        )
    }
    
    // Handle store selection changes
    LaunchedEffect(viewState.value.preferredStore, viewState.value.isLocationAllowed) {
        // Runs on first composition and again whenever the preferred store or the location-allowed
        // flag changes. It does not rerun on other state updates.
        handleStoreSelectionChange(
            isLoading = isInteractionCallbackAdded,
            model = model,
            storeLocatorAction = storeLocatorAction,
            selectedStoreId = previouslySelectedStoreId,
            productSkuID = productSkuID,
            productWebKey = productWebKey,
            productSize = productSize,
            viewState = viewState
        )
    }
    
    // Handle lifecycle events
    DisposableEffect(key1 = lifecycleOwner) {
        // The lambda captures the values from the composition in which the effect started. Because
        // the effect is keyed only on lifecycleOwner, later recompositions do not refresh those
        // captures, but viewState is read through its State, so its value stays current.
        val observer = LifecycleEventObserver { _, event ->
            handleLifecycleEvent(
                event = event,
                launchedActivity = activity,
                model = model,
                storeLocatorAction = storeLocatorAction,
                stringResource = stringResource,
                productSkuID = productSkuID,
                productWebKey = productWebKey,
                productSize = productSize,
                previouslySelectedStoreId = previouslySelectedStoreId,
                viewState = viewState
            )
        }
        // Added only while the effect is active. If lifecycleOwner changes, the old observer is
        // removed first, so events never reach two observers at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    
    // A constant null key behaves like Unit, so server messages are handled once per entry into
    // composition.
    LaunchedEffect(key1 = null) {
        handleMessageFromServer(
            viewState = viewState,
            context = context
        )
    }
    
    // Render the main content
    model.observeAppState(composableContent = { state ->
        StoreLocatorScreenContent(
            storeLocatorAction = storeLocatorAction,
            navController = navController,
            model = model,
            activity = activity,
            locationName = locationName,
            storeLocatorArgs = storeLocatorArgs,
            productSize = productSize,
            sheetContent = sheetContent,
            isOpenStoreDetailDialog = isOpenStoreDetailDialog,
            viewState = viewState,
            productSkuID = productSkuID,
            productWebKey = productWebKey,
            stringResource = stringResource,
            previouslySelectedStoreId = previouslySelectedStoreId,
            isPickupStoreSelection = isPickupStoreSelection,
            backHandlerArgsReturn = backHandlerArgsReturn,
            productSizeGroup = storeLocatorArgs.productSizeGroup,
            previouslySelectedItem = storeLocatorArgs.previouslySelectedItem,
            isInteractionCallbackAdded = isInteractionCallbackAdded
        )
    })
}

/**
 * Writes a boolean state from plain, non-composable code.
 */
fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Pickup store selections are returned through [backHandlerArgsReturn] as serialized
 * [StoreLocatorReturnArgs]; any other action passes the store to [onStoreClick].
 */
fun onStoreSelected(
    action: String,
    store: Store,
    onStoreClick: (Store) -> Unit,
    backHandlerArgsReturn: ((BackHandlerArgs) -> Unit)?,
    productSize: String?,
    productSizeGroup: String?,
    fulfillmentOption: FulfillmentOption?,
    shouldNavigateBack: Boolean
) {
    // For any action other than the two pickup ones, the store goes to onStoreClick and nothing is
    // serialized. For example, "BAG_PICKUP_STORE_SELECTION" skips this branch.
    if (action != "PDP_PICKUP_STORE_SELECTION" && action != "BAG_PICKUP_STORE_SELECTION") {
        onStoreClick(store)
        return
    }
    // If a pickup selection arrives without a return callback, nothing happens: onStoreClick is
    // not called either.
    if (backHandlerArgsReturn != null) {
        // The result key is derived from the action string, so the receiver must look up the same
        // key for that action.
        val key = action.getStoreArgsKey()
        val sizeInfo = SizeInfoUI(productSize, productSizeGroup)
        val returnArgs = StoreLocatorReturnArgs(store, sizeInfo, fulfillmentOption)
        // Encoded with the serializer of StoreLocatorReturnArgs, so the receiving side has to
        // decode with that serializer to get back the store, the size info and the fulfillment
        // option.
        val encodedArgs = SerializationUtils.serialize(returnArgs, StoreLocatorReturnArgs.serializer())
        backHandlerArgsReturn(BackHandlerArgs(key, encodedArgs, shouldNavigateBack))
    }
}

@Composable
fun listMapToggleButton(onClick: () -> Unit, showList: Boolean, modifier: Modifier) {
    // Keyed on onClick, so the same wrapper lambda is reused across recompositions until the
    // caller passes a different callback.
    val lambdaOnToggle = remember(onClick) {
        { onClick() }
    }
    val shape = CircleShape
    // The caller's modifier is applied after the fixed size, border and background, and the test
    // tag and merged semantics come last. The accessibility label names the view the button
    // switches to: when showList is true it reads as switching to the map.
    IconButton(
        onClick = lambdaOnToggle,
        modifier = Modifier
            .size(FLTheme.dimens.toggleButtonSize)
            .border(
                FLTheme.dimens.borderWidth,
                FLTheme.palette.textTranslucent,
                shape
            )
            .background(
                color = FLTheme.colors.semantic.backgroundPrimary,
                shape = shape,
            )
            .then(modifier)
            .testTag("store_locator_show_list_button")
            .mergeDescendants()
            .withSemanticRole(
                getComposeLocalizedString(
                    if (showList) R.string.switch_to_map_view else R.string.switch_to_list_view
                )
            )
    ) {
        // Left empty because the button's merged semantics already carry the label. The icon
        // likewise shows the target view: the map icon while the list is showing.
        Icon(
            painterResource(if (showList) AppResources.drawable.map_icon else AppResources.drawable.list_icon),
            contentDescription = "",
            tint = FLTheme.colorSchemes.colors.iconTint
        )
    }
}

@Composable
fun currentLocationIcon(havingLocationPermission: Boolean, onTurnLocationServicesOnAction: () -> Unit, onCurrentLocation: () -> Unit) {
    // The icon is filled when location permission is held. A tap calls onCurrentLocation in that
    // case, and otherwise asks to turn location services on.
    Icon(
        painterResource(
            id = when(havingLocationPermission) {
                true -> PelvaRelIcons.currentLocationFull
                else -> PelvaRelIcons.currentLocation
            }
        ),
        contentDescription = getComposeLocalizedString(DesignSystemR.string.current_location_accessibility),
        tint = FLTheme.colors.semantic.iconPrimary,
        modifier = Modifier.size(FLTheme.dimens.iconSize)
            .clickable(onClick = remember(havingLocationPermission, onCurrentLocation, onTurnLocationServicesOnAction) {
                { if (havingLocationPermission) onCurrentLocation() else onTurnLocationServicesOnAction() }
            })
    )
}

@Composable
fun showEmptyStateMessage(locationName: String, viewState: StoreLocatorState, showCurrentLocation: Boolean) {
    // Errors take priority: a network error or any non-empty errorMessage shows the generic error
    // text, whatever the location name is.
    val message = when(viewState.networkState == StoreLocatorNetworkState.NetworkError ||
            viewState.errorMessage.isNotEmpty()) {
        true -> getComposeLocalizedString(R.string.nearby_stores_error_text)
        false -> when {
            // With no error and no location name, a place-free message is shown. For "Paris" with
            // showCurrentLocation false, the no_stores_found_in text is filled with "Paris"; with
            // showCurrentLocation true, the no_stores_found_in_release variant is used instead.
            locationName.isEmpty() -> getComposeLocalizedString(R.string.no_stores_found_in_this_area)
            showCurrentLocation -> getComposeLocalizedString(R.string.no_stores_found_in_release, locationName)
            else -> getComposeLocalizedString(R.string.no_stores_found_in, locationName)
        }
    }
    Text(
        text = message,
        modifier = Modifier
            .padding(FLTheme.dimens.spacingLarge)
            .fillMaxWidth(),
        color = FLTheme.colors.semantic.textSecondary,
        style = FLTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
    )
}
