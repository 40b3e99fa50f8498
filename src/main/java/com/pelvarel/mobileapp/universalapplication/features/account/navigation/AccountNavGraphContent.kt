package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountDetailsScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.FlxRewardsScreen
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.PaymentScreen
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel

// Composable destinations of the account graph; lambdaId selects the destination.
class AccountNavGraphContent(
    val navController: NavHostController,
    /**
     * Ids 0 and 1 share one body and differ only in the effect run: navigateToFlxDashboard or
     * navigateToFlxRedeem. Id 2 shows PaymentScreen, 3 shows AccountDetailsScreen, and any other
     * id shows FlxRewardsScreen.
     */
    val lambdaId: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (lambdaId) {
            0, 1 -> {
                val context = LocalContext.current
                // Without a ViewModelStoreOwner no PrivacyViewModel can be built, so this fails
                // with IllegalStateException rather than passing null on.
                val privacyViewModel: PrivacyViewModel = hiltViewModel()
                // The login-required flag starts false and is kept across recompositions.
                val state = remember { mutableStateOf(false) }
                // Runs once per entry into composition; the web view opens from the effect, not
                // as a side effect of composition.
                LaunchedEffect(Unit) {
                    if (lambdaId == 0) {
                        navigateToFlxDashboard(privacyViewModel, navController, context, state)
                    } else {
                        navigateToFlxRedeem(privacyViewModel, navController, context, state)
                    }
                }
            }
            // Both screens get their view models from hiltViewModel().
            2 -> PaymentScreen(navController)
            3 -> AccountDetailsScreen(navController)
            else -> {
                // This destination does not use the back stack entry. The back action is rebuilt
                // only when the controller changes; AccountNavGraphAction receives id 5 for it.
                val onBack = remember(navController) { AccountNavGraphAction(navController, 5) }
                FlxRewardsScreen(onBack, navController)
            }
        }
    }
}
