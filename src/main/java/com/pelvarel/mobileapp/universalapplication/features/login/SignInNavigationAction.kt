package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.BiometricRoute
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/**
 * Two separate actions behind one Function0. Variant 0 reads subject as a SignInViewModel and
 * argument as WelcomeScreenCallBacks. Any other variant reads them as a NavHostController and a
 * route string, and a mismatch fails the casts.
 */
class SignInNavigationAction(
    val variant: Int,
    val subject: Any?,
    val argument: Any?,
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                // Signed-in users skip enrollment and go straight to the name screen.
                if ((subject as SignInViewModel).commonData.isSignedIn()) {
                    (argument as WelcomeScreenCallBacks).navigateToFirstLastNameScreen.invoke()
                } else {
                    (argument as WelcomeScreenCallBacks).navigateToEnrollmentScreen.invoke()
                }
            }
            else -> {
                val navController = subject as NavHostController
                // popBackStack routed through the New Relic navigation instrumentation
                NavigationController.popBackStack(navController)
                // The pop runs first, so the biometric screen takes the place of the current entry
                // rather than stacking above it.
                navController.navigate(BiometricRoute(argument as String?))
            }
        }
    }
}
