/*
 * Turns each welcome event into an action. Two events navigate and pop an earlier screen off the
 * back stack. ShowWelcomeScreen does not navigate: it updates the view model and sets a Compose
 * MutableState owned by the caller.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.pelvarel.mobileapp.universalapplication.features.login.navigateToShop
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeWelcomeScreenRoute

import kotlinx.coroutines.flow.FlowCollector

internal class WelcomeNavigationEventCollector(
    private val navController: NavController,
    private val viewModel: StoreModeMainViewModel,
    private val showWelcomeAnimation: MutableState<Boolean>
) : FlowCollector<WelcomeStoreModeNavigationEvents> {
    override suspend fun emit(value: WelcomeStoreModeNavigationEvents) {
        // The when is exhaustive over the sealed event class, so adding a subtype requires a new
        // branch here.
        when (value) {
            is WelcomeStoreModeNavigationEvents.ScanAndTryScreen -> navController.navigateToScanAndTry(
                isNavigateToStoreModeWelcome = value.navigateToStoreModeWelcome,
                shouldPlayAnimation = value.shouldPlayAnimation,
                navOptions = navOptions {
                    // Popping the welcome route inclusive removes it, so Back from scan-and-try
                    // skips the welcome screen.
                    popUpTo(route = StoreModeWelcomeScreenRoute) {
                        inclusive = true
                    }
                }
            )

            WelcomeStoreModeNavigationEvents.ShopLandingScreen -> navController.navigateToShop(
                navOptions = navOptions {
                    popUpTo(route = ScanAndTryRouteOld) {
                        inclusive = true
                    }
                }
            )

            // The view model records the first-time view before showWelcomeAnimation is set.
            // Setting the state recomposes whatever reads it.
            WelcomeStoreModeNavigationEvents.ShowWelcomeScreen -> {
                viewModel.updateStoreModeState(updateFirstTime = true)
                viewModel.saveFirstTimeStoreModeViewed()
                showWelcomeAnimation.value = true
            }
        }
    }
}
