/*
 * Shows the product detail page for a release. ReleasesPDPScreen collects state from the PDP,
 * releases and delivery view models and keeps its own copy of the product in productState. It
 * passes everything to ReleasesPDPScreenContent in one params object. The content draws a header,
 * the sign-in prompt, a product tile chosen by release status in ReleasesTileComponent, and then
 * an action area chosen by the same status: Open and Waiting are handled inline, and every other
 * status goes to ReleasesTileSubComponent. Most status composables start their own LaunchedEffect
 * keyed on whether a customer ID exists, and the navigation callbacks read productState when they
 * run, so they use the product as updated by loaded lists and cancel results.
 */
@file:JvmName("ReleasesPDPScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.mapper.getReleaseEntries
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
import com.pelvarel.mobileapp.universalapplication.appdelegate.appDelegateLocal
import com.pelvarel.mobileapp.universalapplication.appdelegate.ReleasesInjectableConfig
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.SignInOrCreateAccount
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignIn
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToEnrollmentEmail
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.AddXtraBoostsArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArg
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ExpiredTile
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ExpiredEntryContent
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.wonreleasepdp.WonReleaseProduct
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.LostEntryUi
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.LostReleaseTile
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleaseProductTile
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.RestoreEntriesScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely

/**
 * Builds the action area for a submitted entry by wiring numbered ReleasesPdpActions and a web
 * view callback into EditEntryContent. Each is remembered against params, so all of them are
 * rebuilt whenever params stops being equal to the previous value.
 */
@Composable
internal fun ColumnScope.EditEntry(params: ReleasesPDPScreenContentParams) {

    // Keyed on whether a customer ID exists, not on its value. It reruns when the user signs in or
    // out, but not when one ID replaces another.
    LaunchedEffect(params.customerId != null) {
        editEntryEffect(params)
    }

    // Action 1 opens the entry screen to edit the entry, action 2 cancels it, action 3 records the
    // accepted terms.
    val editAction = remember(params) { ReleasesPdpActions(params, 1) }
    val cancelAction = remember(params) { ReleasesPdpActions(params, 2) }
    val termsAction = remember(params) { ReleasesPdpActions(params, 3) }
    // Callback index 0 is shared with StartEntry, while RestoreEntry uses index 3 for the same web
    // view slot.
    val navigateToWebView = remember(params) { ReleasesPdpCallbacks(params, 0) }
    // EditEntryContentParams takes its arguments by position: edit, state, additional address,
    // cancel, Xtra boosts, redeemed head starts, and the terms sheet toggle. The Xtra boosts
    // lambda ignores its String argument and always goes through onNavigateToAddXtraBoostsScreen.
    EditEntryContent(
        EditEntryContentParams(
            { editAction.invoke() },
            params.releasesPDPState,
            params.estimateDeliveryState.additionalAddress,
            { cancelAction.invoke() },
            remember(params) {
                { _: String ->
                    params.onNavigateToAddXtraBoostsScreen()
                }
            },
            params.product.reservation?.headStartsRedeemed,
            params.navigateTnCBottomSheet
        ),
        params,
        { url -> navigateToWebView(url) },
        { termsAction.invoke() }
    )
}

/**
 * Draws at most one thing. If the loader and the error flag are both set, the progress indicator
 * wins. If neither is set, nothing is drawn.
 */
@Composable
internal fun showLoadingOrError(releasesPDPState: ReleasesPDPState) {
    when {
        releasesPDPState.loader.isLoading -> ProgressIndicator()
        releasesPDPState.isError -> UIErrorHandler(releasesPDPState.failure)
    }
}

/**
 * Only addPaymentViewModel has to be supplied. The other three view models default to
 * hiltViewModel() lookups from the current composition.
 */
@Composable
internal fun ReleasesPDPScreen(
    navController: NavController,
    product: LaunchedProducts,
    sheetContent: (BottomSheetContent) -> Unit,
    addPaymentViewModel: AddPaymentViewModel,
    releasesViewModel: ReleasesViewModel = hiltViewModel(),
    releasesPDPViewModel: ReleasesPDPViewModel = hiltViewModel(),
    estimateDeliveryViewModel: EstimateDeliveryViewModel = hiltViewModel()
) {
    // Seeded once from the product argument, with no key, so a later argument for the same call
    // site is ignored. From then on only the loaded lists and the cancel result change it.
    val productState = remember { mutableStateOf(product) }
    // Stays true while the init effect runs. During that time the whole content is replaced by a
    // progress indicator.
    val loadingState = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val releasesPDPState =
        releasesPDPViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)
    val releasesState = releasesViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)

    onResumeAnalytics(AnalyticsScreenNames.LAUNCH_PDP)

    // Runs once each time the screen enters composition. The loadingState check stops a second
    // init from starting while one is marked as running.
    LaunchedEffect(key1 = Unit) {
        if (loadingState.value.not()) {
            loadingState.value = true
            // Receives both state holders, so init can write the product and the loading flag
            // while it runs.
            releasesPdpInitEffect(
                releasesPDPViewModel,
                addPaymentViewModel,
                estimateDeliveryViewModel,
                releasesViewModel,
                releasesState,
                productState,
                loadingState
            )
            // Cleared only after releasesPdpInitEffect returns, so the content replaces the
            // indicator only once init has finished.
            loadingState.value = false
        }
    }

    // Keyed on the upcoming list, so it reruns each time that list changes.
    LaunchedEffect(releasesState.value.upcomingProducts) {
        syncUpcomingProduct(releasesState, product, productState)
    }

    val estimateDeliveryState =
        estimateDeliveryViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)

    // Composed on every pass whatever loadingState holds, so its indicator or error can appear
    // next to the local progress indicator or the content.
    showLoadingOrError(releasesPDPState.value)

    // Apply the status and reservation returned for a cancelled entry to the shown product.
    if (releasesPDPState.value.cancelEntryMapper != null) {
        val productApplicationStatus = productState.value
        // A present status code is mapped through getReleaseEntries. A missing mapper or status
        // code gives ReleaseEntries.None.
        val releaseStatus =
            releasesPDPState.value.cancelEntryMapper?.statusCode?.let { it.getReleaseEntries() }
                ?: ReleaseEntries.None
        // If the mapper carries no reservation ID, the copy below sets the product's reservationId
        // to null.
        val productUpdate = releasesPDPState.value.cancelEntryMapper?.reservationId
        productState.value =
            productApplicationStatus.copy(
                releaseStatus = releaseStatus,
                reservationId = productUpdate
            )
        // Runs in the same composition pass that applied the result, so the mapper is handed back
        // to the view model straight after productState has been updated.
        releasesPDPViewModel.setCancelEntryMapper()
    }

    // While init runs, no params, callbacks or content effects exist. Only the indicator is
    // composed.
    if (loadingState.value) {
        ProgressIndicator()
    } else {
        // A new params object is built on each recomposition. The callbacks inside it are
        // remembered against the nav controller or the view model, so they keep their identity
        // while those objects stay the same.
        ReleasesPDPScreenContent(
            ReleasesPDPScreenContentParams(
                navController = navController,
                product = productState.value,
                releasesPDPState = releasesPDPState.value,
                sheetContent = sheetContent,
                customerId = releasesState.value.customerID,
                onNavigateToReleaseEntry = remember(navController) {
                    { isEdit, address, cards, releaseResponse, isAddressApiFailed ->
                        // productState.value is read when the callback runs, so the entry gets
                        // the product as it stands at that time.
                        val launchedProduct = productState.value
                        // A reservation, when present, is also wrapped in ReleaseEntryArg. Without
                        // one, args is null and only launchedProducts carries the product.
                        navController.navigate(
                            ReleaseEntryNavArgs(
                                ReleaseEntryArgs(
                                    args = launchedProduct.reservation?.let { ReleaseEntryArg(it) },
                                    launchedProducts = launchedProduct,
                                    isEdit = isEdit,
                                    address = address,
                                    cards = cards,
                                    releaseResponse = releaseResponse,
                                    isAddressApiFailed = isAddressApiFailed
                                )
                            )
                        )
                    }
                },
                releasesPDPViewModel = releasesPDPViewModel,
                estimateDeliveryState = estimateDeliveryState.value,
                onNavigateToAddXtraBoostsScreen = remember(navController) {
                    {
                        // Reads productState when tapped, like the release entry callback, and
                        // passes null as the second argument.
                        navController.navigate(AddXtraBoostsArgs(productState.value, null))
                    }
                },
                navigateTnCBottomSheet = remember(releasesPDPViewModel) {
                    { visible ->
                        releasesPDPViewModel.setTnCBottomSheetVisibility(visible)
                    }
                },
                navigateToSignInScreen = remember(navController) {
                    {
                        // The releases flag on commonData is set before the navigation call is
                        // made.
                        releasesPDPViewModel.commonData.setFromReleases(true)
                        navController.navigateToSignIn()
                    }
                },
                showLaunchReservationBlockedDialog = remember(releasesPDPViewModel) {
                    {
                        // This callback only opens the dialog. Closing goes through the dialog's
                        // own callback further down, which passes its boolean straight on.
                        releasesPDPViewModel.showLaunchReservationBlockedDialog(true)
                    }
                }
            )
        )
    }
    // This uses loader.showPageLoader and is separate from the isLoading indicator drawn by
    // showLoadingOrError, so both can appear at once.
    if (releasesPDPState.value.loader.showPageLoader) {
        // The Box has no size modifier, so it wraps the indicator and places it at the top start
        // of whatever parent holds the screen.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            ProgressIndicator()
        }
    }

    // The flag comes from view model state, so the dialog stays up until a callback sets it back
    // to false.
    if (releasesPDPState.value.isShowLaunchReservationBlockedDialog) {
        LaunchReservationDialog(
            releasesPDPState.value,
            showLaunchReservationBlockedDialog = remember(releasesPDPViewModel) {
                { isShow ->
                    releasesPDPViewModel.showLaunchReservationBlockedDialog(isShow)
                }
            }
        )
    }
}

/**
 * Lays out the page in one scrolling column. The first two rows are always the same, and the rows
 * below depend on the product's release status.
 */
@Composable
internal fun ReleasesPDPScreenContent(params: ReleasesPDPScreenContentParams) {

    // Keyed on Unit, so the reservation is fetched once per entry into composition, whatever the
    // customer ID.
    LaunchedEffect(key1 = Unit) {
        releasesPdpContentEffect(params)
    }

    // The scroll state is remembered, so the position survives recomposition. It resets when the
    // content leaves composition, for example while loadingState is true.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(FLTheme.palette.background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Back goes through navigateUpSafely on the screen's nav controller.
        ReleasesPDPHeader(
            title = params.product.product,
            navigateBack = remember(params.navController) {
                { params.navController.navigateUpSafely() }
            })

        // The arguments are positional: the logged-in flag, the sign-in action, a create-account
        // action that opens enrollment email, and the prompt text.
        SignInOrCreateAccount(
            params.releasesPDPState.isUserLoggedIn,
            remember(params) {
                {
                    params.navigateToSignInScreen()
                }
            },
            remember(params) {
                {
                    params.navController.navigateToEnrollmentEmail()
                }
            },
            getComposeLocalizedString(R.string.text_enter_release)
        )

        ReleasesTileComponent(
            params
        )

        // ReleasesTileComponent above has already drawn the product tile for this status. This
        // when adds the action area: Open is handled here, and every other status goes to
        // ReleasesTileSubComponent.
        when (params.product.releaseStatus) {
            ReleaseEntries.Open -> {
                // Starting an entry from the PDP depends on the releases feature config.
                if (((appDelegateLocal.current as FeatureInjectableConfigProvider)
                        .getConfig(ReleasesInjectableConfig::class.java) as ReleasesInjectableConfig)
                        .isPrimaryEnabled
                ) {
                    StartEntry(params)
                }
            }

            ReleaseEntries.Waiting -> {
                // Because the effect sits inside this branch, it starts when the status becomes
                // Waiting and stops when the status changes. It also reruns on sign-in or
                // sign-out.
                LaunchedEffect(params.customerId != null) {
                    refreshReservationEffect(params)
                }
                // The arguments are positional: redeemed head starts, a back action, the PDP state
                // and the full params.
                ReleasePDPWaitList(
                    params.product.reservation?.headStartsRedeemed,
                    remember(params) {
                        {
                            params.navController.navigateUpSafely()
                        }
                    },
                    params.releasesPDPState,
                    params
                )
            }

            else -> ReleasesTileSubComponent(params)
        }
    }
}

/**
 * Draws the product tile for the current status. Winners get the winner card, lost-type statuses
 * get the lost tile, and expired-type statuses get the expired tile.
 */
@Composable
internal fun ReleasesTileComponent(params: ReleasesPDPScreenContentParams) {
    // Reruns when the customer ID goes from absent to present or back.
    LaunchedEffect(params.customerId != null) {
        tileComponentEffect(params)
    }
    // Confirmed and Purchased also appear in ReleasesTileSubComponent, which adds the winner
    // content under this card.
    when (params.product.releaseStatus) {
        ReleaseEntries.Confirmed, ReleaseEntries.Purchased -> ProductWinnerScreenCard(
            product = params.product
        )

        ReleaseEntries.Lost, ReleaseEntries.Declined, ReleaseEntries.OnlineLost -> {
            params.product.LostReleaseTile()
        }

        // Expired and Missed share the same tile.
        ReleaseEntries.Expired -> params.product.ExpiredTile()

        ReleaseEntries.Missed -> params.product.ExpiredTile()

        // OnlineWon falls to the else branch in ReleasesPDPScreenContent. Its reservation and
        // payment data come from the component's tileComponentEffect above.
        ReleaseEntries.OnlineWon -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Only OnlineWon draws both the won product and its winner content in this
                // component. ReleasesTileSubComponent draws nothing further for it.
                WonReleaseProduct(launchedProducts = params.product)

                ProductWinnerContent(params = params)
            }
        }

        else -> {
            // Covers every other status, including Open, Waiting, Submitted, Closed and Cancelled.
            // Brand, gender, name and style are uppercased and the title is kept as it is, so a
            // name of "air max" is shown as "AIR MAX".
            val product = params.product
            // The hash code is taken from the original product before the copy. The click handler
            // does nothing, and the two trailing flags are both true.
            ReleaseProductTile(
                product.hashCode(),
                product.copy(
                    brandName = product.brandName.uppercase(),
                    product = product.product,
                    gender = product.gender.uppercase(),
                    name = product.name.uppercase(),
                    style = product.style?.uppercase()
                ),
                {},
                Modifier.fillMaxWidth(),
                true,
                true
            )
        }
    }
}

/**
 * Draws the action area under the tile for each status that ReleasesPDPScreenContent does not
 * handle inline. Its effect reruns on sign-in or sign-out.
 */
@Composable
internal fun ReleasesTileSubComponent(params: ReleasesPDPScreenContentParams) {
    LaunchedEffect(params.customerId != null) {
        tileSubComponentEffect(params)
    }
    when (params.product.releaseStatus) {
        // The winner content sits under the ProductWinnerScreenCard that ReleasesTileComponent has
        // already drawn.
        ReleaseEntries.Confirmed, ReleaseEntries.Purchased -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                ProductWinnerContent(params = params)
            }
        }

        ReleaseEntries.Lost, ReleaseEntries.Declined, ReleaseEntries.OnlineLost -> {
            LostEntryUi(params)
        }

        ReleaseEntries.Submitted -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                EditEntry(params)
            }
        }

        ReleaseEntries.Expired -> ExpiredEntryContent(params)

        ReleaseEntries.Missed -> ExpiredEntryContent(params)

        ReleaseEntries.Closed -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                EntriesLockedUi()
            }
        }

        // SubmissionsLocked and OnlineEligible share the locked submission UI, which is given the
        // full params.
        ReleaseEntries.SubmissionsLocked, ReleaseEntries.OnlineEligible -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                SubmissionLocked(params)
            }
        }

        ReleaseEntries.Cancelled -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                RestoreEntry(params = params)
            }
        }

        else -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (params.product.releaseStatus == ReleaseEntries.OnlineWon) {
                // Won entries show no extra content here.
            }
        }
    }
}

/**
 * Follows the same wiring as EditEntry, with action numbers 4 to 6 and callback index 3, drawn by
 * RestoreEntriesScreen for a cancelled entry.
 */
@Composable
internal fun ColumnScope.RestoreEntry(params: ReleasesPDPScreenContentParams) {

    LaunchedEffect(params.customerId != null) {
        // Loads the reservation of the cancelled entry and the saved cards.
        restoreEntryEffect(params)
    }

    // Action 4 opens the entry screen with the cancelled entry, action 5 cancels, action 6 records
    // the accepted terms.
    val restoreAction = remember(params) { ReleasesPdpActions(params, 4) }
    val cancelAction = remember(params) { ReleasesPdpActions(params, 5) }
    val termsAction = remember(params) { ReleasesPdpActions(params, 6) }
    val navigateToWebView = remember(params) { ReleasesPdpCallbacks(params, 3) }
    RestoreEntriesScreen(
        EditEntryContentParams(
            { restoreAction.invoke() },
            params.releasesPDPState,
            params.estimateDeliveryState.additionalAddress,
            { cancelAction.invoke() },
            remember(params) {
                { _: String ->
                    params.onNavigateToAddXtraBoostsScreen()
                }
            },
            params.product.reservation?.headStartsRedeemed,
            params.navigateTnCBottomSheet
        ),
        params,
        { url -> navigateToWebView(url) },
        { termsAction.invoke() }
    )
}

/**
 * Action area for an Open product. It is composed only when the releases config allows starting an
 * entry.
 */
@Composable
internal fun StartEntry(params: ReleasesPDPScreenContentParams) {

    // Fetches the reservation (and, while a reload is pending, the saved cards) for this product
    // and reruns on sign-in or sign-out. The whole branch is only reached when the releases config
    // enables starting an entry.
    LaunchedEffect(params.customerId != null) {
        startEntryReservationEffect(params)
    }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Callback 0 opens the web view; action 0 sends the start-entry analytics and goes on to
        // the entry screen.
        val navigateToWebView = remember(params) { ReleasesPdpCallbacks(params, 0) }
        val proceed = remember(params) { ReleasesPdpActions(params, 0) }
        // The arguments are positional: the web view callback with its arguments, the full params,
        // and the proceed action.
        StartEntryUi(
            { args -> navigateToWebView(args) },
            params,
            { proceed.invoke() }
        )
    }
}
