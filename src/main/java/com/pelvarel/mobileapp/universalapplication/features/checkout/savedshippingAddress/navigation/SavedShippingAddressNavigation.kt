/*
 * Registers two navigation destinations, keyed by the MyAddressesArgument and AddAddressArgument
 * route types, and both show SavedShippingAddressScreen with a 100 ms horizontal slide on every
 * transition. Each destination reads its typed arguments from the back-stack entry. It gives the
 * screen a callback that goes to the shipping address screen through one shared helper, and that
 * helper calls resetAllValues on the ShippingAddressViewModel when no edit details are present.
 * Only the MyAddresses destination also answers a deep link. Two NavController extensions open
 * these destinations and fall back to a default argument when none is given.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.MyAddressesArgument
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.SavedShippingAddressScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressData
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.navigateToShippingAddressScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.resetAllValues
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoute

/**
 * The view model is not passed to the screen and is only captured for the navigation callback.
 */
fun NavGraphBuilder.myAddressesScreen(
    navController: NavHostController,
    shippingAddressViewModel: ShippingAddressViewModel
) {
    // initialOffsetX = { it } starts entering content one full width to the right, and
    // targetOffsetX = { -it } moves leaving content one full width to the left, for both push and
    // pop. The deep link lets a URI matching the MyAddresses pattern open this destination.
    composable<MyAddressesArgument>(
        deepLinks = listOf(navDeepLink{ uriPattern = DeepLinkRoute.MyAddresses.uriPattern() }),
        enterTransition = { slideInHorizontally(animationSpec = tween(100), initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(animationSpec = tween(100), targetOffsetX = { -it }) },
        popEnterTransition = { slideInHorizontally(animationSpec = tween(100), initialOffsetX = { it }) },
        popExitTransition = { slideOutHorizontally(animationSpec = tween(100), targetOffsetX = { -it }) },
    ) { backStackEntry ->
        SavedShippingAddressScreen(
            args = backStackEntry.toRoute<MyAddressesArgument>(),
            navController = navController,
            onRouteRequest = { myAddressesArg: ShippingAddressData ->
                navigateToShippingAddressFromMyAddresses(shippingAddressViewModel, navController, myAddressesArg)
            }
        )
    }
}

/**
 * Wraps the screen's ShippingAddressData in ShippingAddressArgs and navigates to the shipping
 * address screen. Both destinations in this file route through here.
 */
fun navigateToShippingAddressFromMyAddresses(
    shippingAddressViewModel: ShippingAddressViewModel,
    navController: NavHostController,
    myAddressesArg: ShippingAddressData
) {
    val shippingAddressArg = ShippingAddressArgs(myAddressesArg)
    // With no editAddressDetails, resetAllValues runs before navigating. When edit details are
    // present, the view model is left as it is.
    if (shippingAddressArg.shippingAddressData.editAddressDetails == null) {
        shippingAddressViewModel.resetAllValues()
    }
    navController.navigateToShippingAddressScreen(shippingAddressArg)
}

/**
 * navigate returns Unit, so the elvis branch runs only when args is null. That branch uses a
 * default MyAddressesArgument and ignores navOptions.
 */
fun NavController.navigateToMyAddressesScreen(
    args: MyAddressesArgument? = null,
    navOptions: NavOptions? = null
) = args?.let { navigate(it, navOptions) } ?: navigate(MyAddressesArgument())

/**
 * Same screen and transitions as myAddressesScreen, but keyed by AddAddressArgument and without a
 * deep link.
 */
fun NavGraphBuilder.savedShippingAddressScreen(
    navController: NavHostController,
    shippingAddressViewModel: ShippingAddressViewModel
) {
    composable<AddAddressArgument>(
        enterTransition = { slideInHorizontally(animationSpec = tween(100), initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(animationSpec = tween(100), targetOffsetX = { -it }) },
        popEnterTransition = { slideInHorizontally(animationSpec = tween(100), initialOffsetX = { it }) },
        popExitTransition = { slideOutHorizontally(animationSpec = tween(100), targetOffsetX = { -it }) },
    ) { backStackEntry ->
        SavedShippingAddressScreen(
            args = backStackEntry.toRoute<AddAddressArgument>(),
            navController = navController,
            onRouteRequest = { addAddressArg: ShippingAddressData ->
                navigateToShippingAddressFromSavedAddress(shippingAddressViewModel, navController, addAddressArg)
            }
        )
    }
}

/**
 * Delegates unchanged to navigateToShippingAddressFromMyAddresses, so the reset on missing
 * editAddressDetails applies here too.
 */
fun navigateToShippingAddressFromSavedAddress(
    shippingAddressViewModel: ShippingAddressViewModel,
    navController: NavHostController,
    addAddressArg: ShippingAddressData
) {
    navigateToShippingAddressFromMyAddresses(shippingAddressViewModel, navController, addAddressArg)
}

/**
 * Same fallback as navigateToMyAddressesScreen: a null args goes to a default AddAddressArgument
 * without navOptions.
 */
fun NavController.navigateToSavedAddressScreen(
    args: AddAddressArgument? = null,
    navOptions: NavOptions? = null
) = args?.let { navigate(it, navOptions) } ?: navigate(AddAddressArgument())
