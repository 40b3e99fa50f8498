/*
 * Registers two type-safe Compose Navigation destinations, one for editing pickup-person details
 * and one for choosing a payment method, plus a helper that navigates to the first. Each
 * destination decodes its route object with toRoute, which relies on the args class's typeMap
 * registered with composable. Each one also gets EstimateDeliveryViewModel from the BAG back-stack
 * entry, so these screens share that entry's instance. BAG must therefore be on the back stack
 * whenever either destination is shown.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.PaymentMethodScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.EditPersonInfoScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.AddGiftPaymentMethodRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

fun NavGraphBuilder.editPickupPersonInfo(navController: NavHostController) {
    // The typeMap lets the route's non-primitive argument fields be encoded into and decoded from
    // the navigation route.
    composable<PickupPersonInfoArgs>(typeMap = PickupPersonInfoArgs.typeMap) {
        editPickupPersonInfoContent(navController, this, it)
    }
}

/**
 * The pickup-person destination's content; it also serves NavScreenContent's pickup branch, which
 * hands the scope and entry through unchanged.
 */
@Composable
fun editPickupPersonInfoContent(
    navController: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // Keyed on the entry, the lookup runs once per destination instance rather than on every
    // recomposition. getBackStackEntry throws if BAG is not on the back stack.
    val parentEntry =
        remember(backStackEntry) { navController.getBackStackEntry(NavDestinations.BAG) }
    // Using the BAG entry as the store owner returns the existing shared view model instead of
    // creating one scoped to this destination.
    val estimateDeliveryViewModel =
        hiltViewModel<EstimateDeliveryViewModel>(
            viewModelStoreOwner = parentEntry
        )
    // The nested pickupPersonInfo supplies both the bag response and whether the screen opens in
    // add or edit mode.
    val args = backStackEntry.toRoute<PickupPersonInfoArgs>()
    EditPersonInfoScreen(
        navController = navController,
        navigateUp = { navController.navigateUp() },
        response = args.pickupPersonInfo.updateBagResponse,
        isAddMode = args.pickupPersonInfo.isAddedPickPersonInfo,
        estimateDeliveryViewModel = estimateDeliveryViewModel
    )
}

fun NavController.navigateToAddPersonDetails(
    args: PickupPersonInfoArgs,
    navOptions: NavOptions? = null
) {
    // Navigating by the route object works only because a matching composable with its typeMap is
    // registered in editPickupPersonInfo.
    this.navigate(args, navOptions)
}

fun NavGraphBuilder.paymentMethodScreen(
    navController: NavController,
    mainViewModel: MainViewModel
) {
    // All four transitions are None, so this screen appears and leaves instantly both going
    // forward and on back.
    composable<PaymentMethodArgs>(
        typeMap = PaymentMethodArgs.typeMap,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        val args = it.toRoute<PaymentMethodArgs>()
        // This is the same BAG-scoped lookup as the pickup destination, keyed on this entry.
        val parentEntry =
            remember(it) { navController.getBackStackEntry(NavDestinations.BAG) }
        val estimateDeliveryViewModel =
            hiltViewModel<EstimateDeliveryViewModel>(
                viewModelStoreOwner = parentEntry
            )
        val updateBagResponse = args.updateBagResponse
        PaymentMethodScreen(
            navController = navController,
            onNavigate = { navController.popBackStack() },
            updateBagResponse = updateBagResponse,
            navigateToAddGiftPaymentMode = {
                navController.navigate(AddGiftPaymentMethodRoute)
            },
            mainViewModel = mainViewModel,
            estimateDeliveryViewModel = estimateDeliveryViewModel
        )
    }
}
