/*
 * A zero-argument function object that, when invoked, runs one fixed navigation step on the given
 * NavController, chosen by an integer id. Ids 0 to 19 each map to a back-stack pop, a safe
 * up-navigation, a typed route or a store-mode helper. Any other id goes to sign-in. The id is set
 * at construction, so an instance performs the same step each time it is called and can be passed
 * wherever a () -> Unit callback is expected.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignIn
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToWelcome
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.ShoppingPreferencesSectionArgs
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModePlp
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeWelcome
import com.pelvarel.mobileapp.universalapplication.navigation.ChangePasswordRoute
import com.pelvarel.mobileapp.universalapplication.navigation.FlxRewardsWalletRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SavePreferencesRoute
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely
import com.pelvarel.mobileapp.universalapplication.navigation.navigateIfNotCurrent

class NavigationAction(private val navController: NavController, private val actionId: Int) : () -> Unit {

    override fun invoke() {
        // Several ids share a behavior: 0, 1, 2 and 14 pop the back stack; 3, 5, 7, 8 and 9
        // navigate up safely; 6, 10 and 12 open the store-mode PLP. Negative ids and ids above 19
        // fall to the else branch.
        when (actionId){
            // The Boolean that popBackStack returns is discarded, so a pop on an empty stack has
            // no visible effect here.
            0 -> navController.popBackStack()
            1 -> navController.popBackStack()
            2 -> navController.popBackStack()
            3 -> navController.navigateUpSafely()
            4 -> navController.navigate(ChangePasswordRoute)
            5-> navController.navigateUpSafely()
            6 -> navController.navigateToStoreModePlp()
            7 -> navController.navigateUpSafely()
            8 -> navController.navigateUpSafely()
            9 -> navController.navigateUpSafely()
            10 -> navController.navigateToStoreModePlp()
            11 -> navController.navigate(SavePreferencesRoute)
            12 -> navController.navigateToStoreModePlp()
            // The navigation options are built from SplashNavigationLambda(4) through the
            // navOptions builder.
            13 -> navController.navigateToStoreModeWelcome(navOptions = navOptions(SplashNavigationLambda(4)))
            14 -> navController.popBackStack()
            // The destination is passed as the string form of the barcode-scan route, not as a
            // typed route object.
            15 -> navController.navigateIfNotCurrent(StoreModeDestinations.StoreModeBarcodeScanRoute.toString())
            // Unlike id 13, this call passes no navOptions.
            16 -> navController.navigateToStoreModeWelcome(null)
            // Navigates with an argument object whose isFromStoreMode flag is set to true, rather
            // than with a plain route.
            17 -> navController.navigate(ShoppingPreferencesSectionArgs(isFromStoreMode = true))
            18 -> navController.navigateToWelcome()
            19 -> navController.navigate(FlxRewardsWalletRoute)
            else ->  navController.navigateToSignIn()
        }
    }

}
