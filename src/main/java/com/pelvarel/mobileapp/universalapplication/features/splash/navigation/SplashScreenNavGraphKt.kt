@file:JvmName("SplashScreenNavGraphKt")

package com.pelvarel.mobileapp.universalapplication.features.splash.navigation

import android.net.Uri
import android.os.Build
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignIn
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToWelcome
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.navigateToShopParent
import com.pelvarel.mobileapp.universalapplication.isAppInitialLaunch
import kotlin.NoWhenBranchMatchedException

/**
 * Navigate from splash screen with complex routing logic considering deep links
 */
fun navigateFromSplash(
    params: SplashScreenNavigationParams,
    navOptions: NavOptions?
) {
    val nav = params.navController

    when (params.authState) {
        is AuthState.LoggedOut -> {
            // Logout reasons 1 and 2 send the user back to sign in
            when (params.authState.reason.ordinal) {
                // Reasons 1 and 2 go to sign in and return, so no later routing runs.
                1, 2 -> {
                    nav.navigateToSignIn(navOptions)
                    return
                }

                // Reasons 0 and 3 continue to normal routing; any other ordinal throws, so a new
                // reason must be added here.
                0, 3 -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }

        else -> Unit
    }
    // Determine where to navigate based on conditions
    if (!params.mainViewModel.sharedPreferences.getBoolean("user_sign_in_info", false) && 
        params.mainViewModel.isAppInitialLaunch() && 
        params.isWelcomeScreenEnabled) {
        // The welcome screen shows only on first launch, with no stored sign-in info and the
        // feature enabled.
        nav.navigateToWelcome(navOptions)
        return
    }

    val currentState = params.mainViewModel.currentState
    // The pending link is read from the router's deep link manager and cleared after handling, so it is
    // not replayed. If none is pending, no navigation happens.
    if (currentState.deeplinkFlag) {
        // Deep link exists - navigate to the deep link destination
        params.mainViewModel.setDeeplinkFlag(false)
        val deepLinkRouter = params.deepLinkRouter
        val pendingUri: Uri? = deepLinkRouter.deepLinkManager.deepLinkState.value
        if (pendingUri != null) {
            deepLinkRouter.handleDeepLink(pendingUri)
            deepLinkRouter.clearDeepLink()
        }
    } else {
        // No deep link - navigate to the shop
        nav.navigateToShopParent(navOptions { popUpTo(0) { inclusive = true } })
    }
}

/**
 * Navigate to permissions or main content based on onboarding flags
 */
fun navigateFromSplashWithPermissions(params: SplashScreenNavigationParams) {
    // Removes the splash screen from the back stack so back does not return to it.
    val splashNavOptions = navOptions { popUpTo("splash") { inclusive = true } }

    if (!params.onboardingPermissionFlags.notificationPermission) {
        navigateFromSplash(params, splashNavOptions)
        return
    }

    // The notification permission prompt exists only from API 33.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Replace the current destination with the notification permission screen
        val nav = params.navController
        nav.popBackStack()
        nav.navigate("Notification_Permission", splashNavOptions)
    } else {
        // Pre-API 33, skip notification permission and go directly to main content
        navigateFromSplash(params, splashNavOptions)
    }
}
