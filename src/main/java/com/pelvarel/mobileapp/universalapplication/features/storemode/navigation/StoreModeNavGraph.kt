package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navOptions

import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.universalapplication.navigation.NewFeaturesRoute
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeWelcomeScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.TryOnConfirmedRoute
import org.koin.androidx.compose.koinViewModel

/**
 * A null navOptions navigates with the library's default options, so nothing is popped from the
 * back stack.
 */
internal fun NavController.navigateToStoreModeParent(
    navOptions: NavOptions?,
) {
    this.navigate(StoreModeParentRoute, navOptions)
}

/**
 * Every flag defaults to false and is copied into the route unchanged. A null navOptions leaves
 * the back stack as it is.
 */
internal fun NavController.navigateToStoreModePlp(
    isFromSizeSelection: Boolean = false,
    isFromStoreMode: Boolean = false,
    isFromListing: Boolean = false,
    isStoreAvailabilityClicked: Boolean = false,
    navOptions: NavOptions? = null
) {
    this.navigate(
        StoreModeDestinations.StoreModePlpRoute(
            isFromSizeSelection = isFromSizeSelection,
            isFromStoreMode = isFromStoreMode,
            isFromListing = isFromListing,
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
            navigateToStoreModeWelcome = isNavigateToStoreModeWelcome,
            shouldPlayAnimation = shouldPlayAnimation
        ),
        navOptions
    )
}

/**
 * A null sku and the default VariantOptionsUi are passed into the route as they are. This call
 * takes no navOptions, so the PDP is pushed on top of the current entry.
 */
internal fun NavController.navigateToStoreModePdp(
    sku: String? = null,
    seeAllSizeDisplayMode: Boolean = false,
    variantFallback: VariantOptionsUi = VariantOptionsUi(),
) {
    this.navigate(
        StoreModeDestinations.StoreModePdpRoute(
            skuFromStoreMode = sku,
            isSeeAllSizeDisplayMode = seeAllSizeDisplayMode,
            variantFallback = variantFallback,
        )
    )
}

internal fun NavController.navigateToStoreModeWelcome() {
    this.navigate(StoreModeWelcomeScreenRoute)
}

internal fun NavController.navigateToTryOnConfirmed(
    productSku: String?,
    productName: String?,
    productImageUrl: String?
) {
    this.navigate(TryOnConfirmedRoute(productSku, productName, productImageUrl))
}

internal fun NavGraphBuilder.newFeaturesScreen(
    navController: NavController,
) {
    composable<NewFeaturesRoute> {
        val newFeaturesScreenViewModel = koinViewModel<NewFeaturesScreenViewModel>()

        // The callback chooses the next screen. If store mode is detected, it opens the welcome
        // screen; otherwise it opens FTL home.
        NewFeaturesScreen(
            newFeaturesScreenViewModel = newFeaturesScreenViewModel,
            navigateToNextScreen = { isStoreModeDetected ->
                if (isStoreModeDetected) {
                    // No popUpTo here, so NewFeaturesRoute stays below the welcome screen on the
                    // back stack.
                    navController.navigateToStoreModeWelcome()
                } else {
                    navController.navigateToFTLHome(
                        navOptions = navOptions {
                            // Removes NewFeaturesRoute itself, so Back from home cannot return to
                            // it.
                            popUpTo(NewFeaturesRoute){
                                inclusive = true
                            }
                        }
                    )
                }
            }
        )
    }
}

internal fun NavController.navigateToStoreModeParentReset() {
    // Pops up to and including ParentRoute before pushing StoreModeParentRoute, so the store mode
    // parent starts on a cleared stack.
    this.navigate(StoreModeParentRoute, navOptions {
        popUpTo(route = ParentRoute){
            inclusive = true
        }
    })
}
