package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.AddGiftPaymentModeScreen

/**
 * Composable body for the gift-payment navigation destination: renders AddGiftPaymentModeScreen.
 */
class AddGiftPaymentScreenContent(
    val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Remembers the navigateUp reference until the controller changes, so the screen can pop
        // the back stack.
        val navigateUp: () -> Unit = remember(navController) { { navController.navigateUp() } }
        AddGiftPaymentModeScreen(navController, navigateUp)
    }
}
