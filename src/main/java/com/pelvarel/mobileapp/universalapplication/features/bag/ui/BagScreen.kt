package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.model.RecommendationCategory
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalApplicationState
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.TopBarComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.TopBarData
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.ScreenContentLambda
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.getLoyaltyFlxRewards
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.getLoyaltyRewardsWallet
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.resetErrorState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.screenCallCartAnalytics
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.setPickupStore
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorReturnArgs
import com.pelvarel.mobileapp.universalapplication.removeGooglePaySuccessInfo
import com.pelvarel.mobileapp.universalapplication.removePaypalSuccessInfo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun BagScreen(
    sheetContent: (ModalSheet) -> Unit,
    navController: NavController,
    mainViewModel: MainViewModel,
    isLoginStateChanged: Boolean,
    googlePayManager: GooglePayManagerWrapper?,
    estimateDeliveryViewModel: EstimateDeliveryViewModel = hiltViewModel(),
    bagViewModel: BagViewModel = hiltViewModel(),
) {
    val context =
        LocalContext.current

    // Clears the failure when the screen leaves composition, so UIErrorHandler does not show a
    // stale error the next time the bag opens.
    DisposableEffect(Unit) {
        onDispose {
            bagViewModel.resetErrorState()
        }
    }

    // Remembering the method reference keeps the same lambda instance across recompositions, so
    // the content that takes it is not recomposed just because a new lambda was created.
    val handleBagAction = remember(bagViewModel) {
        bagViewModel::handleBagAction
    }

    val currentState =
        currentAppState(
            bagViewModel,
        )

    onResumeAnalytics(AnalyticsScreenNames.CART)

    UIErrorHandler(
        currentState.failure,
        null,
        bagErrorActions(currentState),
        null,
    )

    LaunchedEffect(Unit) {
        bagViewModel.apply {
            getLoyaltyRewardsWallet()
            getLoyaltyFlxRewards()
            mainViewModel.removePaypalSuccessInfo()
            mainViewModel.removeGooglePaySuccessInfo()
            estimateDeliveryViewModel.clearSelectedPayment(true)
            // collectLatest suspends for as long as the screen is composed, so the one-time calls
            // above must stay before it; anything placed after it would never run.
            toastFlow.collectLatest {
                showToast(context, it, 0)
            }
        }
    }

    // Keyed on the login flag, so the cart loads on first composition and again each time the flag
    // flips.
    LaunchedEffect(
        key1 = isLoginStateChanged,
    ) {
        bagViewModel.loadUpdatedCart()
    }

    // The store locator screen writes its result under "bag_stores_args" on this entry's saved
    // state; the flow is collected in a child coroutine that is cancelled with this effect.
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
                        // The default passed to getStateFlow is an empty string, so the first
                        // emission means no store was returned yet and is skipped instead of
                        // deserialized.
                        stateFlow.collectLatest {
                            if (it.isNotEmpty()) {
                                val storesReturnArgs =
                                    SerializationUtils.deserialize<StoreLocatorReturnArgs>(
                                        it,
                                    )
                                setPickupStore(storesReturnArgs.store)
                            }
                        }
                    }
                }
        }
    }

    // These references are likewise kept stable per view model instance.
    val onShowUserMessage = remember(mainViewModel) {
        mainViewModel::handleShowUserMessage
    }
    val onUserMessageShown = remember(mainViewModel) {
        mainViewModel::onUserMessageShown
    }
    val getSavedForLaterItems = remember(bagViewModel) {
        bagViewModel::loadSavedForLaterItems
    }

    HandleCartUpdates(
        currentState,
        isLoginStateChanged,
        BagScreenCallBack(
            getSavedForLaterItems,
            onShowUserMessage,
            onUserMessageShown,
        ),
    )

    bagViewModel.observeAppState(
        ScreenContentLambda(
            bagViewModel,
            mainViewModel,
            isLoginStateChanged,
            currentState,
            handleBagAction,
            sheetContent,
            navController,
            googlePayManager,
            estimateDeliveryViewModel,
        ),
    )
}

@Composable
fun HandleCartUpdates(
    currentState: UpdatedBagState,
    isLoginStateChanged: Boolean,
    callBack: BagScreenCallBack,
) {
    // Reruns for every new cart response; older runs are cancelled when the response changes.
    LaunchedEffect(currentState.cartResponse) {
        // The bag count is reset to zero only after a login change that leaves the bag empty.
        if (isLoginStateChanged && currentState.bagCount == 0) {
            callBack.setBagCount(0)
        }

        if (currentState.isUserLoggedIn) {
            // Saved-for-later items are requested only for a logged-in user and only while none
            // are loaded, so each new cart response does not refetch them.
            if (currentState.savedForLaterUi == null) {
                callBack.getSavedForLaterItems()
            }
        }

        // Recommendations are requested only once a cart response exists.
        if (currentState.cartResponse != null) {
            callBack.getRecommendations(RecommendationCategory.BAG_RECOMMENDATIONS)
        }
    }
}

@Composable
fun BagProgressIndicator(
    showProgress: Boolean,
) {
    // When false nothing is drawn, so the content underneath stays visible and usable.
    if (showProgress) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            ProgressIndicator()
        }
    }
}

@Composable
fun BagTopBar() {
    val data = LocalApplicationState.current
    data.run {
        TopBarComponent(
            title = getComposeLocalizedString(TopBarData.BAG.title),
            actions = rememberTopBarActions(),
            startIcon = TopBarData.BAG.startIcon,
            endIcon = TopBarData.BAG.endIcon,
            showDivider = TopBarData.BAG.showDivider,
            onClick = rememberOnClick(),
            titleStyle = topBarTextStyle(),
            backgroundColor = FLTheme.palette.background,
        )
    }
}
