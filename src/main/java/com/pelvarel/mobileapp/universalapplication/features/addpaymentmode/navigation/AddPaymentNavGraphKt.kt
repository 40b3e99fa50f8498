/*
 * Registers the add-payment screen in a navigation graph. The route's boolean argument becomes
 * hasPin, deep-link results are forwarded to openPdpScreen, and going up calls the controller's
 * navigateUp.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun NavGraphBuilder.addGiftPaymentScreen(
    navController: NavHostController,
    openPdpScreen: (String) -> Unit
) {
    // showPdp is remembered so recomposition keeps the same lambda. It casts each response to
    // DeepLinkResponse.PDP and passes on that response's route.
    composable(
        route = AddPaymentDestination.route
    ) { navBackStackEntry ->
        val showPdp: (DeepLinkResponse) -> Unit = remember {
            { deepLinkResponse ->
                openPdpScreen((deepLinkResponse as DeepLinkResponse.PDP).route)
            }
        }
        // hasPin falls back to false when the entry has no arguments or lacks the
        // ClearpayTermsArgument key.
        AddPaymentRoute(
            showPdp = showPdp,
            onUpPress = navController::navigateUp,
            hasPin = navBackStackEntry.arguments?.getBoolean(AddPaymentDestination.ClearpayTermsArgument,false) ?: false
        )
    }
}
