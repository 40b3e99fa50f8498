/*
 * Sets up the app's root composable. It collects session, connectivity, deep-link and loading
 * state as Compose state, starts side effects keyed on that state, and hands everything to
 * MainScreen inside a provider for the error-dialog handler and the deep-link router. One-time
 * setup runs in an effect keyed on Unit: it asks the remote-config view model to update and adds
 * two navigation listeners. A pending deep link is routed only while connected and is cleared
 * after routing. An error dialog appears whenever a child calls the provided handler, and
 * dismissing it clears the shared dialog state.
 */
package com.pelvarel.mobileapp.universalapplication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.navOptions
import com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl
import com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.core.designsystem.components.ErrorDialog
import com.pelvarel.mobileapp.core.designsystem.components.ErrorDialogParams
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.ApplicationState
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalApplicationState
import com.pelvarel.mobileapp.universalapplication.common.ui.appupgrade.appUpgradeDialog
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignIn
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter


/**
 * Holds no router until MyApp provides one below, so anything reading it outside that provider
 * gets null. Because it is static, providing a different router recomposes the whole provided
 * subtree rather than only the places that read it.
 */
val LocalDeepLinkRouter = staticCompositionLocalOf<DeepLinkRouter?> { null }

@Composable
fun MyApp(
    sessionDataManager: SessionDataManager,
    adyenSdkManager: AdyenSdkManager,
    connectivityDataManager: ConnectivityDataManager,
    mainActivity: MainActivity,
    deepLinkRouter: DeepLinkRouter,
    featureConfigProvider: ChampFeatureConfigProviderImpl,
    storeModeMainViewModel: StoreModeMainViewModel,
    remoteConfigViewModel: RemoteConfigViewModel,
    mainViewModel: MainViewModel,
    permissionAlertDialogViewModel: PermissionAlertDialogViewModel,
    onThemeChange: (Boolean) -> Unit
) {
    val mainState: ShopLandingContentState = mainViewModel.currentAppState()
    val pendingDeepLink by deepLinkRouter.deepLinkManager.deepLinkState.collectAsState()
    // Until the flow emits its first value the app counts as connected, so a pending deep link can
    // be routed straight away.
    val isConnected by connectivityDataManager.connectivityState.collectAsState(initial = true)
    val appState: ApplicationState = LocalApplicationState.current
    val isUserLoggedIn by sessionDataManager.isLoggedInFlow.collectAsState()

    // Keyed on Unit, so it runs once when MyApp enters composition and not on later
    // recompositions; the two listeners are added a single time for that entry.
    LaunchedEffect(Unit) {
        remoteConfigViewModel.updateFirebaseConfig()
        appState.navController.addOnDestinationChangedListener(
            ThemeToggleDestinationListener(
                themeVisibilityCallback = onThemeChange,
                mainViewModel = mainViewModel
            )
        )
        // Each screen shown, by its route, feeds the visit tracker.
        appState.navController.addOnDestinationChangedListener { _, destination, _ ->
            mainActivity.triggerUserVisitEvent.onScreenChanged(destination.route.orEmpty())
        }
    }
    // Runs on first composition and again each time the logged-in flag changes, so a token is
    // fetched after both login and logout.
    LaunchedEffect(isUserLoggedIn) {
        mainViewModel.fetchOauthToken()
    }

    // Restarts when either the link or connectivity changes. Example: a link that arrives offline
    // is left pending; when isConnected turns true the effect reruns, routes it, then clears it so
    // the same link is not routed twice.
    LaunchedEffect(pendingDeepLink, isConnected) {
        pendingDeepLink?.takeIf { isConnected }?.let {
            deepLinkRouter.handleDeepLink(it)
            deepLinkRouter.clearDeepLink()
        }
    }
    val remoteConfigState: RemoteConfigState = remoteConfigViewModel.currentAppState()
    // The upgrade dialogs are offered only once the splash has finished; dismissing the suggested
    // one is reported back to the remote-config view model.
    if (mainState.isSplashFinished) appUpgradeDialog(
        showForceUpdate = remoteConfigState.isForceUpgradeRequired,
        showSuggestedUpdate = remoteConfigState.isSuggestedUpgradeRequired,
        onDismissSuggestedUpdateDialog = { remoteConfigViewModel.updateSuggestedUpgradeDialog() }
    )

    val isLoading by sessionDataManager.isLoadingFlow.collectAsState()
    // The loading flag works as a one-shot trigger: it is set back to false first, so the rerun
    // caused by that key change does nothing. popUpTo(0) with inclusive pops the whole back stack,
    // leaving sign-in as the only entry.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            sessionDataManager.isLoadingFlow.value = false
            mainViewModel.getSessionData()
            appState.navController.navigateToSignIn(navOptions { popUpTo(0) { inclusive = true } })
        }
    }

    // Null means no dialog is shown; remember keeps the params across recompositions.
    val errorDialogState = remember { mutableStateOf<ErrorDialogParams?>(null) }

    if (errorDialogState.value != null) {
        // The null check above guarantees the non-null assertion; onDismiss sets the state back to
        // null, which removes the dialog on the next recomposition.
        ErrorDialog(
            params = errorDialogState.value!!,
            onDismiss = { errorDialogState.value = null }
        )
    }

    // Remembered so children receive the same lambda on every recomposition; calling it stores the
    // params, which shows the dialog above.
    val errorHandler = remember<(ErrorDialogParams) -> Unit> {
        { params -> errorDialogState.value = params }
    }


    CompositionLocalProvider(
        LocalErrorDialogHandler provides errorHandler,
        LocalDeepLinkRouter provides deepLinkRouter,

        ) {
        MainScreen(
            navController = appState.navController,
            isConnected = isConnected,
            mainState = mainState,
            mainViewModel = mainViewModel,
            mainActivity = mainActivity,
            remoteConfigViewModel = remoteConfigViewModel,
            adyenSdkManager = adyenSdkManager,
            permissionAlertDialogViewModel = permissionAlertDialogViewModel,
            featureFlagsSetup = featureConfigProvider,
            storeModeMainViewModel = storeModeMainViewModel,

            )
    }

}
