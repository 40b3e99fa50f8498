/*
 * Holds the navigation controller for the app's Compose UI and derives top-bar pieces from it: a
 * remembered click handler, the search action list, and a title style that follows the current
 * destination. Composables reach one instance through LocalApplicationState, which has no default
 * and must be provided higher in the tree.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.ActionItemData
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.newrelic.agent.android.instrumentation.Instrumented

@Stable
@Instrumented
class ApplicationState(
    val navController: NavHostController
) {

    /**
     * Keyed on this instance, so recompositions reuse one handler object until a different
     * ApplicationState arrives.
     */
    @Composable
    fun rememberOnClick(): () -> Unit = remember(this) { NavigationAction(this, 0) }

    fun searchActions() = listOf(
        ActionItemData(
            actionIconId = PelvaRelIcons.search,
            actionItemClick = NavigationAction(this, 1),
            actionIconContentDescriptionId = AppResources.string.accessibility_search,
        )
    )

    @Composable
    fun topBarTextStyle(): TextStyle {
        // Reading the back-stack State subscribes this composable, so the style updates on every
        // navigation; with no entry yet, the null chain gives false and the default title style.
        return if (navController.currentBackStackEntryAsState().value?.destination?.hasRoute(ProductDetailsArg::class) == true)
            FLTheme.typography.productDetailsTitle
        else
            FLTheme.typography.topBarTitle
    }


}

/**
 * The ApplicationState that MainActivityComposeContent provides; reading it with no provider above
 * throws.
 */
val LocalApplicationState = compositionLocalOf<ApplicationState> { error("ApplicationState not provided") }
