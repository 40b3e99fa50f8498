/*
 * Wires the store locator into Compose navigation: callers push a typed route carrying
 * StoreLocatorArgs, or arrive through a deep link, and both destinations render the same screen
 * content. Results travel back as a serialized string written into the previous back stack entry's
 * saved state under a key, after which the locator can pop itself. The back handler set up in
 * handleStoreReturnResult and the screen's own return callback both go through setResultAndPop,
 * which decides whether and how far to pop.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.StoreLocatorScreen
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.common.getStoreArgsKey
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoute

// Once a store has been picked, a back press hands it to the previous screen.
@Composable
internal fun handleStoreReturnResult(
    navController: NavHostController,
    storeLocatorArgs: StoreLocatorArgs
) {
    // With no store passed in, this adds no handler and no result is set from here.
    storeLocatorArgs.userSelectedStoreInfo?.let { store ->
        val storeLocatorReturnArgs = StoreLocatorReturnArgs(
            store = store,
            userSelectedSize = SizeInfoUI(
                size = storeLocatorArgs.productSize,
                sizeGroup = storeLocatorArgs.productSizeGroup
            ),
            previouslySelectedItem = storeLocatorArgs.previouslySelectedItem
        )
        // Encoded on each composition, before any back press, so the handler only has to pass
        // along a ready string.
        val encodedReturnArgs = SerializationUtils.serialize(
            storeLocatorReturnArgs,
            StoreLocatorReturnArgs.serializer()
        )
        // The result key is derived from the action name, so each action's result lands under its
        // own key, and attemptPop is true, so this press also leaves the locator.
        BackHandler {
            setResultAndPop(
                navController,
                storeLocatorArgs.storeLocatorAction.name.getStoreArgsKey(),
                encodedReturnArgs,
                true
            )
        }
    }
}

/**
 * Packs the caller's choices into StoreLocatorArgs and pushes the typed destination; product
 * becomes productSkuID, and only the fulfillment option inside savedFulfillmentOption is kept,
 * null when none is given.
 */
internal fun NavController.navigateToStoreLocator(
    storeLocatorAction: StoreLocatorAction,
    selectedStore: List<Store> = emptyList(),
    product: String? = null,
    productName: String? = null,
    productSize: String? = null,
    productSizeGroup: String? = null,
    pdpEligibleForBopis: Boolean = false,
    savedFulfillmentOption: FulfillmentOptionUi? = null,
    userSelectedStoreInfo: Store? = null
) {
    navigate(
        StoreLocatorArgsData(
            storeLocatorArgs = StoreLocatorArgs(
                storeLocatorAction = storeLocatorAction,
                selectedStore = selectedStore,
                productSkuID = product,
                productSize = productSize,
                productSizeGroup = productSizeGroup,
                previouslySelectedItem = savedFulfillmentOption?.fulfillmentOption,
                userSelectedStoreInfo = userSelectedStoreInfo
            )
        )
    )
}

/**
 * With attemptPop false the result is only stored and the locator stays on screen.
 */
internal fun setResultAndPop(
    navController: NavHostController,
    resultKey: String,
    args: String,
    attemptPop: Boolean
) {
    with(navController) {
        // Set on the entry below, which the caller reads once this locator entry is popped.
        previousBackStackEntry?.savedStateHandle?.set(resultKey, args)
        if (attemptPop) {
            // The product details key pops back to the ProductDetailsArg entry, keeping it and
            // removing everything above it, which may be more than one entry; any other key pops
            // just the top entry.
            when (resultKey) {
                "pdp_stores_args" -> {
                    popBackStack(ProductDetailsArg::class, inclusive = false)
                }
                else -> {
                    popBackStack()
                }
            }
        }
    }
}

/**
 * Screen content of both store locator destinations. Typed navigation carries StoreLocatorArgsData;
 * the deep-link route carries none and opens the locator in SELECT mode.
 */
private fun storeLocatorRoute(
    navController: NavHostController,
    permissionAlertDialogViewModel: PermissionAlertDialogViewModel,
    sheetContent: (BottomSheetContent) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val storeLocatorArgs = if (backStackEntry.destination.hasRoute<StoreLocatorArgsData>()) {
        // toRoute rebuilds the args through the typeMap registered for this destination.
        backStackEntry.toRoute<StoreLocatorArgsData>().storeLocatorArgs
    } else {
        StoreLocatorArgs(storeLocatorAction = StoreLocatorAction.SELECT)
    }
    handleStoreReturnResult(navController, storeLocatorArgs)
    StoreLocatorScreen(
        navController = navController,
        storeLocatorArgs = storeLocatorArgs,
        permissionViewModel = permissionAlertDialogViewModel,
        sheetContent = sheetContent,
        backHandlerArgsReturn = { args ->
            setResultAndPop(navController, args.key.orEmpty(), args.returnArgsStringObjData, args.shouldNavigate)
        }
    )
}

/**
 * Registers both store locator destinations with the same content factory, so typed navigation and
 * a deep link show the same screen and differ only in their args.
 */
internal fun NavGraphBuilder.storeLocatorNavGraph(
    navController: NavHostController,
    sheetContent: (BottomSheetContent) -> Unit,
    permissionAlertDialogViewModel: PermissionAlertDialogViewModel,
) {
    // typeMap tells navigation how to encode and decode the StoreLocatorArgs field, which is a
    // custom class rather than a built-in argument type.
    composable<StoreLocatorArgsData>(
        typeMap = StoreLocatorArgsData.typeMap,
        content = storeLocatorRoute(
            navController = navController,
            permissionAlertDialogViewModel = permissionAlertDialogViewModel,
            sheetContent = sheetContent,
        )
    )
    // The store_locator_args path value of this string route is not read by the content, which
    // only decodes the typed route.
    composable(
        route = "store_locator/{store_locator_args}",
        deepLinks = listOf(navDeepLink {
            // Incoming links matching the DeepLinkRoute.StoreLocator pattern open this
            // destination.
            uriPattern = DeepLinkRoute.StoreLocator.uriPattern()
        }),
        content = storeLocatorRoute(
            navController = navController,
            permissionAlertDialogViewModel = permissionAlertDialogViewModel,
            sheetContent = sheetContent,
        )
    )
}
