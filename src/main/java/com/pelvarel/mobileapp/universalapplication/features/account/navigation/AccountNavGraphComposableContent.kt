package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui.ForgotPasswordConfirmationScreen
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel

/**
 * Content of the "confirmation_route" destination that ForgotPasswordScreen opens after a reset
 * request: the confirmation screen, sharing the forgot-password view model the graph was given.
 * The graph builds it with mode 3, the only mode it uses; the back stack entry is not read.
 */
class AccountNavGraphComposable(
    val mode: Int,
    val navController: NavHostController,
    val forgotPasswordViewModel: ForgotPasswordViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        ForgotPasswordConfirmationScreen(navController, forgotPasswordViewModel)
    }
}
