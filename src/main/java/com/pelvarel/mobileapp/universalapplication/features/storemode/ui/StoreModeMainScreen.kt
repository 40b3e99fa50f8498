/*
 * Builds the store mode landing screen: a fixed top bar above a scrolling body with the store
 * welcome text, the action row, the rewards section and the product carousels. StoreModeMainScreen
 * gets its view models from Hilt by default. It collects the login flag and the store mode and
 * shopping preference states against the lifecycle, and starts data loads through LaunchedEffects.
 * StoreModeScreen then renders from those states. Each navigation callback is created inside
 * remember, so the same lambda instance is passed down across recompositions until its keys
 * change.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.PermissionDialogAction
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignInScreen
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToWelcome
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.ShoppingPreferencesSectionArgs
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModePdp
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeWelcome
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.navigation.FlxRewardsWalletRoute
import com.pelvarel.mobileapp.universalapplication.navigation.navigateIfNotCurrent
import com.pelvarel.mobileapp.universalapplication.common.accessibility.AccessibilityAwareContent
import com.pelvarel.mobileapp.universalapplication.common.ui.SystemBackHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel

@Composable
fun StoreModeMainScreen(
    navController: NavController,
    state: ShopLandingContentState,
    permissionViewModel: PermissionAlertDialogViewModel = hiltViewModel<PermissionAlertDialogViewModel>(),
    storeModeViewModel: StoreModeViewModel = hiltViewModel(),
    shoppingPrefsViewModel: ShoppingPreferencesViewModel = hiltViewModel(),
) {
    // The cast throws if there is no current activity or it is not a ComponentActivity; the back
    // handler needs it to call finish().
    val activity = LocalActivity.current as ComponentActivity
    // A change in login status recomposes this screen and restarts the effect keyed on
    // isAuthenticated below.
    val isAuthenticated by storeModeViewModel.userEventParams.sessionDataManager.isLoggedInFlow.collectAsStateWithLifecycle()
    val isNotAuthenticated = !isAuthenticated
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Both states are collected only while the lifecycle is active and are read through .value
    // later, so reads happen where they are used.
    val storeModeState = storeModeViewModel.collectAppStateWithLifecycle(lifecycle)
    val shoppingPrefsState = shoppingPrefsViewModel.collectAppStateWithLifecycle(lifecycle)
    // Pops the back stack when there is a current route, otherwise (or when nothing pops) closes the activity.
    SystemBackHandler(
        remember(navController, activity) {
            {
                // Because of the short-circuit, popBackStack is never tried when there is no
                // current route; a failed pop also ends the activity.
                if (navController.currentBackStackEntry?.destination?.route == null || !navController.popBackStack()) {
                    activity.finish()
                }
            }
        }, false
    )

    val categories = shoppingPrefsState.value.shoppingPrefs?.categories
    // Keyed on the category list, so this reruns whenever the loaded categories change.
    // isNotAuthenticated is the value from the composition that launched it, and a later login
    // does not rerun it. Null preferences skip the call. An empty list passes an empty name.
    LaunchedEffect(categories) {
        if (isNotAuthenticated) {
            shoppingPrefsState.value.shoppingPrefs?.categories?.let {
                shoppingPrefsViewModel.getSelectedSizeFromDataStore(
                    it.firstOrNull()?.name.orEmpty()
                )
            }
        }
    }

    // Runs once when the screen enters composition and is not rerun on recomposition. The saved
    // sizes request uses the login state at that moment.
    LaunchedEffect(Unit) {
        storeModeViewModel.getTryOnRequests()
        shoppingPrefsViewModel.getSavedShoppingSizesPrefs(isNotAuthenticated)

    }
    // Runs on first composition and again on every login or logout. The bag and saved-for-later
    // fetch always runs, and account info is fetched only while logged in.
    LaunchedEffect(isAuthenticated) {
        storeModeViewModel.fetchAvailableInStoreBagAndSFL()
        if (isAuthenticated) {
            storeModeViewModel.fetchAccountInfo()
        }
    }
    Column(
        modifier = Modifier
            .background(FLTheme.colors.background, RectangleShape)
            .fillMaxSize(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        StoreModeTopBar()
        // Only the content below the top bar scrolls, so the bar stays visible.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            AccessibilityAwareContent {
                StoreModeScreen(
                    storeModeViewModel,
                    navController,
                    permissionViewModel,
                    state,
                    storeModeState,
                    isAuthenticated,
                )
            }
        }

    }
}

/**
 * The scrolling body of [StoreModeMainScreen] (converted from the compiled StoreModeScreenLambda,
 * kind 0): the welcome text for the current store (none without a store config), the scan-and-try
 * and size actions, the rewards section and the product carousels. The navigation callbacks are
 * the branches of the merged navigation lambdas it named (NavigationAction 15 to 19, the sign-in
 * function reference, NavigationActionHandler 22), each remembered per navController.
 * The older generation also listed state.items (AEM modules) here; StoreModeState has no such list.
 */
@Composable
private fun StoreModeScreen(
    storeModeViewModel: StoreModeViewModel,
    navController: NavController,
    permissionViewModel: PermissionAlertDialogViewModel,
    contentState: ShopLandingContentState,
    screenState: State<StoreModeState>,
    isAuthenticated: Boolean,
) {
    // With no store config, the welcome text is omitted and the rest still renders.
    val config = storeModeViewModel.storeModeInfo.storeConfigFlow.collectAsStateWithLifecycle().value
    config?.let { StoreWelcomeText(it.storeName) }
    // The three callbacks are barcode scan navigation, the permission dialog action and store mode
    // welcome navigation. Each is remembered against its dependency so recomposition does not hand
    // the row new instances.
    StoreModeActionRow(
        remember(navController) {
            { navController.navigateIfNotCurrent(StoreModeDestinations.StoreModeBarcodeScanRoute.toString()) }
        },
        remember(permissionViewModel) { PermissionDialogAction(permissionViewModel, 3) },
        remember(navController) { { navController.navigateToStoreModeWelcome() } },
        Modifier
            .fillMaxWidth(1f)
            .height(IntrinsicSize.Max)
            .padding(FLTheme.spacing.contentPadding)
    )
    // Reading the value here makes this composable recompose whenever StoreModeState changes.
    val state = screenState.value
    val rewardsData = FlxRewardsComponentData(
        remember(navController) { { navController.navigate(ShoppingPreferencesSectionArgs(isFromStoreMode = true)) } },
        remember(navController) { { navController.navigateToWelcome() } },
        remember(navController) { { navController.navigate(FlxRewardsWalletRoute) } },
        remember(navController) { { navController.navigateToSignInScreen() } },
        false
    )
    // The error message is null when there is no apiError.
    showRewardsSection(
        contentState,
        rewardsData,
        state.userPointsInfo,
        isAuthenticated,
        state.isCompleted,
        state.apiError?.message
    )
    // The order callback builds OrderDetailsArgs with the given order number and null as its
    // second value; the sku callback opens the store mode product page.
    ProductCarousels(
        screenState.value,
        remember(navController) { { orderNumber: String -> navController.navigate(OrderDetailsArgs(orderNumber, null)) } },
        isAuthenticated,
        remember(storeModeViewModel, navController) { { sku: String -> navController.navigateToStoreModePdp(sku) } }
    )
}
