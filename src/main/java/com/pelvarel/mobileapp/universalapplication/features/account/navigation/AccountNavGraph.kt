package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.runtime.remember
import com.pelvarel.mobileapp.universalapplication.features.account.ui.FlxRewardsScreen

import com.pelvarel.mobileapp.universalapplication.navigation.FlxRewardsWalletRoute

fun NavGraphBuilder.accountScreen(
    navController: NavHostController
) {
    // The rewards wallet screen is registered under FlxRewardsWalletRoute and gets the host
    // controller so it can navigate onward; back navigates up.
    composable<FlxRewardsWalletRoute> {
        FlxRewardsScreen(
            onBack = remember(navController) { AccountNavGraphAction(navController, 5) },
            navController = navController,
        )
    }
}
