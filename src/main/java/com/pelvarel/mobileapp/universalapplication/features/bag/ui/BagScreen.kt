/*
 * Builds the shopping bag screen and keeps it in step with several view models. BagScreen starts
 * one-off effects: loading loyalty rewards, clearing stored payment results, showing toasts,
 * reloading the cart when the login flag flips, and picking up a store chosen elsewhere. It then
 * hands rendering to BagScreenStateContent. That content shows the top bar, decides between inline
 * and full-screen errors, and draws a two-tab bar whose cached index is matched against the view
 * model's save-for-later flag. Two bag states flow through: the one the screen reads directly, and
 * the one delivered by observeAppState.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.getCachedIntValue
import com.pelvarel.mobileapp.universalapplication.selectTab
import com.pelvarel.mobileapp.universalapplication.setBagCount
import com.pelvarel.mobileapp.universalapplication.common.model.RecommendationCategory
import com.pelvarel.mobileapp.universalapplication.common.ui.CustomTabBar
import com.pelvarel.mobileapp.universalapplication.common.ui.ShowFullScreenError
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandlerParams
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalApplicationState
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.TopBarComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.TopBarData
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.getLoyaltyFlxRewards
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.handleBagAction
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.getLoyaltyRewardsWallet
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.resetErrorState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.screenCallCartAnalytics
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.sendCardViewedAnalytic
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.setPickupStore
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.viewCurrentBag
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorReturnArgs
import com.pelvarel.mobileapp.universalapplication.removeGooglePaySuccessInfo
import com.pelvarel.mobileapp.universalapplication.removePaypalSuccessInfo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun BagScreen(
    sheetContent: (@Composable () -> Unit) -> Unit,
    navController: NavController,
    mainViewModel: MainViewModel,
    isLoginStateChanged: Boolean,
    googlePayManager: GooglePayManagerWrapper,
    estimateDeliveryViewModel: EstimateDeliveryViewModel = hiltViewModel(),
    bagViewModel: BagViewModel = hiltViewModel(),
) {
    // Captured by the toast collector below, which needs a context to show each message.
    val context =
        LocalContext.current

    // Clears the view model's error state when the screen leaves composition, so a failure stored
    // now is not still set on the next visit.
    DisposableEffect(Unit) {
        onDispose {
            bagViewModel.resetErrorState()
        }
    }

    // Keyed on the view model so the same function reference survives recomposition; it is passed
    // down as the tab bar's callback.
    val handleBagAction = remember(bagViewModel) {
        bagViewModel::handleBagAction
    }

    val currentState =
        bagViewModel.currentAppState()

    onResumeAnalytics(AnalyticsScreenNames.CART)

    UIErrorHandler(
        currentState.failure,
        UIErrorHandlerParams(),
        errorCodesFor(currentState),
        null,
    )

    // The loads and clears run once per entry into composition. collectLatest keeps collecting for
    // as long as the effect lives and does not return, so it must stay the last step or anything
    // after it would never run.
    LaunchedEffect(Unit) {
        bagViewModel.apply {
            getLoyaltyRewardsWallet()
            getLoyaltyFlxRewards()
            mainViewModel.removePaypalSuccessInfo()
            mainViewModel.removeGooglePaySuccessInfo()
            estimateDeliveryViewModel.clearSelectedPayment(true)
            toastFlow.collectLatest {
                context.showToast(it, 0)
            }
        }
    }

    // Runs on first composition and again each time the login flag changes value, for example from
    // false to true.
    LaunchedEffect(
        key1 = isLoginStateChanged,
    ) {
        bagViewModel.loadUpdatedCart()
    }

    LaunchedEffect(Unit) {
        bagViewModel.apply {
            screenCallCartAnalytics()
            // Picks up the store chosen on the store locator screen
            navController
                .currentBackStackEntry
                ?.savedStateHandle
                ?.getStateFlow(
                    "bag_stores_args",
                    "",
                )?.let { stateFlow ->

                    launch {
                        // The saved-state flow starts with an empty default, so nothing is set
                        // until the other screen writes a serialized value under this key.
                        stateFlow.collectLatest {
                            if (it.isNotEmpty()) {
                                val storesReturnArgs =
                                    SerializationUtils.deserialize(
                                        it,
                                        StoreLocatorReturnArgs.serializer(),
                                    )
                                setPickupStore(storesReturnArgs.store)
                            }
                        }
                    }
                }
        }
    }

    // Wraps setCartCount as the callback's setBagCount; remembering it keeps the reference stable
    // for the HandleCartUpdates effect.
    val setBagCount = remember(mainViewModel) {
        mainViewModel::setCartCount
    }
    val getRecommendations: (RecommendationCategory) -> Unit = remember(mainViewModel) {
        { category -> mainViewModel.loadRecommendations(category) }
    }
    val getSavedForLaterItems: () -> Unit = remember(bagViewModel) {
        { bagViewModel.loadSavedForLaterItems() }
    }

    HandleCartUpdates(
        currentState,
        isLoginStateChanged,
        BagScreenCallBack(
            setBagCount,
            getRecommendations,
            getSavedForLaterItems,
        ),
    )

    // The lambda receives the view model's current state. The state read above is still passed
    // separately as bagState, and the two can differ.
    bagViewModel.observeAppState { state ->
        BagScreenStateContent(
            state,
            bagViewModel,
            mainViewModel,
            isLoginStateChanged,
            currentState,
            handleBagAction,
            sheetContent,
            navController,
            googlePayManager,
            estimateDeliveryViewModel,
        )
    }
}

// The receiver state supplies the loading flag, counts, failure and save-for-later selection. The
// tab callback, the estimate action and the content instead use the bag state the screen read.
@Composable
private fun BagScreenStateContent(
    state: UpdatedBagState,
    bagViewModel: BagViewModel,
    mainViewModel: MainViewModel,
    isLoginStateChanged: Boolean,
    bagState: UpdatedBagState,
    onTabCallback: (Int) -> Unit,
    sheetContent: (@Composable () -> Unit) -> Unit,
    navController: NavController,
    googlePayManager: GooglePayManagerWrapper,
    estimateDeliveryViewModel: EstimateDeliveryViewModel,
) {
    val bagItemCount = state.bagCount
    // This runs during composition, not from a click: the bag count is pushed again on every pass
    // while the bag is loading and holds at least one item.
    if (state.isLoading && bagItemCount > 0) {
        // Keyed on the state, so a new lambda is built only when the state object changes; it is
        // invoked straight away rather than stored.
        val updateBagCount: () -> Unit = remember(mainViewModel, state) {
            { mainViewModel.setBagCount(state.bagCount) }
        }
        updateBagCount()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BagTopBar()
        // API failures with these codes or messages are shown inside the bag, not as a full-screen error.
        val inlineErrorCodes = listOf(10003)
        val inlineErrorMessages = listOf("Product is out of stock", "Selected quantity is not available.")
        val failure = state.failure
        if (failure != null) {
            // Any failure that is not an API request failure always replaces the screen with the
            // full-screen error; an API failure does so only when neither its code nor its message
            // matches.
            if (failure !is Failure.ApiRequestFailure ||
                (!inlineErrorCodes.contains(failure.apiError.code) &&
                    !inlineErrorMessages.contains(failure.apiError.message))
            ) {
                ShowFullScreenError(failure)
                // Leaves only this Column, so the top bar stays above the error while the tabs and
                // content are skipped.
                return@Column
            }
        }

        // Keys are the localized tab titles in order: bag first, saved for later second. If the
        // two titles were equal, mapOf would keep one entry holding the saved count.
        val tabCounts = mapOf(
            getComposeLocalizedString(R.string.my_bag) to bagItemCount,
            getComposeLocalizedString(R.string.save_for_later) to state.savedItemsCount,
        )
        val onTabSelected: (Int) -> Unit =
            remember(isLoginStateChanged, bagViewModel, bagState, onTabCallback, mainViewModel) {
                { index ->
                    // The analytic fires only for the first tab, and not after a login change.
                    if ((if (index == 0) "cart" else "Cart: Save For Later") == "cart" && !isLoginStateChanged) {
                        bagViewModel.sendCardViewedAnalytic(bagState)
                    }
                    onTabCallback(index)
                    // Runs after the callback, so that callback sees the index before the tab changes.
                    mainViewModel.selectTab("bag_screen", index)
                }
            }
        // The tab bar starts at the cached index, or 0 when none is stored.
        CustomTabBar(
            tabCounts,
            true,
            onTabSelected,
            mainViewModel.getCachedIntValue("bag_screen", 0),
        )
        // This lookup uses -1 as its default, while the tab bar uses 0. When no index is stored,
        // neither branch writes, and the save-for-later flag keeps its current value. Index 1
        // selects saved for later, index 0 the bag; other indices leave it untouched.
        val selectedTab = mainViewModel.getCachedIntValue("bag_screen", -1)
        // Each call happens during composition. The flag checks mean it is only made while the
        // flag disagrees with the selected tab: tab 1 calls viewCurrentBag(false), and tab 0 with
        // the flag set calls viewCurrentBag(true).
        val isSaveForLaterSelected = state.isViewingSavedForLater
        if (selectedTab != 0) {
            if (selectedTab == 1 && !isSaveForLaterSelected) {
                bagViewModel.viewCurrentBag(false)
            }
        } else if (isSaveForLaterSelected) {
            bagViewModel.viewCurrentBag(true)
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reads the cart response of the screen's bag state, not of the receiver, when
            // invoked.
            val estimateDelivery: () -> Unit = remember(estimateDeliveryViewModel, bagState) {
                { estimateDeliveryViewModel.setCheckoutView(bagState.cartResponse) }
            }
            HandleScreenNavigation(
                bagState,
                sheetContent,
                navController,
                mainViewModel,
                isLoginStateChanged,
                bagViewModel,
                googlePayManager,
                estimateDelivery,
            )
            // The indicator follows the screen's bag state's loading flag, not the receiver's.
            BagProgressIndicator(bagState.isLoading)
        }
    }
}

/**
 * Reacts each time the cart response changes, including the first composition. The effect's block
 * is captured only when that key changes. So isLoginStateChanged, bagCount, isUserLoggedIn and
 * savedForLaterUi are the values from the composition in which the response last changed, and
 * later changes to those values alone do not rerun it. The three checks are independent, so
 * several callbacks can fire in one run. For example, after a login change with an empty cart
 * response, a count of 0 and no saved items loaded, the count is set to 0 and saved items are
 * requested. Recommendations are not requested, since the response is null.
 */
@Composable
fun HandleCartUpdates(
    currentState: UpdatedBagState,
    isLoginStateChanged: Boolean,
    callBack: BagScreenCallBack,
) {
    LaunchedEffect(currentState.cartResponse) {
        if (isLoginStateChanged && currentState.bagCount == 0) {
            callBack.setBagCount(0)
        }

        if (currentState.isUserLoggedIn) {
            if (currentState.savedForLaterUi == null) {
                callBack.getSavedForLaterItems()
            }
        }

        if (currentState.cartResponse != null) {
            callBack.getRecommendations(RecommendationCategory.BAG_RECOMMENDATIONS)
        }
    }
}

/**
 * Draws nothing when false. When true, it fills the available space and centers the indicator, so
 * it overlays the content placed before it.
 */
@Composable
fun BagProgressIndicator(
    showProgress: Boolean,
) {
    if (showProgress) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            ProgressIndicator()
        }
    }
}

/**
 * Reads the application state from the composition local and calls its searchActions,
 * rememberOnClick and topBarTextStyle members inside run. The title, back button and search
 * visibility come from the BAG top-bar entry, and a missing icon resource becomes 0.
 */
@Composable
fun BagTopBar() {
    val data = LocalApplicationState.current
    data.run {
        TopBarComponent(
            title = getComposeLocalizedString(TopBarData.BAG.title),
            actions = searchActions(),
            subtitle = null,
            showBack = TopBarData.BAG.showBackButton,
            variant = TopBarData.BAG.iconRes ?: 0,
            actionsVisible = TopBarData.BAG.showSearchIcon,
            onBackClick = rememberOnClick(),
            textStyle = topBarTextStyle(),
            containerColor = FLTheme.palette.background,
        )
    }
}
