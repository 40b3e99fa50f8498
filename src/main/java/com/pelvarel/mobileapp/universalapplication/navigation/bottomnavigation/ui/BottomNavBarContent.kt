/*
 * Renders a bottom navigation bar and switches tabs through the nav controller. For each item in
 * the items state, invoke decides whether the item is selected from the current back stack entry
 * and reads the bag count from the shop landing state. It then draws one Material
 * NavigationBarItem with theme colours and an accessibility label. Clicks go to
 * navigateAsBottomNav, which opens the tab's parent graph route. That parent route is the same one
 * invoke checks when it decides selection, so a tab stays highlighted on any screen of its graph.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.currentBackStackEntryAsState
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.navigation.AccountParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.BagParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ReleaseParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ShopParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

// Content of the bottom navigation bar: one item per entry of the items state
class BottomNavBarContent(
    val navController: NavHostController,
    val itemsState: State<List<BottomNavItem>>,
    val shopLandingState: ShopLandingContentState,
    val mainViewModel: MainViewModel,
    val alwaysShowLabels: Boolean,
    val context: Context,
    val selectedState: State<String>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Reading the back stack entry as Compose state makes the bar recompose after every
        // navigation, so the highlighted item follows the current screen.
        val currentEntry = navController.currentBackStackEntryAsState()
        // This is null while the back stack is empty, and then no item can match, so every item is
        // shown unselected.
        val currentDestination = currentEntry.value?.destination

        itemsState.value.forEach { item ->

            //check for root of grouped screens to select the correct bottom nav item
            var selected = currentDestination?.route == item.navDestination.route


            // An exact route match only covers a tab's own screen. For each of the five tabs, the
            // item is also selected when the current destination's direct parent is that tab's
            // graph. For example, a detail screen nested under BagParentRoute selects BAG. A
            // screen nested two graphs deep is not matched, because only the parent is checked.
            when (item.navDestination.route) {
                NavDestinations.RELEASES.route -> {
                    if (currentDestination?.parent?.hasRoute(ReleaseParentRoute::class) == true) {
                        selected = true
                    }
                }

                NavDestinations.BAG.route -> {
                    if (currentDestination?.parent?.hasRoute(BagParentRoute::class) == true) {
                        selected = true
                    }
                }

                NavDestinations.ACCOUNT.route -> {
                    if (currentDestination?.parent?.hasRoute(AccountParentRoute::class) == true) {
                        selected = true
                    }
                }

                NavDestinations.SHOP.route -> {
                    if (currentDestination?.parent?.hasRoute(ShopParentRoute::class) == true) {
                        selected = true
                    }
                }

                NavDestinations.STOREMODE.route -> {
                    if (currentDestination?.parent?.hasRoute(StoreModeParentRoute::class) == true) {
                        selected = true
                    }
                }
            }
            // Only the BAG item carries a count; every other item uses 0, so it gets no badge and
            // no spoken count.
            val displayBagItemCount = if (item.navDestination == NavDestinations.BAG) {
                shopLandingState.totalItems
            } else {
                0
            }
            // A count of 3 picks the plural form for quantity 3 and formats it with 3. A count of
            // 0 or below leaves the label empty.
            val itemsLabel = if (displayBagItemCount > 0) {
                pluralStringResource(R.plurals.items_in_bag, displayBagItemCount, displayBagItemCount)
            } else {
                ""
            }

            // Merging descendants makes the icon and label one accessibility node. Its description
            // is the bag-count text, which is empty for items other than BAG.
            val baseModifier = Modifier
                .semantics(mergeDescendants = true) { contentDescription = itemsLabel } // Custom information of the number of items
                .graphicsLayer()

            // FL theme colors for the navigation bar items
            val darkIndicatorColor = FLTheme.colorSchemes.colors.darkIndicatorColor
            val darkOnSurfaceColor = FLTheme.colorSchemes.colors.darkOnSurfaceColor
            val lightOnSurfaceColor = FLTheme.colorSchemes.colors.lightOnSurfaceColor
            val lightOnSurfaceVariantColor = FLTheme.colorSchemes.colors.lightOnSurfaceVariantColor
            val darkOnSurfaceVariantColor = FLTheme.colorSchemes.colors.darkOnSurfaceVariantColor
            // Disabled icon and text colours are left unspecified, so the Material defaults apply
            // when an item is disabled.
            val disabledColor = Color.Unspecified

            // Unspecified FL colors fall back to the Material navigation bar item defaults
            val compoundedBottomNavBarColors = NavigationBarItemDefaults.colors(
                // Selected
                selectedIconColor = darkIndicatorColor,
                selectedTextColor = lightOnSurfaceColor,
                indicatorColor = darkOnSurfaceVariantColor,
                // Un-selected
                unselectedIconColor = darkOnSurfaceColor,
                unselectedTextColor = lightOnSurfaceVariantColor,
                // Disabled
                disabledIconColor = disabledColor,
                disabledTextColor = disabledColor,
            )
            // NavigationBarItem is an extension on RowScope, so it must be called on the row scope
            // the navigation bar passes in.
            scope.NavigationBarItem(
                selected = selected,
                onClick = {
                    navigateAsBottomNav(item, navController)
                },
                icon = {
                    // Only a positive bag count gives the BAG icon a badge text.
                    BottomNavigationItemIcon(
                        context = context,
                        selected = selected,
                        destination = item.navDestination,
                        badge = if (displayBagItemCount > 0) displayBagItemCount.toString() else "",
                    )
                },
                modifier = baseModifier,
                enabled = alwaysShowLabels,
                label = {
                    BottomNavigationItemLabel(
                        context = context,
                        selected = selected,
                        destination = item.navDestination,
                        badge = itemsLabel,
                    )
                },
                colors = compoundedBottomNavBarColors,
            )
        }
    }
}

/**
 * Opens the tab's graph (its parent route). The back stack is popped to the graph's start
 * destination with the tabs' states saved, and a tab opened before is restored as it was left.
 */
fun navigateAsBottomNav(item: BottomNavItem, navController: NavHostController) {
    // All five tabs share these options. Saving on pop and restoring on return keeps each tab's
    // own back stack, and single-top stops repeated taps from stacking copies of the same graph.
    val options: NavOptionsBuilder.() -> Unit = {
        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
    // Each tab navigates to its parent graph route rather than its own route. This is the same
    // parent that invoke checks to keep the tab selected inside its graph.
    when (item.navDestination) {
        NavDestinations.SHOP -> navController.navigate(ShopParentRoute, options)
        NavDestinations.RELEASES -> navController.navigate(ReleaseParentRoute, options)
        NavDestinations.STOREMODE -> navController.navigate(StoreModeParentRoute, options)
        NavDestinations.BAG -> navController.navigate(BagParentRoute, options)
        NavDestinations.ACCOUNT -> navController.navigate(AccountParentRoute, options)
    }
}
