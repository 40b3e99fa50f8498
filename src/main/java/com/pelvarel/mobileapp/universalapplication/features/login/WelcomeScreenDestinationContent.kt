package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import androidx.lifecycle.ViewModel
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
import com.pelvarel.mobileapp.universalapplication.appdelegate.OnboardingInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.appDelegateLocal
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui.ForgotPasswordScreen
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.navigateToShopParent
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function4

/**
 * index picks the destination. 0 and 1 show WelcomeScreen, and every other value, negatives
 * included, shows ForgotPasswordScreen. viewModel must be a MainViewModel for 0 and 1 and a
 * ForgotPasswordViewModel otherwise, or the cast throws ClassCastException.
 */
class WelcomeScreenDestinationContent(
    val navController: NavHostController,
    val viewModel: ViewModel,
    val index : Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        it: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        when (index) {
            0 -> {
                // Throws ClassCastException if appDelegateLocal supplies anything other than a
                // FeatureInjectableConfigProvider.
                val bootstrapFacade = composer.consume(appDelegateLocal) as FeatureInjectableConfigProvider
                val onboardingConfig = bootstrapFacade.getConfig(OnboardingInjectableConfig::class.java)
                // This flag alone decides whether index 0 shows the welcome screen at all.
                val isOnboardingRemoteConfigActive = onboardingConfig.isPrimaryEnabled()
                if (!isOnboardingRemoteConfigActive) {
                    composer.R(-1070428819)
                    // Onboarding is off: go straight to the shop once the screen is composed
                    val effectChanged = composer.D(navController)
                    var launchBlock = composer.B()
                    // The block is rebuilt when the navController check reports a change or B
                    // returned Composer.Empty. Otherwise the value B returned is used as is.
                    if (effectChanged || launchBlock === Composer.Empty) {
                        val navigateToShopEffect: suspend CoroutineScope.() -> Unit = {
                            navController.navigateToShopParent(navOptions = null)
                        }
                        launchBlock = navigateToShopEffect
                        composer.u(launchBlock)
                    }
                    EffectsKt.e(
                        composer, Unit,
                        launchBlock as suspend CoroutineScope.() -> Unit
                    )
                    composer.L()
                } else {
                    // Each of the five callbacks below follows the same rule: a new lambda is
                    // built only when the navController check is true or B returned
                    // Composer.Empty.
                    composer.R(-1075964582)
                    composer.L()
                    val shopScreenChanged = composer.D(navController)
                    var navigateShopScreen = composer.B()
                    if (shopScreenChanged || navigateShopScreen === Composer.Empty) {
                        navigateShopScreen = { navController.navigateToShopParent(navOptions = null) }
                        composer.u(navigateShopScreen)
                    }
                    val fromWelcomeChanged = composer.D(navController)
                    var navigateFromWelcome = composer.B()
                    if (fromWelcomeChanged || navigateFromWelcome === Composer.Empty) {
                        // Passing null always takes the fallback path. From the welcome screen
                        // this goes to the shop with the graph cleared, and elsewhere it navigates
                        // up.
                        navigateFromWelcome = { handleWelcomeDeepLink(navController, null) }
                        composer.u(navigateFromWelcome)
                    }
                    val nextScreenChanged = composer.D(navController)
                    var navigateToNextScreen = composer.B()
                    if (nextScreenChanged || navigateToNextScreen === Composer.Empty) {
                        // This uses the NavDestinations.SHOP route, while navigateShopScreen goes
                        // through navigateToShopParent.
                        navigateToNextScreen = { navController.navigateToShop() }
                        composer.u(navigateToNextScreen)
                    }
                    val releasesChanged = composer.D(navController)
                    var navigateToReleases = composer.B()
                    if (releasesChanged || navigateToReleases === Composer.Empty) {
                        // Only goes back one step; no other route is opened.
                        navigateToReleases = { navController.navigateUp() }
                        composer.u(navigateToReleases)
                    }
                    val enrollmentChanged = composer.D(navController)
                    var navigateToEnrollmentScreen = composer.B()
                    if (enrollmentChanged || navigateToEnrollmentScreen === Composer.Empty) {
                        navigateToEnrollmentScreen = { navController.navigateToEnrollmentEmail() }
                        composer.u(navigateToEnrollmentScreen)
                    }
                    // The callbacks are positional and must stay in this order: shop, from
                    // welcome, next, releases, enrollment. Index 0 has no nav args, so params is
                    // null.
                    WelcomeScreen(
                        params = null,
                        WelcomeScreenCallBacks(
                            navigateShopScreen as () -> Unit,
                            navigateFromWelcome as () -> Unit,
                            navigateToNextScreen as () -> Unit,
                            navigateToReleases as () -> Unit,
                            navigateToEnrollmentScreen as () -> Unit
                        ),
                        viewModel = viewModel as MainViewModel,
                        null,
                        composer,
                        6
                    )
                }
            }
            1 -> {
                // Decodes this entry's route as WelcomeScreenNavArgs. A missing isNonFlxUser
                // becomes false.
                val welcomeScreenArgs = navBackStackEntry.toRoute<WelcomeScreenNavArgs>()
                val shopScreenChanged2 = composer.D(navController)
                var navigateShopScreen2 = composer.B()
                if (shopScreenChanged2 || navigateShopScreen2 === Composer.Empty) {
                    navigateShopScreen2 = { navController.navigateToShopParent(navOptions = null) }
                    composer.u(navigateShopScreen2)
                }
                val fromWelcomeChanged2 = composer.D(navController)
                var navigateFromWelcome2 = composer.B()
                if (fromWelcomeChanged2 || navigateFromWelcome2 === Composer.Empty) {
                    navigateFromWelcome2 = { handleWelcomeDeepLink(navController, null) }
                    composer.u(navigateFromWelcome2)
                }
                val nextScreenChanged2 = composer.D(navController)
                var navigateToNextScreen2 = composer.B()
                if (nextScreenChanged2 || navigateToNextScreen2 === Composer.Empty) {
                    navigateToNextScreen2 = { navController.navigateToShop() }
                    composer.u(navigateToNextScreen2)
                }
                val releasesChanged2 = composer.D(navController)
                var navigateToReleases2 = composer.B()
                if (releasesChanged2 || navigateToReleases2 === Composer.Empty) {
                    navigateToReleases2 = { navController.navigateUp() }
                    composer.u(navigateToReleases2)
                }
                val enrollmentChanged2 = composer.D(navController)
                var navigateToEnrollmentScreen2 = composer.B()
                if (enrollmentChanged2 || navigateToEnrollmentScreen2 === Composer.Empty) {
                    navigateToEnrollmentScreen2 = { navController.navigateToEnrollmentEmail() }
                    composer.u(navigateToEnrollmentScreen2)
                }
                // Same callbacks as index 0, but params carries the decoded args.
                WelcomeScreen(
                    params = welcomeScreenArgs,
                    WelcomeScreenCallBacks(
                        navigateShopScreen2 as () -> Unit,
                        navigateFromWelcome2 as () -> Unit,
                        navigateToNextScreen2 as () -> Unit,
                        navigateToReleases2 as () -> Unit,
                        navigateToEnrollmentScreen2 as () -> Unit
                    ),
                    viewModel = viewModel as MainViewModel,
                    null,
                    composer,
                    0
                )
            }
            else -> {
                ForgotPasswordScreen(
                    navController = navController,
                    viewModel = viewModel as ForgotPasswordViewModel,
                    composer,
                    0
                )
            }
        }
    }

}
