/*
 * Lays out the main screen as a Material3 Scaffold. MainNavigationContent fills the bottom bar
 * slot, and the result of MainScaffoldBody fills the content slot. The body is built by calling
 * MainScaffoldBody with the screen's view models, managers and activity, then invoking what it
 * returns with the Scaffold's inner padding.
 */
package com.pelvarel.mobileapp.universalapplication

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.ApplicationState
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

/**
 * The Scaffold measures the bottom bar before it lays out the content. Because
 * MainNavigationContent can emit nothing, innerPadding's bottom inset tracks whether the bar is
 * currently visible. Passing that padding on lets the body avoid sitting under the bar.
 */
@Composable
fun MainScaffoldContent(
    applicationState: ApplicationState,
    bottomNavVisible: MutableState<Boolean>,
    isConnected: MutableState<Boolean>,
    shopState: ShopLandingContentState,
    mainViewModel: MainViewModel,
    activity: MainActivity,
    remoteConfigViewModel: RemoteConfigViewModel,
    adyenSdkManager: AdyenSdkManager,
    permissionDialogViewModel: PermissionAlertDialogViewModel,
    featureConfigProvider: ChampFeatureConfigProviderImpl,
    storeModeViewModel: StoreModeMainViewModel,
    sheetContent: (Any?) -> Unit,
) {
    // The bottom bar and the body get the same applicationState, shopState and mainViewModel, so
    // both read one shared source of state. bottomNavVisible goes to the bar, isConnected and
    // sheetContent to the body.
    Scaffold(
        bottomBar = {
            MainNavigationContent(
                applicationState = applicationState,
                bottomNavVisible = bottomNavVisible,
                shopState = shopState,
                mainViewModel = mainViewModel,
            )
        },
        content = { innerPadding ->
            MainScaffoldBody(
                isConnected,
                applicationState,
                activity,
                sheetContent,
                mainViewModel,
                remoteConfigViewModel,
                adyenSdkManager,
                shopState,
                permissionDialogViewModel,
                featureConfigProvider,
                storeModeViewModel,
            )(innerPadding)
        },
    )
}
