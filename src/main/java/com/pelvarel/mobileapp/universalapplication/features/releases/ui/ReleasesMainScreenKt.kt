/*
 * Builds the releases area: a top bar, a three-tab bar and, depending on the cached tab index, the
 * upcoming, launched or my-releases list. When a productId is passed, it instead routes straight
 * to that product once release data has loaded. ReleasesScreen starts the view model's fetch,
 * collects its state and hands it to ReleasesScreenContent. The chosen tab is stored in
 * MainViewModel under the "releases_screen" key, which the tab bar, the content switch and
 * navigateToReleaseProduct all read or write. Product routing runs in a LaunchedEffect, and a
 * closing effect re-caches the tab when an item is chosen or the launched action is requested.
 */
@file:JvmName("ReleasesMainScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.CustomTabBar
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalApplicationState
import com.pelvarel.mobileapp.universalapplication.common.ui.ShowFullScreenError
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.TopBarComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.TopBarData
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseAnnouncementNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.navigateToReleaseArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesScreenAction.ShowLaunched
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesScreenAction.ShowUpcoming
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.getCachedIntValue
import com.pelvarel.mobileapp.universalapplication.selectTab

/**
 * Takes an optional productId and listType that switch the screen from showing lists to routing to
 * one product. An action picks the starting tab when no tab index has been cached yet.
 */
@Composable
fun ReleasesScreen(
    navController: NavController,
    navigateToUpcomingScreen: () -> Unit,
    mainViewModel: MainViewModel,
    viewModel: ReleasesViewModel = hiltViewModel(),
    action: ReleasesScreenAction = ShowUpcoming,
    productId: String? = null,
    listType: String? = null,
) {
    // Cache key for the selected tab. It must match the literal used in navigateToReleaseProduct
    // and ReleasesScreenContent, or they would read and write different entries.
    val releasesScreenName = "releases_screen"
    val clearAllActions = remember { mutableStateOf(false) }
    // mapOf keeps insertion order, so the tab positions are 0 for upcoming, 1 for launched and 2
    // for my releases. These indexes match the branches in ReleasesScreenContent.
    val tabsList =
        mapOf(
            getComposeLocalizedString(R.string.upcoming) to 0,
            getComposeLocalizedString(R.string.launched) to 0,
            getComposeLocalizedString(R.string.my_releases) to 0
        )

    // Keyed on viewModel, so the same instance is kept across recompositions and rebuilt only if a
    // different view model is passed.
    val onTabSelected = remember(viewModel) { ReleasesViewModelLambda(viewModel, 0) }

    // The Unit key makes the fetch start once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.fetchInit() }

    // State collection is tied to the current lifecycle, so every field read below comes from this
    // one snapshot per recomposition.
    val state by viewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    Column(
        modifier = Modifier.background(FLTheme.colors.background, RectangleShape).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReleasesTopBar()

        // The let block ends in return, so the elvis branch runs only when there is no full-screen
        // failure.
        state.fullScreenFailure?.let { failure ->
            ShowFullScreenError(failure)
            // Returns from ReleasesScreen itself. The tab bar, the content and the closing
            // LaunchedEffect are then not emitted in this composition.
            return
        }
            ?: run {
                // Show error if present
                if (state.isError && state.failure != null) {
                    // A non-full-screen failure is shown, but the tab bar and content are still
                    // drawn below it.
                    UIErrorHandler(failure = state.failure)
                }

                // The bar reads the cached index with default 0, while ReleasesScreenContent reads
                // it with default -1. Before any tab is stored, the bar highlights the first tab
                // and the content falls through to its action-based branch. On a tap, the view
                // model lambda runs first and then the index is cached.
                CustomTabBar(
                    tabs = tabsList,
                    validForm = true,
                    onTabSelectAtPosition = { index: Int ->
                        onTabSelected(index)
                        mainViewModel.selectTab(releasesScreenName, index)
                    },
                    selectedTab = mainViewModel.getCachedIntValue(releasesScreenName, 0)
                )

                Box(modifier = Modifier.fillMaxSize(), contentAlignment = TopStart) {
                    Column {
                        // An API error message is only logged here. The content branch is reached
                        // through the elvis when the let yields null.
                        state.apiErrorMsg?.let {
                            FlxLog.debug("ReleasesScreen", "releases: $it", null)
                        }
                            ?: run {
                                if (state.releasesResponse != null) {
                                    // Without a productId the normal tabbed lists are shown. With
                                    // one, nothing is drawn and the effect below routes away.
                                    if (productId == null) {
                                        ReleasesScreenContent(
                                            mainViewModel = mainViewModel,
                                            state = state,
                                            navController = navController,
                                            viewModel = viewModel,
                                            onItemSelected = { clearAllActions.value = true },
                                            action = action
                                        )
                                    } else {
                                        // Runs once, when this branch first composes, which means
                                        // after releasesResponse is non-null. It uses the lists
                                        // from that snapshot and is not rerun when state changes.
                                        LaunchedEffect(Unit) {
                                            if (listType == "reservations") {
                                                // A product matches if any of four ids equals
                                                // productId: its own productId or reservationId, or
                                                // the productId or reservationId of its nested
                                                // reservation.
                                                val prod =
                                                    state.upcomingProducts.firstOrNull {
                                                        it.productId == productId ||
                                                            it.reservation?.productId ==
                                                                productId ||
                                                            it.reservationId == productId ||
                                                            it.reservation?.reservationId ==
                                                                productId
                                                    }
                                                // Only the four result statuses open the
                                                // announcement. Any other status, or no match, just
                                                // calls navigateToUpcomingScreen.
                                                if (prod != null &&
                                                    (prod.releaseStatus ==
                                                        ReleaseEntries.Awarded ||
                                                        prod.releaseStatus ==
                                                            ReleaseEntries.Lost ||
                                                        prod.releaseStatus ==
                                                            ReleaseEntries.OnlineLost ||
                                                        prod.releaseStatus ==
                                                            ReleaseEntries.OnlineWon)
                                                ) {
                                                    // Tab 0 is cached and the callback is called before
                                                    // the announcement is pushed.
                                                    mainViewModel.selectTab(releasesScreenName, 0)
                                                    navigateToUpcomingScreen()
                                                    navController.navigate(
                                                        ReleaseAnnouncementNavArgs(prod)
                                                    )
                                                } else {
                                                    navigateToUpcomingScreen()
                                                }
                                            } else {
                                                // The released list is searched first. A product
                                                // found in both lists is routed as launched, to
                                                // product details.
                                                val releasedProd =
                                                    state.releasedProducts.firstOrNull {
                                                        it.productId == productId ||
                                                            it.reservation?.productId ==
                                                                productId ||
                                                            it.reservationId == productId ||
                                                            it.reservation?.reservationId ==
                                                                productId
                                                    }
                                                if (releasedProd != null) {
                                                    navigateToReleaseProduct(
                                                        mainViewModel,
                                                        navController,
                                                        navigateToUpcomingScreen,
                                                        releasedProd,
                                                        true
                                                    )
                                                } else {
                                                    val upcomingProd =
                                                        state.upcomingProducts.firstOrNull {
                                                            it.productId == productId ||
                                                                it.reservation?.productId ==
                                                                    productId ||
                                                                it.reservationId == productId ||
                                                                it.reservation?.reservationId ==
                                                                    productId
                                                        }
                                                    if (upcomingProd != null) {
                                                        navigateToReleaseProduct(
                                                            mainViewModel,
                                                            navController,
                                                            navigateToUpcomingScreen,
                                                            upcomingProd,
                                                            false
                                                        )
                                                    } else {
                                                        // If neither list holds the id, only the callback
                                                        // runs and no destination is pushed.
                                                        navigateToUpcomingScreen()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                    }

                    // Placed after the Column inside the same Box, so the indicator draws over the
                    // content at the top start.
                    if (state.isLoading) {
                        Box(modifier = Modifier, contentAlignment = TopStart) {
                            ProgressIndicator()
                        }
                    }
                }
            }
    }

    // Re-keyed on clearAllActions, so this reruns when an item selection flips the flag to true.
    // The two checks run in order: with ShowLaunched and the flag set, tab 0 is cached first and
    // then tab 1.
    LaunchedEffect(Unit, clearAllActions.value) {
        // Skipped entirely while routing to a product, so it cannot overwrite the tab cached by
        // that routing.
        if (productId == null) {
            if (clearAllActions.value) {
                mainViewModel.selectTab(releasesScreenName, 0)
                navigateToUpcomingScreen()
            }

            if (action is ShowLaunched) {
                mainViewModel.selectTab(releasesScreenName, 1)
                navigateToUpcomingScreen()
            }
        }
    }
}

@Composable
fun ReleasesTopBar() {
    // Search actions and the back handler come from the application state provided through the
    // composition local.
    val applicationState = LocalApplicationState.current
    val topBarData = TopBarData.RELEASES

    // TopBarComponent has no notification icon slot, so RELEASES' showNotifications/iconRes are
    // not drawn here.
    TopBarComponent(
        title = getComposeLocalizedString(topBarData.title),
        actions = applicationState.searchActions(),
        subtitle = null,
        showBack = topBarData.showBackButton,
        variant = 0,
        actionsVisible = true,
        onBackClick = applicationState.rememberOnClick(),
        textStyle = FLTheme.typography.headline.copy(color = FLTheme.colors.onBackground),
        containerColor = FLTheme.colors.background
    )
}

/**
 * A plain function, not a composable, so it can be called from the LaunchedEffect coroutine above.
 * For each kind of product it caches the matching tab, calls onNavigate, then pushes the
 * destination.
 */
fun navigateToReleaseProduct(
    mainViewModel: MainViewModel,
    navController: NavController,
    onNavigate: () -> Unit,
    product: LaunchedProducts,
    isLaunchedProduct: Boolean
) {
    if (isLaunchedProduct) {
        // Launched products use tab 1 and open product details, with sku set to productId and
        // title set to name.
        mainViewModel.selectTab("releases_screen", 1)
        onNavigate()
        navController.navigateToProductDetails(
            ProductDetailsArg(
                sku = product.productId,
                title = product.name
            )
        )
    } else {
        // Upcoming products use tab 0 and open the release screen with the whole product. The
        // second argument is passed as null.
        mainViewModel.selectTab("releases_screen", 0)
        onNavigate()
        navController.navigateToReleaseArgs(
            ReleaseNavArgs(product),
            null
        )
    }
}

@Composable
fun ReleasesScreenContent(
    mainViewModel: MainViewModel,
    state: ReleasesState,
    navController: NavController,
    viewModel: ReleasesViewModel,
    onItemSelected: () -> Unit,
    action: ReleasesScreenAction
) {
    val releasesScreenName = "releases_screen"
    // A default of -1 means no tab has been cached yet, which sends control to the final branch.
    val selectedTab = mainViewModel.getCachedIntValue(releasesScreenName, -1)
    if (selectedTab == 0) {
        // A non-empty filtered list takes precedence. An empty filter result shows the full
        // upcoming list, not an empty one.
        val upcomingList =
            if (state.filteredList.isNotEmpty()) state.filteredList else state.upcomingProducts
        UpcomingReleasesScreen(navController, upcomingList, state.brandsList, viewModel)
    } else if (selectedTab == 1) {
        // Launched and my-releases pass onItemSelected, which sets clearAllActions in
        // ReleasesScreen and reruns its closing effect. The upcoming tab does not receive this
        // callback.
        LaunchedProductsScreen(state.releasedProducts, viewModel, navController) { onItemSelected() }
    } else if (selectedTab == 2) {
        MyReleasesScreen(navController, state.myReservedProducts, viewModel) { onItemSelected() }
    } else {
        // The when has no else, so ShowUpcoming and ShowLaunched are the only action values. For
        // example, ShowLaunched with nothing cached stores 1, and nothing is drawn in this pass.
        val tabIndex =
            when (action) {
                ShowUpcoming -> 0
                ShowLaunched -> 1
            }
        mainViewModel.selectTab(releasesScreenName, tabIndex)
    }
}
