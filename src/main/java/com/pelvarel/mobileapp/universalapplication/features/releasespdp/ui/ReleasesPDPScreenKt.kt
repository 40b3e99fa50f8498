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
import com.pelvarel.mobileapp.core.common.normalizeUpper
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.mapper.getReleaseEntries
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.appdelegate.appDelegateLocal
import com.pelvarel.mobileapp.universalapplication.appdelegate.ReleasesInjectableConfig
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.SignInOrCreateAccount
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.ProductPdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.wonreleasepdp.WonReleaseProduct
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ExpiredTile
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.LostEntryUi
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.LostReleaseTile
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleaseProductTile
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.RestoreEntriesScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ExpireEntryUi
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely

@Composable
internal fun ColumnScope.EditEntry(params: ReleasesPDPScreenContentParams) {

    // Keyed on whether a customer ID exists, not on its value. It reruns when the user signs in or
    // out, but not when one ID replaces another. The reservation ID may be null.
    LaunchedEffect(params.customerID != null) {
        params.releasesPDPViewModel.getEntryDetails(params.product.reservation?.reservationId)
    }

    EditEntryContent(
        EditEntryContentParams(
            remember(params) {
                {
                    params.onEntryCancel()
                }
            },
            params.releasesPDPState,
            params.estimateDeliveryState.additionalAddress,
            remember(params) {
                {
                    params.onClose()
                }
            },
            remember(params) {
                { headStart ->
                    params.onHeadStartChange(headStart)
                }
            },
            params.product.reservation?.headStartsRedeemed,
            remember(params) {
                { passcode ->
                    params.onPasscodeChange(passcode)
                }
            }
        ),
        params,
        remember(params) {
            { action ->
                params.sheetContent(action)
            }
        },
        remember(params) {
            {
                // Submit takes the product from params as it was when this lambda was remembered.
                params.releasesPDPViewModel.submitEntry(params.product)
            }
        }
    )
}

@Composable
internal fun showLoadingOrError(releasesPDPState: ReleasesPDPState) {
    // Loading takes precedence. An error is not shown while isLoading is true, and nothing is
    // drawn when neither holds.
    when {
        releasesPDPState.loader.isLoading -> ProgressIndicator()
        releasesPDPState.isError -> UIErrorHandler(releasesPDPState.failure)
    }
}

@Composable
internal fun ReleasesPDPScreen(
    navController: NavController,
    product: LaunchedProducts,
    sheetContent: (CheckoutAction) -> Unit,
    back: ProductPdpCallBack,
    addPaymentViewModel: AddPaymentViewModel,
    releasesViewModel: ReleasesViewModel = hiltViewModel(),
    releasesPDPViewModel: ReleasesPDPViewModel = hiltViewModel(),
    estimateDeliveryViewModel: EstimateDeliveryViewModel = hiltViewModel()
) {
    // Seeded once from the product argument, with no key, so a later argument for the same call
    // site is ignored. From then on only the upcoming-list match and the cancel result change it.
    val productState = remember { mutableStateOf(product) }
    val loadingState = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val releasesPDPState =
        releasesPDPViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)
    releasesPDPViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)
    val releasesState = releasesViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)

    onResumeAnalytics(AnalyticsScreenNames.LAUNCH_PDP)

    // Keyed on Unit, so it runs once each time this screen enters composition. While loadingState
    // is true the content is replaced by a single progress indicator. The guard skips the reload
    // if the flag is already set.
    LaunchedEffect(key1 = Unit) {
        if (loadingState.value.not()) {
            addPaymentViewModel.clearAdditionalPaymentState()
            releasesPDPViewModel.clearAddressAndDeliveryOptions()
            loadingState.value = true
            // These run in this order: address and payment details, then the entry details, then
            // the upcoming and won lists.
            with(releasesViewModel) {
                getAddressAndVisaDetails()
                getProductReleaseEntryDetails()
                getLaunchUpcomingAndWonProducts()
            }
            loadingState.value = false
        }
    }

    // Keyed on the upcoming list, so it reruns each time that list changes. Inside find, product
    // is still the function parameter, not the local being declared, so the SKU match always uses
    // the product passed in. Only titleQty is taken from the match; with no match or a null list
    // the shown product is left as is.
    LaunchedEffect(releasesState.value.upcomingProducts) {
        val product = releasesState.value.upcomingProducts?.find {
            it.sku == product.sku
        }
        product?.let {
            val updatedProduct = productState.value.copy(titleQty = product.titleQty)
            productState.value = updatedProduct
        }
    }

    val estimateDeliveryState =
        estimateDeliveryViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)

    showLoadingOrError(releasesPDPState.value)

    // Apply the status and reservation returned for a cancelled entry to the shown product.
    if (releasesPDPState.value.cancelEntryMapper != null) {
        val productApplicationStatus = productState.value
        val releaseStatus =
            releasesPDPState.value.cancelEntryMapper?.statusCode?.let { it.getReleaseEntries() }
                ?: ReleaseEntries.None
        val productUpdate = releasesPDPState.value.cancelEntryMapper?.reservationId
        productState.value =
            productApplicationStatus.copy(
                releaseStatus = releaseStatus,
                reservationId = productUpdate
            )
        // Called after both values have been read from the mapper, so the copy above uses them
        // before the state is reset.
        releasesPDPViewModel.resetState()
    }

    if (loadingState.value) {
        ProgressIndicator()
    } else {
        ReleasesPDPScreenContent(
            ReleasesPDPScreenContentParams(
                navController = navController,
                product = productState.value,
                releasesPDPState = releasesPDPState.value,
                sheetContent = sheetContent,
                customerID = releasesState.value.customerID,
                onEntrySubmit = remember(releasesViewModel, back) {
                    { sku, size, storeId, headStart, passcode ->
                        releasesViewModel.submitReleaseEntry(sku, size, storeId, headStart, passcode)
                        // productState.value is read when the callback runs, so the caller gets
                        // the product as it stood at submit time.
                        back.onReleaseUpdated(productState.value)
                    }
                },
                releasesPDPViewModel = releasesPDPViewModel,
                estimateDeliveryState = estimateDeliveryState.value,
                onEntryCancel = remember(releasesPDPViewModel, back) {
                    {
                        // Uses productState's reservationId, which the cancel result above may
                        // have replaced or cleared.
                        releasesPDPViewModel.cancelEntry(productState.value.reservationId)
                        back.onReleaseUpdated(productState.value)
                    }
                },
                onPasscodeChange = remember(releasesPDPViewModel) {
                    { passcode ->
                        releasesPDPViewModel.updatePasscode(passcode)
                    }
                },
                onClose = remember(releasesPDPViewModel, back) {
                    {
                        // PDP state is reset before navigating back, so a return to this screen
                        // starts without the old state.
                        releasesPDPViewModel.resetState()
                        back.onBackPressed()
                    }
                },
                onHeadStartChange = remember(releasesPDPViewModel) {
                    { headStart ->
                        releasesPDPViewModel.updateHeadStart(headStart)
                    }
                }
            )
        )
    }
    // This uses loader.isShowing and is separate from the isLoading indicator drawn by
    // showLoadingOrError, so both can appear at once.
    if (releasesPDPState.value.loader.isShowing) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            ProgressIndicator()
        }
    }

    if (releasesPDPState.value.isShowLaunchReservationBlockedDialog) {
        LaunchReservationDialog(
            releasesPDPState.value,
            onLaunchReservationBlockedDialogShow = remember(releasesPDPViewModel) {
                { hideDialog ->
                    releasesPDPViewModel.hideLaunchReservationBlockedDialog(hideDialog)
                }
            }
        )
    }
}

@Composable
internal fun ReleasesPDPScreenContent(params: ReleasesPDPScreenContentParams) {

    // Keyed on Unit, so the guest entry pin code is fetched once per entry into composition,
    // whatever the customer ID.
    LaunchedEffect(key1 = Unit) {
        params.releasesPDPViewModel.getGuestUserEntryPinCodeResult()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(FLTheme.palette.background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ReleasesPDPHeader(
            prod = params.product.product,
            onBackClick = remember(params.navController) {
                { params.navController.navigateUpSafely() }
            })

        SignInOrCreateAccount(
            params.releasesPDPState.isUserLoggedIn,
            remember(params) {
                {
                    params.releasesPDPViewModel.onSignInClick()
                }
            },
            remember(params) {
                {
                    params.releasesPDPViewModel.onCreateAccountClick()
                }
            },
            getComposeLocalizedString(R.string.text_enter_release)
        )

        ReleasesTileComponent(
            params
        )

        // ReleasesTileComponent above has already drawn the product tile for this status. This
        // when adds the action area: Open and Waiting are handled here, and every other status
        // goes to ReleasesTileSubComponent.
        when (params.product.releaseStatus) {
            ReleaseEntries.Open -> {
                // Starting an entry from the PDP depends on the releases feature config.
                if (appDelegateLocal.current
                        .getConfig(ReleasesInjectableConfig::class.java)
                        .isStartEntryEnabled()
                ) {
                    StartEntry(params)
                }
            }

            ReleaseEntries.Waiting -> {
                // Rechecked when a customer ID appears or goes away, for example after signing in
                // from the banner above.
                LaunchedEffect(params.customerID != null) {
                    params.releasesPDPViewModel.checkProductReleasesDetails(params.product)
                }
                ReleasePDPWaitList(
                    params.product.reservation?.headStartsRedeemed,
                    remember(params) {
                        {
                            params.onClose()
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

@Composable
internal fun ReleasesTileComponent(params: ReleasesPDPScreenContentParams) {
    when (params.product.releaseStatus) {
        ReleaseEntries.Confirmed, ReleaseEntries.Purchased -> ProductWinnerScreenCard(
            product = params.product
        )

        ReleaseEntries.Lost, ReleaseEntries.Declined, ReleaseEntries.OnlineLost -> {
            LostReleaseTile(product = params.product)
        }

        // Expired and Missed share the same tile, and also the same ExpireEntryUi below.
        ReleaseEntries.Expired -> ExpiredTile(product = params.product)

        ReleaseEntries.Missed -> ExpiredTile(product = params.product)

        // OnlineWon falls to the else branch in ReleasesPDPScreenContent. ReleasesTileSubComponent
        // therefore also launches the same two calls for it.
        ReleaseEntries.OnlineWon -> {
            LaunchedEffect(params.customerID != null) {
                params.releasesPDPViewModel.checkProductReleasesDetails(params.product)
                params.releasesPDPViewModel.getProductWinnerDetails(params.product)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                WonReleaseProduct(product = params.product)

                ProductWinnerContent(params = params)
            }
        }

        else -> {
            // The card gets an uppercased copy of brand, gender, name and style. The safe call
            // keeps a null style null. The click handler is a no-op.
            val product = params.product
            ReleaseProductTile(
                product.hashCode(),
                product.copy(
                    brandName = product.brandName.normalizeUpper(),
                    product = product.product,
                    gender = product.gender.normalizeUpper(),
                    name = product.name.normalizeUpper(),
                    style = product.style?.normalizeUpper()
                ),
                {},
                Modifier.fillMaxWidth(),
                true,
                true
            )
        }
    }
}

@Composable
internal fun ReleasesTileSubComponent(params: ReleasesPDPScreenContentParams) {
    // Fires for every status routed here and reruns when the customer ID goes from absent to
    // present or back.
    LaunchedEffect(params.customerID != null) {
        params.releasesPDPViewModel.checkProductReleasesDetails(params.product)
        params.releasesPDPViewModel.getProductWinnerDetails(params.product)
    }
    when (params.product.releaseStatus) {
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

        ReleaseEntries.Expired -> ExpireEntryUi(params)

        ReleaseEntries.Missed -> ExpireEntryUi(params)

        ReleaseEntries.Closed -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                EntriesLockedUi()
            }
        }

        ReleaseEntries.Cancelled -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                RestoreEntry(params = params)
            }
        }

        // SubmissionsLocked and OnlineEligible share the same locked UI.
        ReleaseEntries.SubmissionsLocked, ReleaseEntries.OnlineEligible -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                SubmissionLocked(params)
            }
        }

        else -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (params.product.releaseStatus == ReleaseEntries.OnlineWon) {
                // Won entries show no extra content here.
            }
        }
    }
}

@Composable
internal fun ColumnScope.RestoreEntry(params: ReleasesPDPScreenContentParams) {

    LaunchedEffect(params.customerID != null) {
        // Loads the retry config for the cancelled reservation. The ID may be null when the
        // product has no reservation.
        params.releasesPDPViewModel.cancelEntryRetryConfig(params.product.reservation?.reservationId)
    }

    RestoreEntriesScreen(
        EditEntryContentParams(
            remember(params) {
                {
                    params.onEntryCancel()
                }
            },
            params.releasesPDPState,
            params.estimateDeliveryState.additionalAddress,
            remember(params) {
                {
                    params.onClose()
                }
            },
            remember(params) {
                { headStart ->
                    params.onHeadStartChange(headStart)
                }
            },
            params.product.reservation?.headStartsRedeemed,
            remember(params) {
                { passcode ->
                    params.onPasscodeChange(passcode)
                }
            }
        ),
        params,
        remember(params) {
            { action ->
                params.sheetContent(action)
            }
        },
        remember(params) {
            {
                // Restore takes the product from params as it was when this lambda was remembered.
                params.releasesPDPViewModel.restoreEntry(params.product)
            }
        }
    )
}

@Composable
internal fun StartEntry(params: ReleasesPDPScreenContentParams) {

    // Checks start-entry config for this product and reruns on sign-in or sign-out. The whole
    // branch is only reached when the releases config enables starting an entry.
    LaunchedEffect(params.customerID != null) {
        params.releasesPDPViewModel.startEntryConfigCheck(
            params.product
        )
    }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        StartEntryUi(
            remember(params) {
                { action ->
                    params.sheetContent(action)
                }
            },
            params,
            remember(params) {
                {
                    params.releasesPDPViewModel.startEntry(params.product)
                }
            }
        )
    }
}
