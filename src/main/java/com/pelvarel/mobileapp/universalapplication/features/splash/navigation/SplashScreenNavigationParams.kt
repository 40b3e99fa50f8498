/*
 * Bundles everything the splash routing functions read into one value, so navigateFromSplash and
 * navigateFromSplashWithPermissions take a single argument instead of gathering state themselves.
 */
package com.pelvarel.mobileapp.universalapplication.features.splash.navigation

import android.content.Context
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.model.OnboardingPermissionFlagsModel
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter

/**
 * authState picks the sign-in redirect, isWelcomeScreenEnabled gates the welcome screen, and
 * onboardingPermissionFlags gates the notification permission step.
 */
data class SplashScreenNavigationParams(
    val authState: AuthState,
    val navController: NavController,
    val mainViewModel: MainViewModel,
    val onboardingPermissionFlags: OnboardingPermissionFlagsModel,
    val deepLinkUrl: String?,
    val deepLinkRouter: DeepLinkRouter,
    val context: Context,
    val hasAskedBackgroundLocationPermission: Boolean,
    val isStoreModeEnabled: Boolean,
    val isWelcomeScreenEnabled: Boolean
)
