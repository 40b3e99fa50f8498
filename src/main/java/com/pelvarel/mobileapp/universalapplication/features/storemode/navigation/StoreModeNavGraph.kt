/*
 * Wraps each store mode screen's typed route in a NavController extension, so callers pass plain
 * arguments and optional NavOptions instead of building route objects. Most helpers simply push
 * their route. navigateToStoreModeParentReset also clears the shop parent from the back stack, and
 * newFeaturesScreen registers one destination on a graph builder.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navOptions

import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.universalapplication.features.login.ScreenContentComposable
import com.pelvarel.mobileapp.universalapplication.navigation.NewFeaturesRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ShopParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeWelcomeScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.TryOnConfirmedRoute

/**
 * A null navOptions gives a plain push on top of the current back stack.
 */
internal fun NavController.navigateToStoreModeParent(
    navOptions: NavOptions?,
) {
    this.navigate(StoreModeParentRoute, navOptions)
}

/**
 * Every flag defaults to false, so a bare call opens the product list with all flags off. The
 * flags travel inside the route object as its arguments.
 */
internal fun NavController.navigateToStoreModePlp(
    isFromSizeSelection: Boolean = false,
    isFromStoreMode: Boolean = false,
    isFromManageShoppingPref: Boolean = false,
    isStoreAvailabilityClicked: Boolean = false,
    navOptions: NavOptions? = null
) {
    this.navigate(
        StoreModeDestinations.StoreModePlpRoute(
            isFromSizeSelection = isFromSizeSelection,
            isFromStoreMode = isFromStoreMode,
            isFromManageShoppingPref = isFromManageShoppingPref,
            isStoreAvailabilityClicked = isStoreAvailabilityClicked
        ), navOptions
    )
}

internal fun NavController.navigateToScanAndTry(
    isNavigateToStoreModeWelcome: Boolean,
    shouldPlayAnimation: Boolean,
    navOptions: NavOptions?,
) {
    this.navigate(
        StoreModeDestinations.StoreModeScanAndTryRoute(
            isNavigateToStoreModeWelcome = isNavigateToStoreModeWelcome,
            shouldPlayAnimation = shouldPlayAnimation
        ),
        navOptions
    )
}

/**
 * Takes no NavOptions, so it always pushes the detail screen on top. A null sku and a
 * default-constructed VariantOptionsUi are passed through unchanged.
 */
internal fun NavController.navigateToStoreModePdp(
    sku: String? = null,
    seeAllSizeDisplayMode: Boolean = false,
    variantFallback: VariantOptionsUi = VariantOptionsUi(),
) {
    this.navigate(
        StoreModeDestinations.StoreModePdpRoute(
            sku = sku,
            seeAllSizeDisplayMode = seeAllSizeDisplayMode,
            variantFallback = variantFallback,
        )
    )
}

internal fun NavController.navigateToStoreModeWelcome(navOptions: NavOptions? = null) {
    this.navigate(StoreModeWelcomeScreenRoute, navOptions)
}

/**
 * TryOnConfirmedRoute is built positionally, so the order here (sku, name, image URL) must match
 * its constructor.
 */
internal fun NavController.navigateToTryOnConfirmed(
    productSku: String,
    productName: String,
    productImageUrl: String
) {
    this.navigate(TryOnConfirmedRoute(productSku, productName, productImageUrl))
}

internal fun NavGraphBuilder.newFeaturesScreen(
    navController: NavHostController,
) {
    // A menu of store mode entry points; each row pushes its screen on top of this one
    // (ScreenContentComposable 1: the pick-my-style and scan-and-try-demo rows open the store
    // product list, the other the save-preferences screen).
    composable<NewFeaturesRoute> { ScreenContentComposable(navController, 1)(this, it) }
}

/**
 * Pops ShopParentRoute inclusive before pushing the store mode parent, so Back from store mode
 * does not land on the shop parent. If ShopParentRoute is not on the stack, nothing is popped and
 * the push still happens.
 */
internal fun NavController.navigateToStoreModeParentReset() {
    this.navigate(StoreModeParentRoute, navOptions {
        popUpTo(route = ShopParentRoute){
            inclusive = true
        }
    })
}
