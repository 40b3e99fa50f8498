package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.navigation2.NavHostRoutesLambda
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderDataArgs
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.NavigationAction
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToNextEnrollmentScreen
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui.OrderConfirmedScreen

/** Top-level entry for the Order Confirmed screen. */
class OrderConfirmedNavGraphContent(
    val navController: NavHostController,
    val mainViewModel: MainViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val navHostController = navController
        // Each callback is remembered and rebuilt only when navController changes, so
        // recompositions reuse the same lambda. Remembered slots are read by position, so these
        // blocks must keep their order.
        val onBack = remember(navHostController) { NavigationAction(navHostController, 1) }
        BackHandler(onBack = onBack)
        // The entry's arguments must decode as PlaceOrderDataArgs, or toRoute throws.
        val placeOrderData: PlaceOrderData = navBackStackEntry.toRoute<PlaceOrderDataArgs>().placeOrderData
        val firstAction = remember(navHostController) { NavigationAction(navHostController, 2) }
        val routeAction = remember(navHostController) { NavHostRoutesLambda(navHostController, 11) }
        val secondAction = remember(navHostController) { NavigationAction(navHostController, 3) }
        // Arguments go in the order first, second, route, which differs from the order the actions
        // are built in.
        val callbacks = OrderConfirmedScreenCallbacks(firstAction, secondAction, routeAction)
        // A function reference to navigateToNextEnrollmentScreen, bound to navHostController. It is
        // remembered under the same rule as the lambdas above.
        val enrollmentAction: () -> Unit = remember(navHostController) {
            { navHostController.navigateToNextEnrollmentScreen() }
        }
        val finalRouteAction = remember(navHostController) { NavHostRoutesLambda(navHostController, 12) }
        OrderConfirmedScreen(
            placeOrderData,
            callbacks,
            mainViewModel,
            enrollmentAction,
            // The screen hands over the dashboard URL; route 12 opens the web view from WebViewDataArgs.
            navigateToAccountDashboard = { url: String -> finalRouteAction(WebViewDataArgs(WebViewData(url))) },
        )
    }
}
