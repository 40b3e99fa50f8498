package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.navigation2.NavHostRoutesLambda
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.navigateToAccount
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely
import kotlinx.coroutines.runBlocking

/**
 * Back action for the sign-in screen. A null deep link, or one that passes the "deep_link_param"
 * check, goes back up the stack. Any other deep link opens the account screen.
 */
class SignInDeepLinkHandler(
    val deepLink: String?,
    val navController: NavHostController,
    val notifyMainViewModel: Boolean,
    val mainViewModel: MainViewModel,
) : () -> Unit {

    override fun invoke() {
        val link = deepLink
        if (link == null || link.contains("deep_link_param", false)) {
            // The main view model is notified only when the flag is set, and the notification is
            // started before navigating up.
            if (notifyMainViewModel) {
                runBlocking(block = SignInNavigateBackLambda(mainViewModel))
            }
            navController.navigateUpSafely()
        } else {
            // The nav options are built from the same controller that performs the navigation.
            navController.navigateToAccount(navOptions { NavHostRoutesLambda(navController, 10)(this) })
        }
    }
}
