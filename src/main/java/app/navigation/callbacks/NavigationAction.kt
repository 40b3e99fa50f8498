/*
 * Wraps one NavController in a no-argument action whose effect is chosen by kind: pop the back
 * stack, navigate up, or navigate to a fixed destination. Kinds 2, 6, 11, 12, 13, 16, 21, 22, 24
 * and 25 share one pop body, as does the else branch. That body sends a NavHostController through
 * the New Relic agent's NavigationController and sends any other controller straight to
 * popBackStack. Branches that end in a helper call return that helper's value, and the rest return
 * Unit.
 */
package app.navigation.callbacks

import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.universalapplication.common.mapper.navigateBackStack
import com.pelvarel.mobileapp.universalapplication.common.mapper.navigateBackToShop
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretScreenHome
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.navigateToAddGiftPaymentMethod
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.popBackStackOrUp
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.popBackStackOrNavigateUp
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.NavigationActionFunction
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignInScreen
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.NavAndSemanticsAction
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToAppUpdateScreen
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToProfileMigration
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.NavOptionsAction
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeWelcome
import com.pelvarel.mobileapp.universalapplication.navigation.CountrySelectionRoute
import com.pelvarel.mobileapp.universalapplication.navigation.FlxRewardsWalletRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/**
 * The controller is fixed at construction, so each instance always acts on the same controller.
 * Every invoke repeats the navigation, so calling it twice pops or navigates twice.
 */
class NavigationAction(val navController: NavController, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kinds 0, 1, 8, 9 and 10 pass back whatever their helper returns instead of Unit.
        0 -> navigateBackStack(navController)
        1 -> navigateBackToShop(navController)
        2 -> {
            // The type check only chooses between the instrumented pop and the plain one. The
            // Boolean that popBackStack returns is discarded, so a caller cannot tell whether
            // anything was popped.
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }

        3 -> {
            // navigate with a route returns Unit, so kinds 3, 4 and 20 also yield Unit without an
            // explicit Unit line.
            navController.navigate(route = SecretScreenHome)
        }

        4 -> {
            navController.navigate(route = CountrySelectionRoute)
        }

        5 -> {
            navController.navigateToStoreModeWelcome()
            Unit
        }

        6 -> {
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }

        7 -> {
            // Kinds 7 and 26 both use navigateUpSafely, while kind 18 calls navigateUp through
            // NavigationController instead.
            navController.navigateUpSafely()
            Unit
        }

        8 -> navigateToAddGiftPaymentMethod(navController)
        9 -> popBackStackOrUp(navController)
        10 -> popBackStackOrNavigateUp(navController)
        11 -> {
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }

        12 -> {
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }

        13 -> {
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }

        14 -> {
            // Kinds 14 and 15 differ only in the value given to NavigationActionFunction. Both
            // pass only the nav options to navigateToSignInScreen.
            val options = navOptions(NavigationActionFunction(6) as NavOptionsBuilder.() -> Unit)
            // Only these two kinds build their options through a cast to a NavOptionsBuilder
            // receiver lambda.
            navController.navigateToSignInScreen(options)
            Unit
        }

        15 -> {
            val options = navOptions(NavigationActionFunction(7) as NavOptionsBuilder.() -> Unit)
            navController.navigateToSignInScreen(options)
            Unit
        }

        16 -> {
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }

        17 -> {
            // Unlike kinds 14 and 15, this passes no nav options.
            navController.navigateToSignInScreen()
            Unit
        }

        18 -> {
            NavigationController.navigateUp(navController)
            Unit
        }

        19 -> {
            // Because inclusive is false, this pops the entries above the ReleaseNavArgs
            // destination and keeps that destination. If no such entry is on the back stack,
            // nothing is popped.
            navController.popBackStack(ReleaseNavArgs::class, false)
            Unit
        }

        20 -> {
            navController.navigate(route = FlxRewardsWalletRoute)
        }

        21 -> {
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }

        22 -> {
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }

        23 -> {
            val options = navOptions(NavAndSemanticsAction(27) as NavOptionsBuilder.() -> Unit)
            // The extras builder is given nothing, so this navigate call carries only the options
            // from NavAndSemanticsAction(27), with no activity flags or options.
            val extras = ActivityNavigator.Extras.Builder().build()
            navController.navigate(NavDestinations.SHOP, options, extras)
            Unit
        }

        24 -> {
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }

        25 -> {
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }

        26 -> {
            navController.navigateUpSafely()
            Unit
        }

        27 -> {
            navController.navigateToProfileMigration()
            Unit
        }

        28 -> {
            // NavOptionsAction(2) goes to navOptions directly, without the cast used by kinds 14,
            // 15 and 23.
            navController.navigateToAppUpdateScreen(navOptions(NavOptionsAction(2)))
            Unit
        }

        else -> {
            // Any kind above 28, or any negative kind, falls back to popping the back stack.
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }
    }
}
