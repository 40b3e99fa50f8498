/*
 * Builds the body of the main scaffold: a full-screen column that shows either the navigation
 * graph with a drawer on top or a no-connection error, chosen by a shared connectivity flag.
 * MainScaffoldBody is built once with every dependency the navigation graph needs, then called
 * like a composable with the scaffold's inner padding. Because isConnected is a MutableState read
 * during composition, a change to it recomposes the body and swaps the branch.
 */
package com.pelvarel.mobileapp.universalapplication

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.ApplicationState
import com.pelvarel.mobileapp.universalapplication.common.ui.errorcomponent.NoInternetErrorComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretDrawer
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.MainNavGraph

/**
 * Holds the dependencies passed unchanged to MainNavGraph; the connectivity flag is the only value
 * this class reads itself.
 */
class MainScaffoldBody(
    val isConnected: MutableState<Boolean>,
    val applicationState: ApplicationState,
    val mainActivity: MainActivity,
    val navigationCallback: (Any?) -> Unit,
    val mainViewModel: MainViewModel,
    val remoteConfigViewModel: RemoteConfigViewModel,
    val adyenSdkManager: AdyenSdkManager,
    val shopLandingContentState: ShopLandingContentState,
    val permissionAlertDialogViewModel: PermissionAlertDialogViewModel,
    val champFeatureConfigProvider: ChampFeatureConfigProviderImpl,
    val storeModeMainViewModel: StoreModeMainViewModel
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Background comes before padding in the modifier chain, so the theme colour fills the
        // whole area, insets included, while the content is inset by paddingValues.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(FLTheme.colors.background)
                .padding(paddingValues), horizontalAlignment = Alignment.Start
        ) {
            // Reading value here subscribes this composition to the flag; when it becomes false,
            // the navigation graph and drawer leave composition instead of being hidden.
            if (isConnected.value) {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // The view models MainNavGraph defaults are left to its hiltViewModel() defaults.
                    MainNavGraph(
                        activity = mainActivity,
                        navController = applicationState.navController,
                        sheetContent = navigationCallback,
                        mainViewModel = mainViewModel,
                        remoteConfigViewModel = remoteConfigViewModel,
                        adyenSdkManager = adyenSdkManager,
                        state = shopLandingContentState,
                        permissionViewModel = permissionAlertDialogViewModel,
                        featureConfigProvider = champFeatureConfigProvider,
                        storeModeMainViewModel = storeModeMainViewModel,
                    )
                    // Declared after MainNavGraph in the Box, so it is drawn above the navigation
                    // content, anchored top-start.
                    SecretDrawer()
                }
            } else {
                NoInternetErrorComponent()
            }
        }
    }
}
