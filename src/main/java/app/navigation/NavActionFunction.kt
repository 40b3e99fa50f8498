/*
 * Wraps one navigation action as a no-argument function: the integer actionId picks a branch, and
 * calling the object runs that branch's single call on the held NavHostController. Several ids run
 * the same call (0 and 8, 2 and 16, 9 and 10, 12 and 24, 14, 23 and 28, 21 and 26, 22 and 27), and
 * any id outside 0 to 28 falls into the same name-confirmation navigation as 12.
 */
package app.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.ButtonsOverview
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.Typography
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressArgs
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToFirstLastNameConfirmation
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignInScreen
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToEnrollmentEmail
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.navigateToShopParent
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.ShoppingPreferencesSectionArgs
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeParentReset
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentPasswordDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentSuccessScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely

/**
 * Holds only the controller and the id, and nothing is computed until invoke, so each call to
 * invoke repeats the navigation against the controller's current back stack.
 */
class NavActionFunction(
    val navController: NavHostController,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        // Branches match the exact id, so a negative id or one above 28 reaches else rather than
        // failing.
        when (actionId) {
            0 -> navController.navigateUpSafely()
            // The account's shopping preferences screen opens the sections outside store mode.
            1 -> navController.navigate(ShoppingPreferencesSectionArgs(isFromStoreMode = false), null)
            2 -> navController.popBackStack()
            3 -> navController.navigateUp()
            // Goes to the shop tab route: popUpTo the graph's start destination clears the entries
            // above it and saves their state, launchSingleTop avoids a second shop entry when one
            // is already on top, and restoreState brings back any state saved earlier for the shop
            // route.
            4 -> navController.navigate(NavDestinations.SHOP.route) {
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
            5 -> navController.navigateToStoreModeParentReset()
            6 -> navController.navigate(ButtonsOverview)
            7 -> navController.navigate(Typography)
            8 -> navController.navigateUpSafely()
            // 9 and 10 are the address verification screen's system back and top bar back: both
            // return to the shipping address screen and keep it.
            9 -> navController.popBackStack(ShippingAddressArgs::class, false)
            10 -> navController.popBackStack(ShippingAddressArgs::class, false)
            // The false argument keeps the enrollment email entry itself, so only the screens
            // above it are removed; if that route is not on the back stack, nothing is popped.
            11 -> navController.popBackStack(EnrollmentEmailRoute, false)
            12 -> navController.navigateToFirstLastNameConfirmation()
            // The options passed here set launchSingleTop, unlike the plain sign-in navigation in
            // branch 17.
            13 -> navController.navigateToSignInScreen(navOptions { launchSingleTop = true })
            14 -> navController.popBackStack(ReleaseNavArgs::class, false)
            15 -> navController.navigate(PostEnrollmentSuccessScreenRoute, null)
            16 -> navController.popBackStack()
            17 -> navController.navigateToSignInScreen()
            18 -> navController.navigate(EnrollmentDetailsRoute, null)
            19 -> navController.navigate(EnrollmentPasswordDetailsRoute, null)
            // Pops back to a SignInRoute built with its default arguments and keeps that entry on
            // the stack.
            20 -> navController.popBackStack(SignInRoute(), false)
            21 -> navController.navigateToShopParent(navOptions { launchSingleTop = true })
            22 -> navController.navigate(SignInRoute())
            23 -> navController.popBackStack(ReleaseNavArgs::class, false)
            24 -> navController.navigateToFirstLastNameConfirmation()
            25 -> navController.navigateToEnrollmentEmail()
            26 -> navController.navigateToShopParent(navOptions { launchSingleTop = true })
            27 -> navController.navigate(SignInRoute())
            28 -> navController.popBackStack(ReleaseNavArgs::class, false)
            else -> navController.navigateToFirstLastNameConfirmation()
        }
    }

}
