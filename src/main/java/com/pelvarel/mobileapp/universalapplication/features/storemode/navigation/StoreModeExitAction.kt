package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

/**
 * Zero-argument callback for the welcome screen. StoreModeScreenContent builds one with kind 0 and
 * one with kind 1 and passes them as its first and second actions.
 */
class StoreModeExitAction(
    val viewModel: StoreModeMainViewModel,
    val navController: NavController,
    // Selects which of the two welcome-screen actions this instance performs.
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Both branches mark the welcome screen as seen first and then navigate. Only the first
        // flag and the NavOptions differ between them.
        viewModel.updateStoreModeState(updateFirstTime = true, updateWelcomeScreen = true)
        when (kind) {
            0 -> navController.navigateToScanAndTry(true, true, navOptions(SplashNavigationLambda(5)))
            // Every kind other than 0 lands here, not only 1. The NavOptions are built from the
            // same NavController that performs the navigation.
            else -> navController.navigateToScanAndTry(
                false,
                true,
                navOptions { popUpTo(navController.graph.id, SplashNavigationLambda(10)) }
            )
        }
    }
}
