/*
 * Acts as the composable content lambda for a navigation graph entry and renders one of three
 * destinations, chosen by the index fixed at construction. Index 0 reads the onboarding config
 * from the app delegate composition local. When the primary flag is on, it shows the welcome
 * screen with null args. When the flag is off, it navigates to the shop parent as a side effect.
 * Index 1 decodes WelcomeScreenNavArgs from the back stack entry and shows the same welcome screen
 * with them. Any other index shows the forgot-password screen. The view model is cast to match the
 * branch, so a mismatched index and view model pair throws ClassCastException when composed.
 */
package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import androidx.lifecycle.ViewModel
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
import com.pelvarel.mobileapp.universalapplication.appdelegate.OnboardingInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.appDelegateLocal
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToFirstLastNameConfirmation
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignIn
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui.ForgotPasswordScreen
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.navigateToShopParent

class WelcomeScreenDestinationContent(
    val navController: NavHostController,
    val viewModel: ViewModel,
    val index : Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(it: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        Content(navBackStackEntry)
    }

    @Composable
    private fun Content(navBackStackEntry: NavBackStackEntry) {
        when (index) {
            0 -> {
                // Both casts here throw if the composition local does not hold a
                // FeatureInjectableConfigProvider or if getConfig returns another config type.
                val bootstrapFacade = appDelegateLocal.current as FeatureInjectableConfigProvider
                val onboardingConfig = bootstrapFacade.getConfig(OnboardingInjectableConfig::class.java) as OnboardingInjectableConfig
                val isOnboardingRemoteConfigActive = onboardingConfig.isPrimaryEnabled
                if (!isOnboardingRemoteConfigActive) {
                    // Onboarding is off: go straight to the shop once the screen is composed
                    LaunchedEffect(Unit) {
                        // Because the LaunchedEffect is keyed on Unit, this navigation fires once
                        // when the branch enters composition, not on every recomposition.
                        navController.navigateToShopParent(navOptions = null)
                    }
                } else {
                    // Index 0 has no nav args, so args is null.
                    WelcomeScreen(
                        args = null,
                        rememberWelcomeCallBacks(),
                        mainViewModel = viewModel as MainViewModel,
                    )
                }
            }
            1 -> {
                // toRoute decodes the entry's arguments into WelcomeScreenNavArgs; if isNonFlxUser
                // is absent, it takes its default of false.
                val welcomeScreenArgs = navBackStackEntry.toRoute<WelcomeScreenNavArgs>()
                // Same callbacks as index 0, but args carries the decoded args.
                WelcomeScreen(
                    args = welcomeScreenArgs,
                    rememberWelcomeCallBacks(),
                    mainViewModel = viewModel as MainViewModel,
                )
            }
            else -> {
                // Every index other than 0 and 1, negatives included, lands here.
                ForgotPasswordScreen(
                    navController = navController,
                    forgotPasswordViewModel = viewModel as ForgotPasswordViewModel,
                )
            }
        }
    }

    /**
     * The callbacks are positional and must stay in this order: shop, from welcome, next,
     * first/last name, enrollment. Each is rebuilt only when the navController changes.
     */
    @Composable
    private fun rememberWelcomeCallBacks(): WelcomeScreenCallBacks {
        val navigateShopScreen = remember(navController) { { navController.navigateToShopParent(navOptions = null) } }
        // The welcome screen's sign-in link (WelcomeScreenCallBacks.navigateToNextScreen).
        val navigateFromWelcome = remember(navController) { { navController.navigateToSignIn() } }
        // Targets NavDestinations.SHOP through navigateToShop, which is a different call from the
        // navigateToShopParent used by the first callback.
        val navigateToNextScreen = remember(navController) { { navController.navigateToShop() } }
        // The join's name step for a signed-in member (WelcomeScreenCallBacks.navigateToFirstLastNameScreen).
        val navigateToFirstLastName = remember(navController) { { navController.navigateToFirstLastNameConfirmation() } }
        // Opens EnrollmentEmailRoute with default navigation options.
        val navigateToEnrollmentScreen = remember(navController) { { navController.navigateToEnrollmentEmail() } }
        return WelcomeScreenCallBacks(
            navigateShopScreen,
            navigateFromWelcome,
            navigateToNextScreen,
            navigateToFirstLastName,
            navigateToEnrollmentScreen
        )
    }

}
