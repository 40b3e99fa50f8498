/*
 * Builds the root Compose content of MainActivity in two nested stages selected by type. Stage 0
 * creates the navigation controller and application state and links the controller into the
 * deep-link router. It then provides the activity's shared objects as composition locals around
 * stage 1. Stage 1 holds the theme toggle state and wraps the layout in AppTheme, handing that
 * state down to MainActivityLayoutContent.
 */
package com.pelvarel.mobileapp.universalapplication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.coroutineScope
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.pelvarel.mobileapp.core.designsystem.common.BannerConfig
import com.pelvarel.mobileapp.core.designsystem.theme.AppTheme
import com.pelvarel.mobileapp.universalapplication.appdelegate.appDelegateLocal
import com.pelvarel.mobileapp.universalapplication.common.ui.ApplicationState
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalBuildConfigValues
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalFeatureFlagsManager
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalMainActivity
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalOneTrustResponseHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalPermissionManager
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalScreenAnalytics
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalApplicationState
import kotlinx.coroutines.launch

class MainActivityComposeContent(
    private val activity: MainActivity,
    private val type: Int
) {
    @Composable
    operator fun invoke() {
        when (type) {
            0 -> {
                // rememberNavController returns the same controller across recompositions, so the
                // router keeps pointing at a stable instance.
                val navHostController = rememberNavController()
                val applicationState = ApplicationState(navHostController)
                // apply changes the existing router in place, so the reassignment stores back the
                // same object with its navHostController set.
                activity.deepLinkRouter = activity.deepLinkRouter.apply {
                    this.navHostController = navHostController
                }
                val screenname =
                    navHostController.currentBackStackEntryAsState().value?.destination?.route?.split(
                        "."
                    )?.last().toString()
                activity.lifecycle.coroutineScope.launch {
                }

                // Everything composed inside this block, including stage 1 and all screens below
                // it, can read these values through the locals. The activity is supplied both as
                // LocalMainActivity and as the OneTrust response handler.
                CompositionLocalProvider(
                    LocalApplicationState provides applicationState,
                    LocalBuildConfigValues provides activity.buildConfigValues,
                    LocalFeatureFlagsManager provides activity.featureFlagsManager,
                    LocalScreenAnalytics provides activity.screenAnalytics,
                    LocalPermissionManager provides activity.permissionManager,
                    appDelegateLocal provides activity.featureInjectableConfigProvider,
                    LocalMainActivity provides activity,
                    LocalOneTrustResponseHandler provides activity
                ) {
                    // Stage 1 is invoked inside the provider so that the theme and layout can read
                    // the locals.
                    MainActivityComposeContent(activity, 1)()
                }
            }
            else -> {
                val toggleTheme: MutableState<Boolean> =
                    remember {
                        // The initial value is the inverse of enabled: enabled true gives dark
                        // theme off, and false gives dark theme on. Because of remember, it is
                        // computed only once, so later changes to enabled do not reset it.
                        mutableStateOf(
                            false == activity.mainViewModel.toggleThemeUtil.enabled
                        )
                    }
                // darkTheme follows the shared toggle state, so writing to that state recomposes
                // the theme. High contrast is always off.
                AppTheme(
                    activity.champsColorsProvider,
                    activity.champsTypographyProvider,
                    BannerConfig(activity.champsUiConfig, activity.champsCommonStringConfig),
                    darkTheme = toggleTheme.value,
                    highContrast = false
                ) {
                    MainActivityLayoutContent(activity, toggleTheme, 0)()
                }
            }
        }
    }
}
