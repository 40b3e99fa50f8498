package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountTabScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.GuestUserItemsClickListener
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsScreen
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

// Account tab and app settings destinations; lambdaId selects the destination.
class AccountTabContent private constructor(
    /**
     * Id 0 shows AccountTabScreen and id 1 shows AppSettingsScreen. Each constructor fixes one id,
     * and their argument orders differ.
     */
    val lambdaId: Int,
    val navController: NavHostController,
    /**
     * Declared as StateManager, it holds a MainViewModel when lambdaId is 0 and a
     * PermissionAlertDialogViewModel when it is 1. Only these two constructors set it, so the
     * casts in invoke match the id.
     */
    val viewModel: StateManager<*>,
    val storeModeMainViewModel: StoreModeMainViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    constructor(navController: NavHostController, mainViewModel: MainViewModel, storeModeMainViewModel: StoreModeMainViewModel) :
        this(0, navController, mainViewModel, storeModeMainViewModel)

    constructor(permissionAlertDialogViewModel: PermissionAlertDialogViewModel, storeModeMainViewModel: StoreModeMainViewModel, navController: NavHostController) :
        this(1, navController, permissionAlertDialogViewModel, storeModeMainViewModel)

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (lambdaId) {
            0 -> {
                // Each callback is rebuilt only when the controller changes. Ids 1, 2 and 3 feed
                // the guest listener, and id 4 is the account details click.
                val onFirstItemClick = remember(navController) { AccountNavGraphAction(navController, 1) }
                val onSecondItemClick = remember(navController) { AccountNavGraphAction(navController, 2) }
                val onThirdItemClick = remember(navController) { AccountNavGraphAction(navController, 3) }
                // The three guest callbacks are passed in id order 1, 2, 3. A new
                // GuestUserItemsClickListener is built on every pass, even when the callbacks are
                // reused.
                val guestUserItemsClickListener = GuestUserItemsClickListener(onFirstItemClick, onSecondItemClick, onThirdItemClick)
                val onNewFeaturesClick = remember(navController) { NavigateToNewFeaturesAction(navController) }
                val onAccountDetailsClick = remember(navController) { AccountNavGraphAction(navController, 4) }
                // This is the only place viewModel is cast to MainViewModel; the sign-in and
                // account view models come from hiltViewModel().
                AccountTabScreen(
                    navController = navController,
                    navigateAccountDetails = onAccountDetailsClick,
                    guestUserItemsClickListener = guestUserItemsClickListener,
                    mainViewModel = viewModel as MainViewModel,
                    storeModeMainViewModel = storeModeMainViewModel,
                    globalPassClicked = onNewFeaturesClick,
                )
            }
            else -> {
                // This branch casts viewModel to PermissionAlertDialogViewModel, which holds
                // because constructor 1 set both it and the id.
                AppSettingsScreen(viewModel as PermissionAlertDialogViewModel, storeModeMainViewModel, navController)
            }
        }
    }
}
