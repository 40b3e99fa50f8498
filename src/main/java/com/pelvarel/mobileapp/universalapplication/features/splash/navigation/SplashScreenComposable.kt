package com.pelvarel.mobileapp.universalapplication.features.splash.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.isAppInitialLaunch
import com.pelvarel.mobileapp.universalapplication.onSplashAnimationFinished
import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
import com.pelvarel.mobileapp.universalapplication.appdelegate.OnboardingInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.appDelegateLocal
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState
import com.pelvarel.mobileapp.universalapplication.features.splash.ui.SplashScreen
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.isIgnoredDeepLink

/**
 * Body of the splash destination. It gathers onboarding flags, the opening deep link, auth state
 * and remote config, then passes one navigation callback to SplashScreen.
 */
class SplashScreenComposable(
    val permissionDialogViewModel: PermissionAlertDialogViewModel,
    val mainViewModel: MainViewModel,
    val navController: NavHostController,
    val deepLinkRouter: DeepLinkRouter,
    val context: Context,
    val remoteConfigViewModel: RemoteConfigViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        Content(navBackStackEntry)
    }

    @Composable
    private fun Content(navBackStackEntry: NavBackStackEntry) {
        val permissionDialogViewModel = this.permissionDialogViewModel
        val onboardingPermissionFlags = permissionDialogViewModel.getPermissionFlags()
        // The false default means a key that was never written reads as not yet asked.
        val asked = context.getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE)
            .getBoolean("ASK_ONBOARDING_ENABLE_LOCATION_PERMISSION", false)
        // Unboxing the cast value throws NullPointerException if the state holds null.
        val storeMode = permissionDialogViewModel.storeModeState.value

        val mainViewModel = this.mainViewModel

        // Its value is read below as an AuthState when building the navigation params.
        val authState = mainViewModel.authApi.authStateFlow().collectAsState()

        // Deep link that opened this destination, if any. If the bundle or the intent is missing,
        // deepLinkData is null.
        @Suppress("DEPRECATION")
        val deepLinkData: Uri? = navBackStackEntry.arguments
            ?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
            ?.data

        // String.valueOf turns a null Uri into the four-character text "null", not a null
        // reference. The checks below therefore always get a string.
        var deepLinkDestination: String? = deepLinkData.toString()

        // Clearing the destination here changes both the navigation params and the deep-link
        // choice further down.
        if (isIgnoredDeepLink(Uri.parse(deepLinkDestination)) && !deepLinkDestination.equals("null", ignoreCase = false)) {
            deepLinkDestination = null
        }

        // Reads from the app delegate composition local. The cast assumes getConfig returns an
        // OnboardingInjectableConfig.
        val isShopOnboardingEnabledRemoteConfig =
            ((appDelegateLocal.current as FeatureInjectableConfigProvider)
                .getConfig(OnboardingInjectableConfig::class.java) as OnboardingInjectableConfig).isPrimaryEnabled

        // The effect block is rebuilt only when the view model changes.
        LaunchedEffect(Unit) {
            SplashScreenPermissionAction(permissionDialogViewModel).invokeSuspend()
        }

        val uiState = permissionDialogViewModel.currentAppState()

        // The stored country is read in the background; it is empty until the first value arrives.
        val storedRegion = produceState(initialValue = "", mainViewModel) {
            value = StoredRegionLoader(mainViewModel).invokeSuspend()
        }.value

        // Built fresh on every call. The ten arguments must stay in this order to match the
        // constructor.
        val navigationParams = SplashScreenNavigationParams(
            authState.value, navController, mainViewModel, onboardingPermissionFlags, deepLinkDestination,
            deepLinkRouter, context, asked, storeMode, isShopOnboardingEnabledRemoteConfig
        )

        // validDeepLink stays null unless isMeaningful accepts the destination, and that choice picks
        // the branch below.
        val validDeepLink = deepLinkDestination.takeIf { it.isMeaningful() }

        // A deep link is handed to the deep link router, which sends it on (or to sign in first when
        // the link needs it). Otherwise SplashNavigationAction with index 0 runs
        // navigateFromSplashWithPermissions.
        val navigationAction: () -> Any? = if (validDeepLink != null) {
            { navigationParams.deepLinkRouter.deeplinkNavigateNext(validDeepLink) }
        } else {
            SplashNavigationAction(navigationParams, 0)
        }

        // The callback is rebuilt only when one of its keys changes.
        val onNavigate = remember(mainViewModel, storedRegion, uiState, navController, navigationAction) {
            val callback: () -> Unit = {
                // Onboarding opens only when no country is stored, country selection is enabled and
                // this is the first launch. The splash is marked finished on either path.
                val isInitialLaunch = mainViewModel.isAppInitialLaunch()
                if (storedRegion.isEmpty() && (uiState as AppSettingState).isCountrySelectionEnabled && isInitialLaunch) {
                    navController.navigate("OnboardingCountrySelection")
                } else {
                    navigationAction()
                }
                mainViewModel.onSplashAnimationFinished()
            }
            callback
        }

        SplashScreen(mainViewModel, remoteConfigViewModel, onNavigate, navController)
    }
}
