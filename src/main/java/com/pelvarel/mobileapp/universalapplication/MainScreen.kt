package com.pelvarel.mobileapp.universalapplication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalApplicationState
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.ModalBottomSheetWrapper
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

/**
 * The app's main screen: the scaffold with the bottom navigation and the nav graph, inside the
 * modal bottom sheet host whose show callback the destinations receive as their sheet content
 * callback. navController is the application state's controller.
 */
@Composable
fun MainScreen(
    navController: NavHostController,
    isConnected: Boolean,
    mainState: ShopLandingContentState,
    mainViewModel: MainViewModel,
    mainActivity: MainActivity,
    remoteConfigViewModel: RemoteConfigViewModel,
    adyenSdkManager: AdyenSdkManager,
    permissionAlertDialogViewModel: PermissionAlertDialogViewModel,
    featureFlagsSetup: ChampFeatureConfigProviderImpl,
    storeModeMainViewModel: StoreModeMainViewModel,
) {
    val applicationState = LocalApplicationState.current
    val scope = rememberCoroutineScope()
    val bottomNavVisible = remember { mutableStateOf(true) }
    val connected = remember { mutableStateOf(isConnected) }
    connected.value = isConnected
    ModalBottomSheetWrapper(
        content = { showSheet ->
            MainScaffoldContent(
                applicationState = applicationState,
                bottomNavVisible = bottomNavVisible,
                isConnected = connected,
                shopState = mainState,
                mainViewModel = mainViewModel,
                activity = mainActivity,
                remoteConfigViewModel = remoteConfigViewModel,
                adyenSdkManager = adyenSdkManager,
                permissionDialogViewModel = permissionAlertDialogViewModel,
                featureConfigProvider = featureFlagsSetup,
                storeModeViewModel = storeModeMainViewModel,
                sheetContent = { content -> showSheet(content as BottomSheetContent) },
            )
        },
        scope = scope,
    )
}
