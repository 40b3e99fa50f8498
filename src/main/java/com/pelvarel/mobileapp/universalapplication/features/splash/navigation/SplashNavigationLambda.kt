/*
 * Implements one Function1<Any, Unit> whose behaviour is picked by caseIndex, so a single class
 * can serve as many small blocks. Some blocks set navigation options on a NavOptionsBuilder or
 * PopUpToBuilder, and others set semantics properties on a SemanticsPropertyReceiver. Each case
 * casts p1 to the receiver type it expects, so the caller must pass the matching receiver or a
 * ClassCastException is thrown. Several NavOptionsBuilder cases pass a new instance of this class
 * as their popUpTo block, so one case nests a PopUpToBuilder case; for example, case 2 uses case
 * 12. Every case returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.splash.navigation

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeWelcomeScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

/* Shared navigation-option and semantics lambdas, selected by case index */
class SplashNavigationLambda(
    val caseIndex: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit {
        // The when has no guard on the index, so any value outside 0 to 28, negative ones
        // included, falls to the else branch and is treated as a semantics block.
        return when (caseIndex) {
            0 -> { // case 0
                // Cases 0, 7, 8, 9, 10, 11, 12, 14 and 17 do the same thing: they make the popUpTo
                // target inclusive, so the target route is popped as well.
                val options = p1 as PopUpToBuilder
                options.inclusive = true
                
                Unit
            }
            1 -> { // case 1
                val semantics = p1 as SemanticsPropertyReceiver
                // Hides this node and its content from accessibility services; the node still
                // draws.
                semantics.hideFromAccessibility()
                
                Unit
            }
            2 -> { // case 2
                val options = p1 as NavOptionsBuilder
                val route = StoreModeParentRoute
                // Case 12 runs as the popUpTo block and sets inclusive, so the back stack is
                // cleared down to and including StoreModeParentRoute.
                options.popUpTo(route, SplashNavigationLambda(12))
                
                Unit
            }
            3 -> { // case 3
                val options = p1 as NavOptionsBuilder
                val route = NavDestinations.SHOP.route
                // Case 11 makes SHOP inclusive as well. launchSingleTop then keeps a second copy
                // of the new destination from being pushed on top if it is already there.
                options.popUpTo(route, SplashNavigationLambda(11))
                options.launchSingleTop = true
                
                Unit
            }
            4 -> { // case 4
                val options = p1 as NavOptionsBuilder
                // Pops up to the store-mode PLP route class, inclusive; saveState keeps its default.
                options.popUpTo(StoreModeDestinations.StoreModePlpRoute::class) { inclusive = true }
                
                Unit
            }
            5 -> { // case 5
                val options = p1 as NavOptionsBuilder
                val route = StoreModeParentRoute
                // Has the same effect as case 2, but uses case 8 as its identical inclusive block.
                options.popUpTo(route, SplashNavigationLambda(8))
                
                Unit
            }
            6 -> { // case 6
                val options = p1 as NavOptionsBuilder
                val route = NavDestinations.STOREMODE
                // Unlike case 3, this passes NavDestinations.STOREMODE itself rather than a .route
                // value. Case 9 makes it inclusive.
                options.popUpTo(route, SplashNavigationLambda(9))
                
                Unit
            }
            7 -> { // case 7
                val options = p1 as PopUpToBuilder
                options.inclusive = true
                
                Unit
            }
            8 -> { // case 8
                val options = p1 as PopUpToBuilder
                options.inclusive = true
                
                Unit
            }
            9 -> { // case 9
                val options = p1 as PopUpToBuilder
                options.inclusive = true
                
                Unit
            }
            10 -> { // case 10
                val options = p1 as PopUpToBuilder
                options.inclusive = true
                
                Unit
            }
            11 -> { // case 11
                val options = p1 as PopUpToBuilder
                options.inclusive = true
                
                Unit
            }
            12 -> { // case 12
                val options = p1 as PopUpToBuilder
                options.inclusive = true
                
                Unit
            }
            13 -> { // case 13
                val options = p1 as NavOptionsBuilder
                val route = NavDestinations.STOREMODE
                // Gives the same result as case 6, using case 14 as its inclusive block.
                options.popUpTo(route, SplashNavigationLambda(14))
                
                Unit
            }
            14 -> { // case 14
                val options = p1 as PopUpToBuilder
                options.inclusive = true
                
                Unit
            }
            15 -> { // case 15
                val options = p1 as NavOptionsBuilder
                val route = StoreModeWelcomeScreenRoute
                // Case 17 makes StoreModeWelcomeScreenRoute inclusive, so the welcome screen is
                // popped together with everything above it.
                options.popUpTo(route, SplashNavigationLambda(17))
                
                Unit
            }
            16 -> { // case 16
                val options = p1 as NavOptionsBuilder
                val route = NavDestinations.SHOP
                // popUpTo with its default, empty builder block, so inclusive and saveState keep
                // their starting values, unlike case 4, where inclusive is set to true.
                options.popUpTo(route) {}
                options.launchSingleTop = true
                
                Unit
            }
            17 -> { // case 17
                val options = p1 as PopUpToBuilder
                options.inclusive = true
                
                Unit
            }
            18 -> { // case 18
                val semantics = p1 as SemanticsPropertyReceiver
                // Assertive makes accessibility services announce changes to this node at once,
                // interrupting current speech.
                semantics.liveRegion = LiveRegionMode.Assertive
                
                Unit
            }
            19 -> { // case 19
                val semantics = p1 as SemanticsPropertyReceiver
                // Cases 19, 22 and the else branch all mark the node as a button for accessibility
                // services.
                semantics.role = Role.Button
                
                Unit
            }
            20 -> { // case 20
                val semantics = p1 as SemanticsPropertyReceiver
                // Test tags let UI tests find nodes by these exact strings, so renaming one breaks
                // any test that looks it up.
                semantics.testTag = "product_price"
                
                Unit
            }
            21 -> { // case 21
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "product_original_price"
                
                Unit
            }
            22 -> { // case 22
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.role = Role.Button
                
                Unit
            }
            23 -> { // case 23
                // Cases 23, 25 and 26 only check the receiver type and set nothing. They still
                // throw if p1 is not a SemanticsPropertyReceiver.
                p1 as SemanticsPropertyReceiver
                Unit
            }
            24 -> { // case 24
                val options = p1 as NavOptionsBuilder
                options.launchSingleTop = true
                // popUpTo with its default, empty builder block
                val popUpToBlock: (PopUpToBuilder) -> Unit = {}
                // This pops by the class of NavDestinations.SHOP, not by a route value, with an
                // empty block, so inclusive stays at its starting value.
                options.popUpTo(NavDestinations.SHOP::class, popUpToBlock)
                
                Unit
            }
            25 -> { // case 25
                p1 as SemanticsPropertyReceiver
                Unit
            }
            26 -> { // case 26
                p1 as SemanticsPropertyReceiver
                Unit
            }
            27 -> { // case 27
                val semantics = p1 as SemanticsPropertyReceiver
                // Cases 27 and 28 tag a title and value pair, which tests can query one at a time.
                semantics.testTag = "tier_title"
                
                Unit
            }
            28 -> { // case 28
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "tier_value"
                
                Unit
            }
            else -> {
                // This is the fallback for every index not listed above, so a mistyped index
                // silently yields a button role instead of failing.
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.role = Role.Button
                
                Unit
            }
        }
    }
}
