/*
 * Callable object that, when invoked, moves the navigation controller to one account-area
 * destination picked by the integer action code, and navigates up otherwise.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions

import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetLambda
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely

class AccountNavGraphAction(
    val navController: NavHostController,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        // Any code outside 0 through 4 takes the navigate-up branch.
        when (action) {
            // Only the account route is given navigation options.
            0 -> navController.navigateToAccount(navOptions(BottomSheetLambda(8)))

            1 -> navController.navigateToHelpAndContactScreen()
            2 -> navController.navigateToPrivacyScreen()
            3 -> navController.navigateToAppSettingsScreen()
            4 -> navController.navigateToAccountDetailsScreen()
            else -> {
                navController.navigateUpSafely()
            }
        }
    }
}
