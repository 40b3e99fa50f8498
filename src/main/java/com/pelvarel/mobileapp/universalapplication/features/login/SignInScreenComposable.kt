/*
 * Renders the sign-in destination. It reads SignInRoute from the back stack entry, builds the
 * navigation callbacks and passes them, with the two view models given at construction, to
 * SignInScreen through SignInScreenParams. Each callback is remembered against the values it
 * captures, so it is rebuilt only when the nav controller, the deep link, the splash flag or the
 * main view model changes. System back runs the same handler that SignInScreen gets as its
 * callback action.
 */
package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.core.common.urlDecode
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation.navigateConfirmYourAccountScreen
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.navigation.navigateToForgotPassword
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreen
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenParams
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute

class SignInScreenComposable(
    private val navController: NavHostController,
    private val mainViewModel: MainViewModel,
    private val forgotPasswordViewModel: ForgotPasswordViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        context: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val route = backStackEntry.toRoute<SignInRoute>()
        // The route carries the deep link URL-encoded. It is decoded once here so every handler
        // below gets the plain string, and it stays null when the route has none.
        val deepLink = route.deepLink?.urlDecode()
        val fromSplashScreen = route.fromSplashScreen
        val signInNavigationAction = remember(navController, deepLink) {
            SignInNavigationAction(1, navController, deepLink)
        }
        val nextScreenHandler = remember(navController, deepLink) {
            NextScreenHandler(navController, deepLink)
        }
        val callbackAction =
            remember(navController, mainViewModel, fromSplashScreen, deepLink) {
                SignInDeepLinkHandler(deepLink, navController, fromSplashScreen, mainViewModel)
            }

        // While this screen is shown, the back press goes to callbackAction instead of the default
        // pop, so back does whatever that handler decides.
        BackHandler {
            callbackAction()
        }

        SignInScreen(
            forgotPasswordViewModel,
            mainViewModel,
            SignInScreenParams(
                nextScreenHandler,
                callbackAction,
                navController::navigateToForgotPassword,
                navController::navigateConfirmYourAccountScreen,
                navController::navigateToNextEnrollmentScreen,
                signInNavigationAction,
            ),
        )
    }
}
