package com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.designsystem.common.EnrollmentStringConfig
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.pelvarel.mobileapp.universalapplication.navigation.FirstLastNameConfirmationRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute

fun NavController.navigateToFirstLastNameConfirmation() {
    navigate(route = FirstLastNameConfirmationRoute)
}

/**
 * deepLink and fromSplashScreen travel inside SignInRoute. A null navOptions uses the default
 * navigation behaviour.
 */
fun NavController.navigateToSignInScreen(
    navOptions: NavOptions? = null,
    deepLink: String? = null,
    fromSplashScreen: Boolean = false
) {
    navigate(SignInRoute(deepLink, fromSplashScreen), navOptions)
}

/**
 * Opens sign in with no deep link and not from splash; navigator extras are handed to the navigator.
 */
@JvmOverloads
fun NavController.navigateToSignIn(
    navOptions: NavOptions? = null,
    navigator: Navigator.Extras? = null
) {
    navigate(SignInRoute(), navOptions, navigator)
}

/**
 * Reading this without a provider throws IllegalStateException, so a parent must supply the
 * enrollment string config (EnrollmentNavHostContent does).
 */
val EnrollmentNavLocal: ProvidableCompositionLocal<EnrollmentStringConfig> = staticCompositionLocalOf {
    error("No EnrollmentStringConfig provided")
}
