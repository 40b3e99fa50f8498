package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.runtime.remember
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.account.ui.FlxRewardsScreen
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel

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

/**
 * Registers the account destinations; the confirmation screen uses the view model instance passed
 * in by the caller.
 */
fun NavGraphBuilder.accountNavGraph(
    navController: NavHostController,
    sheetContent: (BottomSheetContent) -> Unit,
    forgotPasswordViewModel: ForgotPasswordViewModel
) {

    // Help and contact has one registration, addAccountDetailsGraph's.
    addAccountDetailsGraph(navController, sheetContent)

    // The confirmation that ForgotPasswordScreen opens with navigate("confirmation_route").
    composable(route = "confirmation_route") {
        AccountNavGraphComposable(3, navController, forgotPasswordViewModel)(this, it)
    }

}
